package app.profile

import androidx.lifecycle.D_2
import androidx.lifecycle.ViewModel
import ixrerio.app.ixrerio.model.user.profile.ProfileModel

/** The profile screen's state: the loaded profile (null until the first load). */
class ProfileViewModel : ViewModel() {
    /** Written by the loader (postValue). */
    @JvmField
    val mutableProfile = D_2<ProfileModel>()

    /** Read by the loader to skip a second load. */
    @JvmField
    val profile: D_2<ProfileModel> = mutableProfile

    /** Observed by the feed. */
    @JvmField
    val feedData: D_2<ProfileModel> = mutableProfile
}
