package app.ads

import A8.b_2
import C.H_2
import app.http.z_2
import k8.l

internal suspend fun PageFetchJob(label: String, startTime: Long, url: String): String {
    val httpClient  = ConfigHolder.MANIFEST_TALK.value
    val builder     = z_2().apply { d(url) }
    val repository  = H_2(builder)
    val userCase    = l(httpClient, repository)
    val response    = b_2.b(userCase)
    // Failure is logged and returns an empty string, which HtmlResourceLoader treats as failure.
    return if (response.Q) {
        Logger2.log("<$label> : ${System.currentTimeMillis() - startTime}ms")
        response.I.j()
    } else {
        Logger2.log("<$label> Error: ${response.E}")
        ""
    }
}
