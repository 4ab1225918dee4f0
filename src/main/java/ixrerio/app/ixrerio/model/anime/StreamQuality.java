/*
 * Lists four stream resolutions, each with a numeric index and a display tag. Gson maps the JSON
 * strings "1" to "4" onto the constants, and these match their index values. The companion looks a
 * constant up by index or by tag, and both lookups return Q480 when nothing matches, so they never
 * return null.
 */
package ixrerio.app.ixrerio.model.anime;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntriesKt;

public enum StreamQuality {
   @SerializedName("1")
   Q360(1, "360p"),
   @SerializedName("2")
   Q480(2, "480p"),
   @SerializedName("3")
   Q720(3, "720p"),
   @SerializedName("4")
   Q1080(4, "1080p");

   public static final StreamQuality.Companion Companion = new StreamQuality.Companion((DefaultConstructorMarker)null);
   private static final EnumEntries $ENTRIES;
   private final int index;
   private final String tag;

   static {
      // Built once from values(), keeping declaration order.
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }

   private StreamQuality(int index, String tag) {
      this.index = index;
      this.tag = tag;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final int getIndex() {
      return this.index;
   }

   public final String getTag() {
      return this.tag;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /** Falls back to Q480 when no quality has the given index. */
      public final StreamQuality findByIndex(int index) {
         // A linear scan over the four constants. findByIndex(3) returns Q720, and findByIndex(0)
         // falls through to Q480.
         StreamQuality[] qualities = StreamQuality.values();
         int length = qualities.length;
         int i = 0;

         StreamQuality quality;
         while(true) {
            // Reset on each pass so that running off the end leaves null and triggers the
            // fallback.
            quality = null;
            if (i >= length) {
               break;
            }

            quality = qualities[i];
            if (quality.getIndex() == index) {
               break;
            }

            ++i;
         }

         if (quality == null) {
            quality = StreamQuality.Q480;
         }

         return quality;
      }

      /** Falls back to Q480 when no quality has the given tag. */
      public final StreamQuality findByTag(String tag) {
         Intrinsics.checkNotNullParameter(tag, "tag");
         StreamQuality[] qualities = StreamQuality.values();
         int i = 0;
         int length = qualities.length;

         StreamQuality quality;
         while(true) {
            quality = null;
            if (i >= length) {
               break;
            }

            quality = qualities[i];
            // An exact, case-sensitive match, so "720P" finds nothing and yields Q480.
            if (Intrinsics.areEqual(quality.getTag(), tag)) {
               break;
            }

            ++i;
         }

         if (quality == null) {
            quality = StreamQuality.Q480;
         }

         return quality;
      }
   }
}
