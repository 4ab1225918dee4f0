/*
 * Gson model of a profile user that can also be passed through Android Parcels. It derives a level
 * from watch time and gives a premium title. writeToParcel and Creator must keep the same field
 * order: id, name, title, photo, premium, watch_time, createdAt.
 */
package ixrerio.app.ixrerio.model.user.profile

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import com.google.gson.annotations.SerializedName as JsonName

data class ProfileUser(
    @JsonName("id")
    val id: Long,
    @JsonName("name")
    val name: String,
    @JsonName("title")
    val title: String = "",
    @JsonName("photo")
    val photo: String?,
    @JsonName("premium")
    val premium: Long,
    @JsonName("watch_time")
    val watch_time: Long,
    @JsonName("created_at")
    val createdAt: Date,
): Parcelable {

    /**
     * Reads the fields in the same order that writeToParcel writes them; a null name or title
     * throws here, while photo may be null.
     */
    class Creator : Parcelable.Creator<ProfileUser> {
        override fun createFromParcel(parcel: Parcel) = ProfileUser(
            id = parcel.readLong(),
            name = parcel.readString()!!,
            title = parcel.readString()!!,
            photo = parcel.readString(),
            premium = parcel.readLong(),
            watch_time = parcel.readLong(),
            createdAt = parcel.readSerializable() as Date
        )

        override fun newArray(size: Int) = arrayOfNulls<ProfileUser>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileUser> = Creator()
    }

    /**
     * Thresholds are in seconds and strict, checked from the highest down: 100000 passes 86400 but
     * not 259200, which gives 3, and exactly 3600 gives 0.
     */
    val level: Long
        get() = when {
            watch_time > 2592000 /* 30d */ -> 7
            watch_time > 1296000 /*15d */ -> 6
            watch_time > 604800  /* 7d */ -> 5
            watch_time > 259200  /* 3d */ -> 4
            watch_time > 86400   /* 1d */ -> 3
            watch_time > 14400   /* 4h */ -> 2
            watch_time > 3600    /* 1h */ -> 1
            else -> 0
        }

    /**
     * Reads premium from the user returned by Me.getUser(), not from this object, and throws
     * UserNonDetectedException when that user is null.
     */
    fun getPremiumTitle(): String {
        Me.getUser()?.let {
            return when (it.premium) {
                3L -> "Professional User"
                2L -> "Intermediate User"
                1L -> "Beginner User"
                else -> "Normal User"
            }
        }
        throw UserNonDetectedException()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to this order needs the same change in Creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeString(name)
            writeString(title)
            writeString(photo)
            writeLong(premium)
            writeLong(watch_time)
            writeSerializable(createdAt)
        }
    }
}
