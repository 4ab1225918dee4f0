package app.profile

import app.billing.BillingViewModel
import request.RequestRunner
import ixrerio.app.ixrerio.ui.profile.ProfileFragment

class ProfileLoadCoroutine(
    private val fragment: ProfileFragment,
    private val userId: Long
) {
    suspend operator fun invoke() {
        val vm = (fragment.profileViewModelLazy.value as ProfileViewModel)
        val sub = (fragment.billingViewModelLazy.value as BillingViewModel)

        // Only fetch when no profile is loaded yet
        if (vm.profile.d() == null) {
            // The refresh and fetch steps are handed over as function references; neither runs
            // here directly.
            RequestRunner.runWithSession(
                ProfileAwaitCoroutine(sub)::invoke,
                ProfileFetchCoroutine(userId, vm)::invoke
            )
        }
    }
}
