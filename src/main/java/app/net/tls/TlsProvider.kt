/*
 * Routes okhttp's close-tracking call through createCloseTracker. Its default asks Platform's own
 * implementation, using a fixed closer text in place of the one passed.
 */
package app.net.tls

import okhttp3.internal.platform.Platform

/**
 * okhttp's Platform under the name the Android TLS provider extends; okhttp's close-tracking hook
 * is handed to createCloseTracker.
 */
open class TlsProvider(val kind: Int) : Platform() {
    open fun createCloseTracker(): Any? = super.getStackTraceForCloseable("response.body().close()")

    override fun getStackTraceForCloseable(closer: String): Any? = createCloseTracker()
}
