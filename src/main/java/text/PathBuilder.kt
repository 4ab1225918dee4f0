package text

/** The string-concatenation outline (app.text.StringFormat) under the name the profile feed uses. */
object PathBuilder {
    @JvmStatic
    fun concat(first: String, second: String): String = app.text.StringFormat.append(first, second)
}
