/*
 * Wraps one suspend call in a retry loop that sorts each failure by its exception message. Session
 * loss triggers one shared renewal through fallback and an immediate retry; other failures wait
 * and then retry. When the tries run out, an error toast shows and the result is null. Only the
 * renewal lock and counter are shared across calls; the rest of the state lives in each call.
 */
package app.concurrent

import app.ads.ConnectionErrorMessage
import app.ads.ConnectionRetryMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Runs one server call with the app's recovery rules (its state is what app.ads.FetchContinuation
 * keeps: action, fallback, retryDelay, lastError, attempt, retryCount). ResponseErrorHandler turns
 * the server's statuses into exceptions:
 * - "unsession": the session is gone, so [fallback] (the session refresh) runs and the action is
 *   tried again at once;
 * - "retry", "wait" or a failed connection: a toast names the wait (ConnectionRetryMessage), and
 *   the action is tried again after it; the wait doubles each time;
 * - after the last try: a toast asks to restart (ConnectionErrorMessage) and the result is null.
 * The other names the code calls it by (execute, runParallel, runBoth, runAll) are the same call.
 */
object ParallelRunner {
    /**
     * Four tries in all: the loop runs attempts 1 to 4, and the first three failures may each be
     * followed by a wait.
     */
    private const val RETRY_COUNT = 3
    private const val FIRST_RETRY_DELAY_MS = 2000L
    private val renewLock = Mutex()
    /**
     * Counts finished renewals and is written only under renewLock. Each try notes it before
     * calling the action, so a renewal another call finished in the meantime is seen as newer and
     * not repeated.
     */
    @Volatile private var renewals = 0

    @JvmStatic
    suspend fun <T> run(fallback: suspend () -> Any?, action: suspend () -> T): T? {
        val retryDelay = Ref.LongRef()
        retryDelay.element = FIRST_RETRY_DELAY_MS
        var lastError: Exception? = null
        var attempt = 0
        var retryCount = 0
        while (attempt <= RETRY_COUNT) {
            attempt++
            val renewalsSeen = renewals
            try {
                return action()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastError = e
            }
            if (lastError.message == "unsession") {
                try {
                    // One renewal at a time: each renewal voids the session before it, so calls that
                    // failed together wait for the first renewal and retry with its session.
                    renewLock.withLock {
                        if (renewals == renewalsSeen) {
                            fallback()
                            renewals++
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    lastError = e
                }
                // A session retry neither waits nor touches retryCount, but it still uses up an
                // attempt. If fallback itself fails, its error is kept and the action is tried
                // again anyway.
                continue
            }
            if (retryCount >= RETRY_COUNT) break
            retryCount++
            withContext(Dispatchers.Main, asBlock(ConnectionRetryMessage(retryDelay, null)))
            delay(retryDelay.element)
            // Waits run 2 s, then 4 s, then 8 s; after the fourth failure retryCount is already 3,
            // so the loop breaks without a fourth wait.
            retryDelay.element *= 2
        }
        lastError?.printStackTrace()
        // Reached when the tries run out: the last error is printed first, and the caller gets
        // null instead of the error.
        withContext(Dispatchers.Main, asBlock(ConnectionErrorMessage(2, null)))
        return null
    }

    @JvmStatic
    suspend fun <T> execute(fallback: suspend () -> Any?, action: suspend () -> T): T? = run(fallback, action)

    @JvmStatic
    suspend fun <T> runWithSession(fallback: suspend () -> Any?, action: suspend () -> T): T? = run(fallback, action)

    @JvmStatic
    suspend fun <T> runParallel(fallback: suspend () -> Any?, action: suspend () -> T): T? = run(fallback, action)

    @JvmStatic
    suspend fun <T> runBoth(fallback: suspend () -> Any?, action: suspend () -> T): T? = run(fallback, action)

    @JvmStatic
    suspend fun <T> runAll(fallback: suspend () -> Any?, action: suspend () -> T): T? = run(fallback, action)

    /** The toast lambdas are compiled suspend lambdas of a CoroutineScope (Function2). */
    @Suppress("UNCHECKED_CAST")
    private fun asBlock(lambda: Any): suspend CoroutineScope.() -> Any? = lambda as suspend CoroutineScope.() -> Any?
}
