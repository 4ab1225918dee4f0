/*
 * A ListItem holding one string, so it can join item lists.
 */
package ixrerio.app.ixrerio.model.app

import adapter.ListItem

data class HomeSearch(
    val empty: String
) : ListItem
