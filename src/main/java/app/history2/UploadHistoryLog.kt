package app.history2

import android.util.Log

/** The history tab's debug log. */
object UploadHistoryLog {
    fun log(message: String) {
        Log.d("History", message)
    }
}
