/*
 * Fetches the login payload after sign-in, with a session refresh as the fallback, and copies its
 * user, config and energy into stored preferences.
 */
package app.auth.flow

import androidx.lifecycle.ViewModelProvider
import app.billing.BillingViewModel
import app.billing.RefreshHomeCoroutine
import app.billing.fetchResourceData
import app.concurrent.ParallelRunner
import app.data.AppPrefs
import ixrerio.app.ixrerio.model.app.LoginResponse
import ixrerio.app.ixrerio.ui.intro.IntroFragment

/**
 * The user/login call after a sign-in (fetchResourceData), as the splash makes it for a known
 * user: home reads the stored config, so it must be there before home opens. Stores the user, the
 * app config and the energy; false when the server did not answer with them.
 */
suspend fun IntroFragment.loadLoginAfterSignIn(): Boolean {
    // The view model is scoped to the activity, so this is the same instance the activity's other
    // screens use.
    val viewModel = ViewModelProvider(requireActivity())[BillingViewModel::class.java]
    // Casting with as LoginResponse? lets null reach the early return, but a non-null result of
    // another type throws ClassCastException.
    val data = ParallelRunner.run(RefreshHomeCoroutine(viewModel)) { fetchResourceData() } as LoginResponse?
        ?: return false
    // The three writes run in this order with no rollback, so an exception partway leaves the user
    // stored without the rest.
    AppPrefs.appUser.set(data.user)
    AppPrefs.appConfig.set(data.config)
    AppPrefs.appUserEnergy.set(data.user.energy)
    return true
}
