/*
 * Defines six browse sort orders and converts them to and from display labels. Gson reads and
 * writes each order under a numeric string key instead of its name. toFormattedString and
 * Companion.fromFormattedString are inverses for all six labels, so a label shown to the user maps
 * back to the same constant.
 */
package ixrerio.app.ixrerio.model.user;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum BrowseSort {
    /**
     * Keys run from "-2" to "3" in declaration order and differ from ordinal(), which runs 0 to 5,
     * so stored or sent values must use these strings.
     */
    @SerializedName("-2")
    AZ,
    @SerializedName("-1")
    RELEVANT,
    @SerializedName("0")
    LATEST,
    @SerializedName("1")
    POPULAR,
    @SerializedName("2")
    RATING,
    @SerializedName("3")
    ZA;

    private static final EnumEntries<BrowseSort> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntries<BrowseSort> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Matching is exact and case-sensitive: "Latest" gives LATEST, but "latest" or "A-z" falls
         * through to the default.
         */
        public final BrowseSort fromFormattedString(String str) {
            Intrinsics.checkNotNullParameter(str, "toString");
            switch (str) {
                case "Latest":
                    return BrowseSort.LATEST;
                case "Rating":
                    return BrowseSort.RATING;
                case "Relevant":
                    return BrowseSort.RELEVANT;
                case "A-Z":
                    return BrowseSort.AZ;
                case "Z-A":
                    return BrowseSort.ZA;
                case "Popular":
                    return BrowseSort.POPULAR;
                default:
                    break;
            }
            // Unknown labels fall back to relevance ordering
            return BrowseSort.RELEVANT;
        }
    }

    /**
     * Every constant has a case, so the thrown branch is not reached for any BrowseSort value.
     */
    public final String toFormattedString() {
        switch (this) {
            case AZ:
                return "A-Z";
            case RELEVANT:
                return "Relevant";
            case LATEST:
                return "Latest";
            case POPULAR:
                return "Popular";
            case RATING:
                return "Rating";
            case ZA:
                return "Z-A";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
