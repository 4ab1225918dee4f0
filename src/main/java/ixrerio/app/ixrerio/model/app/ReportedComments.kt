/*
 * Read-only list of comment ids; unlike a set, duplicates are kept.
 */
package ixrerio.app.ixrerio.model.app

data class ReportedComments(
    val ids:List<Long>
)
