package app.auth.flow

import android.os.Bundle
import app.data.AppPrefs
import app.net.tls.CommonUtils
import m4.AlertDialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.ui.intro.IntroFragment

/** Login with a provided token */
suspend fun IntroFragment.tokenLogin(scope: CoroutineScope, token: String) {
    val dialog = AlertDialogHelper.showProgress()
    // The dialog is hidden however the login ends, cancelled included.
    val resourceResponse = try {
        vm.login(token)
    } finally {
        AlertDialogHelper.dismiss(dialog)
    }
    // Stops here if the scope was cancelled during login, before navigation runs.
    scope.ensureActive()
    if (!resourceResponse.isSuccess) return
    // A successful response with null data stores an empty UUID.
    AppPrefs.userUuid.set(resourceResponse.data ?: "")
    if (!loadLoginAfterSignIn()) return
    CommonUtils.findNavController(this).navigate(R.id.action_intro_to_home, Bundle(), null)
}
