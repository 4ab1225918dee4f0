package app.history2

/** The app's debug log (logging.Logger2) under the name the history list uses. */
object UploadHistoryLog {
    fun log(message: String) {
        logging.Logger2.log(message)
    }
}
