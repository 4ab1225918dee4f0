/*
 * Navigation directions to an anime detail screen. They hold the anime id and an optional partial
 * detail and pack both into the arguments Bundle. Equality and hashing use those two fields, like
 * a value type.
 */
package app.home2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.anime.PartialAnimeDetail;

public final class HomeToDetailAction implements NavDirections {

    public final long animeId;

    public final PartialAnimeDetail animePartialDetail;

    public HomeToDetailAction(long animeId, PartialAnimeDetail partialAnimeDetail) {
        this.animeId = animeId;
        this.animePartialDetail = partialAnimeDetail;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("anime_id", this.animeId);
        // The check looks at the class, not the instance, so every instance takes the same branch.
        // The detail is stored as Parcelable if PartialAnimeDetail implements it, otherwise as
        // Serializable. If it is neither, only anime_id is passed.
        boolean isParcelable = Parcelable.class.isAssignableFrom(PartialAnimeDetail.class);
        PartialAnimeDetail partialAnimeDetail = this.animePartialDetail;
        if (isParcelable) {
            bundle.putParcelable("anime_partial_detail", partialAnimeDetail);
        } else if (Serializable.class.isAssignableFrom(PartialAnimeDetail.class)) {
            bundle.putSerializable("anime_partial_detail", (Serializable) (Object) partialAnimeDetail);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.detail_anime;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier combination. A null detail adds 0, so id 1 with no detail
        // hashes to 1 * 31 + 0 = 31.
        int hash = Long.hashCode(this.animeId) * 31;
        PartialAnimeDetail partialAnimeDetail = this.animePartialDetail;
        return hash + (partialAnimeDetail == null ? 0 : partialAnimeDetail.hashCode());
    }

    public final String toString() {
        return "HomeToDetail(animeId=" + this.animeId + ", animePartialDetail=" + this.animePartialDetail + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeToDetailAction)) {
            return false;
        }
        HomeToDetailAction homeToDetailAction = (HomeToDetailAction) obj;
        // Intrinsics.areEqual treats two null details as equal.
        return this.animeId == homeToDetailAction.animeId && Intrinsics.areEqual(this.animePartialDetail, homeToDetailAction.animePartialDetail);
    }
}
