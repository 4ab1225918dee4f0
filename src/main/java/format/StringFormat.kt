package format

/** The string-concatenation outline (app.text.StringFormat) in the three-part form the profile feed uses. */
object StringFormat {
    @JvmStatic
    fun combine(first: String, second: String, third: String): String =
        app.text.StringFormat.append(app.text.StringFormat.append(first, second), third)
}
