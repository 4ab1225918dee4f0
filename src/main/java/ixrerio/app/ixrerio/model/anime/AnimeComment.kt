/*
 * Holds one comment on an anime, filled by Gson from the JSON keys named in the annotations and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must handle the fields in the same order, and the nested user is delegated to ProfileUser's own
 * parcel code.
 */
package ixrerio.app.ixrerio.model.anime

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ixrerio.app.ixrerio.model.user.profile.ProfileUser
import java.util.Date

data class AnimeComment(
    @SerializedName("id")
    var id: Long,
    @SerializedName("user")
    val user: ProfileUser,
    @SerializedName("content")
    val content: String,
    @SerializedName("replies")
    var replies: Long = 0L,
    @SerializedName("created_at")
    val created_at: Date
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the parcel format: id, user, content, replies, then the date written as
     * a Serializable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        user.writeToParcel(dest, flags)
        dest.writeString(content)
        dest.writeLong(replies)
        dest.writeSerializable(created_at)
    }

    class Creator : Parcelable.Creator<AnimeComment> {
        override fun createFromParcel(parcel: Parcel): AnimeComment {
            return AnimeComment(
                parcel.readLong(),
                ProfileUser.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<AnimeComment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up this static CREATOR field by reflection when it rebuilds the object
         * from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AnimeComment> = Creator()
    }
}
