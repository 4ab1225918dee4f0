/*
 * Three feed filters whose order matches tab positions 0, 1 and 2.
 */
package profile

/** The profile feed's tabs: everything, only comments, only watch history. */
enum class ProfileFilter {
    ALL,
    COMMENT,
    HISTORY
}
