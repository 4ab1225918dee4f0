/*
 * Holds one news item's title, author, date, image link and a mutable list of entries.
 */
package ixrerio.app.ixrerio.model.news

data class NewsData(
    val title: String,
    val author: String,
    val date: String,
    val imgLink: String,
    val entries: ArrayList<NewsEntry>,
)
