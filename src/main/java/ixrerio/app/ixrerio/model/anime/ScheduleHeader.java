/*
 * Marks a day group in a schedule list with its day label and anime count; implementing ListItem
 * lets it sit in one list with other row types.
 */
package ixrerio.app.ixrerio.model.anime;

import kotlin.jvm.internal.Intrinsics;

import adapter.ListItem;

public final class ScheduleHeader implements ListItem {
   private final String day;
   private final int totalAnime;

   public ScheduleHeader(String day, int totalAnime) {
      super();
      Intrinsics.checkNotNullParameter(day, "day");
      this.day = day;
      this.totalAnime = totalAnime;
   }

   public final String getDay() {
      return this.day;
   }

   public final int getTotalAnime() {
      return this.totalAnime;
   }
}
