/*
 * Wraps a token login and a Google registration, each run through ParallelRunner with an empty
 * first block. A successful response is returned unchanged, and a failed one is passed to
 * ResponseErrorHandler and then rebuilt as a String error. If the runner yields null, a fixed
 * error message takes its place.
 */
package app.auth.flow

import androidx.lifecycle.ViewModel
import app.util.ResponseErrorHandler
import app.util.SettingsHolder
import app.concurrent.ParallelRunner
import ixrerio.app.ixrerio.model.network.ResourceResponse
import ixrerio.app.ixrerio.model.user.RegisterRequest

class AuthViewModel : ViewModel() {

    /** Login with a provided token */
    suspend fun login(token: String) =
        ParallelRunner.run({ }, {
            SettingsHolder.getSettings().devLogin(token).let {
                if (it.isSuccess) return@let it
                ResponseErrorHandler.handleResponse(it)
                // The rebuilt response carries over only the error of the failed one.
                return@let ResourceResponse.error<String>(it.error)
            }
        }) ?: ResourceResponse.error("Failed to login")

    /**
     * Register to the app using a Google RegisterRequest
     *
     * @param registerRequest Google Register Request
     */
    suspend fun register(registerRequest: RegisterRequest): ResourceResponse<String> {
        return (ParallelRunner.run({ }, {
            SettingsHolder.getSettings().register(registerRequest).let {
                if (it.isSuccess) return@let it
                ResponseErrorHandler.handleResponse(it)
                return@let ResourceResponse.error<String>(it.error)
            }
        }) ?: ResourceResponse.error("Failed to register"))
    }

}
