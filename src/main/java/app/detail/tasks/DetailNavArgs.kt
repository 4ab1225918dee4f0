/*
 * Moves the detail screen's arguments between a typed object and a Bundle under fixed keys.
 * toBundle writes both values, and fromBundle reads them back. fromBundle throws
 * IllegalArgumentException if anime_id is absent, while an absent partial detail simply reads as
 * null. getArguments builds a new Bundle on each call, just as toBundle does.
 */
package app.detail.tasks

import android.os.Bundle
import ixrerio.app.ixrerio.model.anime.PartialAnimeDetail

/**
 * The detail screen's navigation arguments: anime_id (long, required) and anime_partial_detail
 * (the poster's partial detail, shown while the full one loads; may be null).
 */
class DetailNavArgs(@JvmField val animeId: Long, @JvmField val animePartialDetail: PartialAnimeDetail?) {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putLong("anime_id", animeId)
        bundle.putParcelable("anime_partial_detail", animePartialDetail)
        return bundle
    }

    fun getArguments(): Bundle = toBundle()

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailNavArgs {
            // Set before reading so the Parcelable can be rebuilt with this app's classes.
            bundle.classLoader = DetailNavArgs::class.java.classLoader
            require(bundle.containsKey("anime_id")) {
                "Required argument \"anime_id\" is missing and does not have an android:defaultValue"
            }
            @Suppress("DEPRECATION")
            val partial: PartialAnimeDetail? = bundle.getParcelable("anime_partial_detail")
            return DetailNavArgs(bundle.getLong("anime_id"), partial)
        }
    }
}
