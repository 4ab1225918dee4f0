/*
 * Wraps one list text string as a NewsEntry in a news body.
 */
package ixrerio.app.ixrerio.model.news

data class NewsList(
    val text: String,
) : NewsEntry
