package C7

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The two fold operations of the context chain c_2 (kotlin-stdlib's CombinedContext):
 * E joins the elements' names for toString, F adds one element in plus, keeping the
 * ContinuationInterceptor last so it is found first.
 */
object b_2 {
    @JvmField
    val E: (String, CoroutineContext.Element) -> String =
        { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" }

    @JvmField
    val F: (CoroutineContext, CoroutineContext.Element) -> CoroutineContext = { acc, element ->
        val removed = acc.minusKey(element.key)
        if (removed === EmptyCoroutineContext) element else {
            val interceptor = removed[ContinuationInterceptor]
            if (interceptor == null) c_2(element, removed) else {
                val left = removed.minusKey(ContinuationInterceptor)
                if (left === EmptyCoroutineContext) c_2(interceptor, element)
                else c_2(interceptor, c_2(element, left))
            }
        }
    }
}
