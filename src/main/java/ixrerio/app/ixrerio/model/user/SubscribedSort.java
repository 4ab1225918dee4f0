/*
 * Defines five sort orders with Gson numeric string keys and display labels, converted both ways.
 * LATEST is labelled "New Update" here rather than "Latest". fromFormattedString and
 * toFormattedString round-trip each of the five labels.
 */
package ixrerio.app.ixrerio.model.user;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

/**
 * Serial values differ from BrowseSort: RATING is 1 and POPULAR is 2 here, the reverse there, and
 * there is no RELEVANT. Values from one enum cannot be read as the other.
 */
public enum SubscribedSort {
    /**
     * Keys run from "-1" to "3" in declaration order, so AZ uses the same "-1" that BrowseSort
     * gives to RELEVANT.
     */
    @SerializedName("-1")
    AZ,
    @SerializedName("0")
    LATEST,
    @SerializedName("1")
    RATING,
    @SerializedName("2")
    POPULAR,
    @SerializedName("3")
    ZA;

    /**
     * Built once from values(); getEntries returns this same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Exact, case-sensitive match: BrowseSort's "Latest" and "Relevant" labels are not listed,
         * so both reach the fallback and become LATEST.
         */
        public final SubscribedSort fromFormattedString(String str) {
            Intrinsics.checkNotNullParameter(str, "toString");
            switch (str) {
                case "Rating":
                    return SubscribedSort.RATING;
                case "A-Z":
                    return SubscribedSort.AZ;
                case "Z-A":
                    return SubscribedSort.ZA;
                case "Popular":
                    return SubscribedSort.POPULAR;
                case "New Update":
                    return SubscribedSort.LATEST;
                default:
                    break;
            }
            // Unknown labels fall back to the newest updates first
            return SubscribedSort.LATEST;
        }
    }

    /**
     * Each of the five constants has a case, so the thrown branch is not reached for any value.
     */
    public final String toFormattedString() {
        switch (this) {
            case AZ:
                return "A-Z";
            case LATEST:
                return "New Update";
            case RATING:
                return "Rating";
            case POPULAR:
                return "Popular";
            case ZA:
                return "Z-A";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
