/*
 * Registration payload holding a server auth code and the current device's UUID under snake_case
 * JSON keys.
 */
package ixrerio.app.ixrerio.model.user

import com.google.gson.annotations.SerializedName as b_2

data class RegisterRequest(
        @b_2("server_auth_code") val server_auth_code: String,
        @b_2("current_device_uuid") val current_device_uuid: String
)
