/*
 * Gson-parsed login reply pairing the user with the app config; @Keep stops code shrinking from
 * removing it.
 */
package ixrerio.app.ixrerio.model.app

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ixrerio.app.ixrerio.model.user.AppUser

@Keep
data class LoginResponse(
    @SerializedName("user")
    var user: AppUser,
    @SerializedName("config")
    var config: MyAppConfig
)
