/*
 * Holds the two shared fold lambdas CombinedContext relies on: one builds the bracketed text for
 * toString, the other merges one element at a time during plus.
 */
package C7

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The two fold operations of CombinedContext (as in kotlin-stdlib): joinNames joins the elements'
 * names for toString, addElement adds one element in plus, keeping the ContinuationInterceptor last
 * so it is found first.
 */
object ContextFolds {
    @JvmField
    val joinNames: (String, CoroutineContext.Element) -> String =
        { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" }

    @JvmField
    val addElement: (CoroutineContext, CoroutineContext.Element) -> CoroutineContext = { acc, element ->
        val removed = acc.minusKey(element.key)
        if (removed === EmptyCoroutineContext) element else {
            val interceptor = removed[ContinuationInterceptor]
            if (interceptor == null) CombinedContext(element, removed) else {
                val left = removed.minusKey(ContinuationInterceptor)
                if (left === EmptyCoroutineContext) CombinedContext(interceptor, element)
                else CombinedContext(interceptor, CombinedContext(element, left))
            }
        }
    }
}
