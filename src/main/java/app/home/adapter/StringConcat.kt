package app.home.adapter

/** Java's String.concat, which the ranked card's binding code calls: this followed by other. */
internal fun String.concat(other: String): String = this + other
