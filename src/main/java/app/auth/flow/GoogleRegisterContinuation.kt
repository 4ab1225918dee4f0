package app.auth.flow

import android.os.Bundle
import app.data.AnimeConstants
import app.data.AppPrefs
import app.net.tls.CommonUtils
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import m4.AlertDialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.user.RegisterRequest
import ixrerio.app.ixrerio.ui.intro.IntroFragment

/**
 * Register to the app using a Google GoogleSignInAccount
 *
 * @param googleSignInAccount Google Sign-In Account
 */
suspend fun IntroFragment.googleRegister(scope: CoroutineScope, googleSignInAccount: GoogleSignInAccount) {
    val dialog = AlertDialogHelper.showProgress()
    // A missing server auth code is sent as an empty string instead of stopping the request.
    // The dialog is hidden however registration ends, cancelled included.
    val resourceResponse = try {
        vm.register(
            RegisterRequest(googleSignInAccount.serverAuthCode ?: "", AnimeConstants.deviceID)
        )
    } finally {
        AlertDialogHelper.dismiss(dialog)
    }
    // Stops here if the scope was cancelled during registration, before navigation runs.
    scope.ensureActive()
    if (!resourceResponse.isSuccess) return
    // A successful response with null data stores an empty UUID.
    AppPrefs.userUuid.set(resourceResponse.data ?: "")
    if (!loadLoginAfterSignIn()) return
    CommonUtils.findNavController(this).navigate(R.id.action_intro_to_home, Bundle(), null)
}
