/*
 * A FlowCollector that forwards each emitted value to owner.onRefresh; variant is only stored, and
 * emit ignores it.
 */
package app.flow

import app.network.fetch.PageOwner
import kotlinx.coroutines.flow.FlowCollector

/** Hands every value of a collected stream to its owner; variant tells the merged callers apart. */
class OwnerCollector(val owner: PageOwner, val variant: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.onRefresh(value)
    }
}
