/*
 * Wraps one web source string as a NewsEntry in a news body.
 */
package ixrerio.app.ixrerio.model.news

data class NewsWeb(
    val src: String,
) : NewsEntry
