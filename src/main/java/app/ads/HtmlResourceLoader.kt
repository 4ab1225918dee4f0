/*
 * Fetches a page on the IO dispatcher and wraps it in a parsed JsoupHtmlResponse, using an empty
 * string as the only failure signal.
 */
package app.ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import ixrerio.app.ixrerio.model.network.JsoupHtmlResponse
import ixrerio.app.ixrerio.model.network.ResourceResponse

object HtmlResourceLoader {

    @JvmStatic
    suspend fun fetchHtml(url: String, loggerTag: String): JsoupHtmlResponse {
        val result = requestPage(url, loggerTag)
        // An empty body from a successful request is also reported as FAILED.
        if (result.isNotEmpty()) {
            return JsoupHtmlResponse(
                ResourceResponse.ResponseStatus.SUCCESS,
                "Success",
                Jsoup.parse(result)
            )
        }
        return JsoupHtmlResponse(
            ResourceResponse.ResponseStatus.FAILED,
            "Failed to get response",
            Jsoup.parse("")
        )
    }

    suspend fun requestPage(url: String, loggerTag: String): String {
        // Taken before switching to IO, so the logged time includes dispatch delay.
        val timeMs = System.currentTimeMillis()
        return withContext(Dispatchers.IO) {
            PageFetchJob(loggerTag, timeMs, url)
        }
    }
}
