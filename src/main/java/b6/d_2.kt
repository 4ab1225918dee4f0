package b6

import Y4.n_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.FirebaseAppCheck
import java.util.concurrent.Executor

/**
 * Firebase App Check (its DefaultFirebaseAppCheck) under its alias; appcheck.ServiceClient and
 * app.listener.ServiceClient name the same class. The code inlines getAppCheckToken(false) as
 * `j.h(h, c_2(this))` (also spelled `tokenTask.h(executor, listener)` and
 * `tokenProvider.submit(executor, listener)`): j is the stored-token task (done at once here), h
 * the executor the continuation runs on, and c_2 asks App Check for the token.
 */
class d_2 private constructor(@JvmField val appCheck: FirebaseAppCheck) {
    @JvmField
    val j: n_2<Void?> = n_2(Tasks.forResult(null))

    @JvmField
    val h: Executor = Executor { it.run() }

    val executor: Executor get() = h
    val tokenTask: n_2<Void?> get() = j
    val tokenProvider: n_2<Void?> get() = j

    /** The token request itself. */
    fun requestToken(): Task<AppCheckToken> = appCheck.getAppCheckToken(false)

    /** The token request with plain callbacks: the token text, or the failure. */
    fun requestToken(onSuccess: (String) -> Unit, onFailure: (Exception) -> Unit) {
        requestToken()
            .addOnSuccessListener { onSuccess(it.token) }
            .addOnFailureListener { onFailure(it) }
    }

    companion object {
        private val INSTANCE = d_2(FirebaseAppCheck.getInstance())

        @JvmStatic
        fun a(): d_2 = INSTANCE

        @JvmStatic
        fun getInstance(): d_2 = INSTANCE
    }
}
