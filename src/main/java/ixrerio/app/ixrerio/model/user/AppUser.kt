/*
 * Holds a user account that Gson fills through its SerializedName keys, derives the user's level
 * and premium status from it, and copies the displayable fields into a ProfileUser.
 */
package ixrerio.app.ixrerio.model.user

import adapter.ListItem
import app.ads.TimeUtils
import com.google.gson.annotations.SerializedName as b_2
import java.util.Date
import ixrerio.app.ixrerio.model.user.profile.ProfileUser

data class AppUser constructor(
    @b_2("id") val id: Long,
    @b_2("uuid") val uuid: String,
    @b_2("email") val email: String,
    @b_2("name") val name: String,
    @b_2("photo") val photo: String?,
    @b_2("premium") var premium: Long,
    @b_2("created_at") val created: Date,
    @b_2("energy") var energy: Int,
    @b_2("session") var session: String,
    @b_2("title") val title: String,
    @b_2("watch_time") val watch_time: Long,
) : ListItem {
    /**
     * Integer division happens before adding one, so watch_time 1499 gives level 1 and 1500 gives
     * level 2.
     */
    fun getLevel(): Int = (watch_time / 1500 + 1).toInt()
    /**
     * premium holds an expiry time, so the status lapses once the current time reaches it.
     */
    fun isPremium(): Boolean = premium > TimeUtils.nowMillis()

    fun toProfileUser(): ProfileUser {
        return ProfileUser(
            id,
            name,
            title,
            photo,
            premium,
            watch_time,
            created
        )
    }
}
