/*
 * Holds the splash's login step and the check that both splash conditions are met. loadLogin runs
 * the login request through ParallelRunner and, for a successful answer that carries data, copies
 * the user, config and energy into AppPrefs. goHomeWhenReady navigates only when both the
 * animation flag and the load flag are set, so whichever of SplashContinuation or the loading task
 * finishes last triggers the move.
 */
package splash

import androidx.navigation.fragment.NavHostFragment
import app.billing.BillingViewModel
import app.billing.RefreshHomeCoroutine
import app.concurrent.ParallelRunner
import app.data.AnimeConstants
import app.data.AppPrefs
import app.util.ResponseErrorHandler
import app.util.SettingsHolder
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.ui.splash.SplashFragment
import kotlinx.coroutines.CoroutineScope
import util.getAppCheckTokenSuspend

/** The version the splash shows (1.0.6, build 30) as the login sends it. */
private const val VERSION_CODE = "30"

/**
 * The known user's login (user/login): stores the user, the app config and the energy the
 * screens read. True when the server answered with them.
 */
suspend fun loadLogin(fragment: SplashFragment): Boolean {
    val viewModel = fragment.billingViewModel.value as BillingViewModel
    // A failed answer goes to ResponseErrorHandler but is still returned, so the checks below turn
    // it into false; a null from ParallelRunner also gives false.
    val response = ParallelRunner.run(RefreshHomeCoroutine(viewModel)) {
        val result = SettingsHolder.api().login(
            getAppCheckTokenSuspend(),
            AppPrefs.getUserUuid().get(),
            AppPrefs.appUserSession.get(),
            AnimeConstants.getDeviceId(),
            VERSION_CODE
        )
        if (!result.isSuccess) {
            ResponseErrorHandler.handleResponse(result)
        }
        result
    }
    val data = response?.data
    if (response == null || !response.isSuccess || data == null) {
        return false
    }
    // Written only after every check has passed, so a failed login leaves the stored user and
    // config untouched.
    AppPrefs.appUser.set(data.user)
    AppPrefs.appConfig.set(data.config)
    AppPrefs.appUserEnergy.set(data.user.energy)
    return true
}

/** Home, once both the splash animation and the loading are done (and the splash is still shown). */
fun goHomeWhenReady(fragment: SplashFragment) {
    // isAdded stops navigation once the fragment is no longer attached.
    if (fragment.animationFinished && fragment.loadFinished && fragment.isAdded) {
        NavHostFragment.findNavController(fragment).navigate(R.id.action_splash_to_home)
    }
}

/** The splash animation reached its end state (n_confirm). */
class SplashContinuation(
    private val fragment: SplashFragment,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.animationFinished = true
        goHomeWhenReady(fragment)
    }
}
