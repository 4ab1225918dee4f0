/*
 * Hands a session refresh and the genre fetch to ParallelRunner.runParallel as two separate
 * suspend blocks. Neither block uses the other's result.
 */
package app.genre

import app.billing.BillingViewModel
import app.concurrent.ParallelRunner

internal class LoadAllSources(
    private val repository: BillingViewModel,
    private val endpoint: String,
    private val state: GenreViewModel
) {
    suspend operator fun invoke() {
        ParallelRunner.runParallel({
            SuspendRepositoryLoad(repository).invoke()
        }, {
            FetchResource(endpoint = endpoint, state = state).fetch()
        })
    }
}
