/*
 * Wraps one plain text string as a NewsEntry in a news body.
 */
package ixrerio.app.ixrerio.model.news

data class NewsText(
    val text: String,
) : NewsEntry
