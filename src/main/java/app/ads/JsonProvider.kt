package app.ads

import com.google.gson.Gson

/** The app's one Gson, with the server's date format (DateParser.dateFormat). */
object JsonProvider {
    @JvmField val instance: Gson = DateParser.dateFormat
}
