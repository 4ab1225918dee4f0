package platform

import okhttp3.internal.platform.Platform

/** Whether okhttp runs on Android (a Dalvik/ART VM). */
object RuntimeInfo {
    fun isAndroid(): Boolean = Platform.isAndroid
}
