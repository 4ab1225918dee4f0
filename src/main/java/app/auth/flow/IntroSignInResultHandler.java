/*
 * Handles the Google sign-in activity result for IntroFragment and also sets the fragment's
 * window-inset padding. onActivityResult turns the returned intent into a GoogleSignInResult,
 * wraps it in a completed Task, and unwraps that Task. A signed-in account with an email starts a
 * GoogleRegisterContinuation coroutine on the fragment's view lifecycle scope, replacing any job
 * held in fragment.signInJob. Each failure shows a toast with either the activity result code or
 * the ApiException status code.
 */
package app.auth.flow;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import ixrerio.app.ixrerio.ui.intro.IntroFragment;
import kotlin.jvm.internal.Intrinsics;

public final class IntroSignInResultHandler implements ActivityResultCallback<ActivityResult>, OnApplyWindowInsetsListener {
    public final IntroFragment fragment;

    public IntroSignInResultHandler(IntroFragment introFragment) {
        this.fragment = introFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // -1 is Activity.RESULT_OK. Any other code, such as 0 for a cancelled sign-in, goes to the
        // final toast with that number.
        if (result.getResultCode() == -1) {
            // RESULT_INTERNAL_ERROR is the fallback status when the intent or its status extra is
            // missing.
            Status status = Status.RESULT_INTERNAL_ERROR;
            Intent intent = result.getData();
            GoogleSignInResult outcome;
            if (intent == null) {
                outcome = new GoogleSignInResult(null, status);
            } else {
                Status statusExtra = (Status) intent.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount accountExtra = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
                // A present account counts as success whatever the status extra says. Without an
                // account, the status extra is used when present.
                if (accountExtra == null) {
                    outcome = new GoogleSignInResult(null, statusExtra != null ? statusExtra : status);
                } else {
                    outcome = new GoogleSignInResult(accountExtra, Status.RESULT_SUCCESS);
                }
            }
            Status outcomeStatus = outcome.getStatus();
            GoogleSignInAccount signedInAccount;
            Task<GoogleSignInAccount> signInTask;
            if (outcomeStatus.isSuccess() && (signedInAccount = outcome.getSignInAccount()) != null) {
                signInTask = Tasks.forResult(signedInAccount);
            } else {
                // Turning the failed status into a failed Task lets the single try/catch below
                // handle every failure path.
                signInTask = Tasks.forException(ApiExceptionUtil.fromStatus(outcomeStatus));
            }
            try {
                // An ApiException thrown here is caught below, and its status code is shown in the
                // toast.
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) signInTask.getResult(ApiException.class);
                if (googleSignInAccount == null) {
                    return;
                }
                if (googleSignInAccount.getEmail() == null) {
                    app.genre.ToastHelper.show("Google email not found", -1);
                    return;
                }
                // Cancelling the earlier job first keeps at most one registration coroutine from
                // this handler running, so a quick second result replaces the first.
                kotlinx.coroutines.Job coroutineJob = this.fragment.signInJob;
                if (coroutineJob != null) {
                    coroutineJob.cancel(null);
                }
                // The view lifecycle scope cancels this coroutine when the fragment's view is
                // destroyed.
                this.fragment.signInJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoogleRegisterContinuation(this.fragment, googleSignInAccount, null));
            } catch (ApiException e) {
                app.genre.ToastHelper.show("Login google gagal (Code: " + e.getStatusCode() + ")", -1);
            }
        } else {
            app.genre.ToastHelper.show("Login google gagal (Code: " + result.getResultCode() + ")", -1);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        // Only the top and bottom system-window insets become padding on the binding root, with
        // left and right set to 0. The insets are returned unchanged rather than consumed.
        View rootView = this.fragment.getBinding().root;
        rootView.setPadding(0, insets.getSystemWindowInsets().top, 0, insets.getSystemWindowInsets().bottom);
        return insets;
    }
}
