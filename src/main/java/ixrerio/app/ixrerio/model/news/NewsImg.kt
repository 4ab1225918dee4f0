/*
 * Wraps one image source string as a NewsEntry in a news body.
 */
package ixrerio.app.ixrerio.model.news

data class NewsImg(
    val src: String,
) : NewsEntry
