/*
 * Suspend function object whose call returns at once and does nothing; both constructor arguments
 * are discarded.
 */
package ads

/** A fallback that does nothing (refreshSession's: its own failure is not retried with another refresh). */
class PrepareTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend () -> Unit {
    override suspend fun invoke() {
    }
}
