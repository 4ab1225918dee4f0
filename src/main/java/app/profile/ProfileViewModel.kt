package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ixrerio.app.ixrerio.model.user.profile.ProfileModel

/** The profile screen's state: the loaded profile (null until the first load). */
class ProfileViewModel : ViewModel() {
    /** Written by the loader (postValue). */
    @JvmField
    val mutableProfile = MutableLiveData<ProfileModel>()

    /** Read by the loader to skip a second load. */
    @JvmField
    val profile: MutableLiveData<ProfileModel> = mutableProfile

    /** Observed by the feed. */
    @JvmField
    val feedData: MutableLiveData<ProfileModel> = mutableProfile
}
