package compat

import android.util.CloseGuard

/** android.util.CloseGuard (API 30): reports a response body that was never closed. */
object CloseGuards {
    fun create(): CloseGuard = CloseGuard()

    fun open(closeGuard: CloseGuard) = closeGuard.open("response.body().close()")
}
