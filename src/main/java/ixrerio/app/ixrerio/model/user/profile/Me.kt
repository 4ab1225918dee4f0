/*
 * Reads the stored user anew on each call; a null result means nobody is signed in.
 */
package ixrerio.app.ixrerio.model.user.profile

import app.data.AppPrefs
import ixrerio.app.ixrerio.model.user.AppUser

/** The signed-in user, as the app stores it. */
object Me {
    fun getUser(): AppUser? = AppPrefs.appUser.get()
}

/** No signed-in user is stored. */
class UserNonDetectedException : Exception()
