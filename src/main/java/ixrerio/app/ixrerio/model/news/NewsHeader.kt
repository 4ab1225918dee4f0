/*
 * Carries the same four fields as NewsData, but as a NewsEntry itself.
 */
package ixrerio.app.ixrerio.model.news

data class NewsHeader(
    val title: String,
    val author: String,
    val date: String,
    val imgLink: String,
) : NewsEntry
