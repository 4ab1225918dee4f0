package app.profile

import app.billing.BillingViewModel
import app.concurrent.ParallelRunner
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ixrerio.app.ixrerio.ui.profile.ProfileFragment

class ProfileLoadCoroutine(
    private val fragment: ProfileFragment,
    private val userId: Long
) : suspend (CoroutineScope) -> Unit {
    /** The launch form: the fragment starts this block in its view's lifecycle scope. */
    constructor(fragment: ProfileFragment, userId: Long, continuation: Continuation<*>?) : this(fragment, userId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val vm = (fragment.viewModel.value as ProfileViewModel)
        val sub = (fragment.billingViewModel.value as BillingViewModel)

        // Only fetch when no profile is loaded yet
        if (vm.profile.value == null) {
            // The refresh and fetch steps are handed over as function references; neither runs
            // here directly.
            ParallelRunner.run(
                ProfileAwaitCoroutine(sub)::invoke,
                ProfileFetchCoroutine(userId, vm)::invoke
            )
        }
    }
}
