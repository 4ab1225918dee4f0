/*
 * Runs a blocking OkHttp GET on the calling thread and returns the body. A non-success status logs
 * the message and yields an empty string. Exceptions from execute propagate.
 */
package app.ads

import okhttp3.OkHttpClient
import okhttp3.Request
import app.util.ConfigHolder
import logging.Logger2

internal suspend fun PageFetchJob(label: String, startTime: Long, url: String): String {
    val httpClient  = ConfigHolder.secondLazy.value as OkHttpClient
    val builder     = Request.Builder().apply { url(url) }
    val repository  = builder.build()
    val userCase    = httpClient.newCall(repository)
    val response    = userCase.execute()
    return if (response.isSuccessful) {
        Logger2.log("<$label> : ${System.currentTimeMillis() - startTime}ms")
        response.body!!.string()
    } else {
        Logger2.log("<$label> Error: ${response.message}")
        ""
    }
}
