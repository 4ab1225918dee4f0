/*
 * Describes a news summary with link and peek, and is not a NewsEntry.
 */
package ixrerio.app.ixrerio.model.news

data class NewsPoster(
    val title: String,
    val date: String,
    val image: String,
    val type: String,
    val author: String,
    val peek: String,
    val link: String,
)
