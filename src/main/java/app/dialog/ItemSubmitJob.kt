package app.dialog

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun itemSubmitJob(id: Long, listener: SourceListener) {
    try {
        // Token callbacks resume this suspend call; an error resumes with the exception, which the
        // catch below logs.
        val str = reportToken()
        postEpisodeReport(id, listener.kind, str)
    } catch (e: Exception) {
        // Any failure, including a non-String token, is only printed, so reporting never throws to
        // the caller.
        e.printStackTrace()
    }
}
