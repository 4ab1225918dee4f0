package ixrerio.app.ixrerio.model.app

import androidx.annotation.Keep
import n7.SerializedName
import ixrerio.app.ixrerio.model.user.AppUser

@Keep
data class LoginResponse(
    @SerializedName("user")
    var user: AppUser,
    @SerializedName("config")
    var config: MyAppConfig
)
