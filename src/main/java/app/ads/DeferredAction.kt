/*
 * Wraps one of several deferred UI actions, picked by id, in a no-argument function that can be
 * run later. Id 0 inflates a view binding. Id 1 applies history entries in the background. Id 2
 * deletes the selected entries. Any other id launches Google sign-in. Target and argument are
 * untyped, so each id relies on its caller passing the matching types, or invoke fails on a cast.
 */
package app.ads

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.history2.ApplyHistoryWithDialog
import app.auth.flow.SignInApiClient
import app.history2.HistoryFragment
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import kotlinx.coroutines.launch
import m4.AlertDialogHelper
import ixrerio.app.ixrerio.model.user.PanelHistory
import app.history.HistoryAdapter
import ixrerio.app.ixrerio.ui.intro.IntroFragment

class DeferredAction private constructor(
    @JvmField val id: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Function0<Any> {

    constructor(inflate: (LayoutInflater) -> ViewBinding, activity: androidx.appcompat.app.AppCompatActivity) : this(0, inflate, activity)

    /**
     * Id 1 and id 2 expect a HistoryFragment. Any other id falls through to the sign-in path,
     * which casts target to IntroFragment and argument to SignInApiClient.
     */
    constructor(fragment: Fragment, argument: Any?, id: Int) : this(id, fragment, argument)

    override fun invoke(): Any {
        when (id) {
            // Inflates the activity's view binding
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val inflate = target as (LayoutInflater) -> ViewBinding
                return inflate((argument as androidx.appcompat.app.AppCompatActivity).layoutInflater)
            }
            // Applies the selected history entries while a dialog is shown
            1 -> {
                val fragment = target as HistoryFragment
                @Suppress("UNCHECKED_CAST")
                val selected = argument as List<PanelHistory>
                val dialog = AlertDialogHelper.showProgress()
                // Invoke returns before the history is applied. The coroutine is cancelled if the
                // fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    ApplyHistoryWithDialog(fragment, selected, dialog).invoke()
                }
                return Unit
            }
            2 -> {
                // Throws if the recycler view has no HistoryAdapter attached.
                val adapter = (target as HistoryFragment).binding.recyclerView.adapter as HistoryAdapter
                adapter.deleteSelected()
                AlertDialogHelper.dismiss(argument as Dialog)
                return Unit
            }
        }

        // Builds the Google sign-in intent for the client's sign-in mode and launches it
        val fragment = target as IntroFragment
        val client = argument as SignInApiClient
        val mode = client.signInMode()
        // The mode picks the intent action. For example, mode 3 gives index 2, the fallback
        // APPAUTH action. Mode 4 gives index 3, the plain intent. Every other non-zero mode gets
        // NO_IMPL.
        val index = mode - 1
        // Mode 0 aborts before any options are read.
        if (mode == 0) {
            throw NullPointerException()
        }
        val options = client.apiOptions
        val context = client.applicationContext
        val intent: Intent
        if (index != 2) {
            if (index != 3) {
                val signInOptions = options as GoogleSignInOptions
                Log.d("GoogleSignInCommon", "getNoImplementationSignInIntent()")
                intent = GoogleSignInClient(context, signInOptions).signInIntent
                intent.setAction("com.google.android.gms.auth.NO_IMPL")
            } else {
                intent = GoogleSignInClient(context, options as GoogleSignInOptions).signInIntent
            }
        } else {
            val signInOptions = options as GoogleSignInOptions
            Log.d("GoogleSignInCommon", "getFallbackSignInIntent()")
            intent = GoogleSignInClient(context, signInOptions).signInIntent
            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN")
        }
        fragment.signInLauncher.launch(intent)
        return Unit
    }
}
