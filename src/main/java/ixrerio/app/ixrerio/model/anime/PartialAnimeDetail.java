/*
 * Holds an anime's id, title, schedule value and a meta number as a Parcelable that can travel
 * between Android components. image() builds a .jpg URL from meta and id. writeToParcel and
 * Creator.createFromParcel must use the same field order: long id, int meta, String title, int
 * schedule. That is also the constructor's argument order.
 */
package ixrerio.app.ixrerio.model.anime;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import config.AppLinks;

public final class PartialAnimeDetail implements Parcelable {
   public static final Parcelable.Creator<PartialAnimeDetail> CREATOR;
   private final long id;
   private final int meta;
   private final int schedule;
   private final String title;

   public PartialAnimeDetail(long id, int meta, String title, int schedule) {
      super();
      Intrinsics.checkNotNullParameter(title, "title");
      this.id = id;
      this.meta = meta;
      this.title = title;
      this.schedule = schedule;
   }

   public final long getId() {
      return this.id;
   }

   public final int getSchedule() {
      return this.schedule;
   }

   public final String getTitle() {
      return this.title;
   }

   /**
    * For meta 12 and id 345 this gives the image base URL followed by "12-345.jpg".
    */
   public final String image() {
      StringBuilder builder = new StringBuilder();
      builder.append(AppLinks.imageBaseUrl());
      builder.append(this.meta);
      builder.append("-");
      builder.append(this.id);
      builder.append(".jpg");
      return builder.toString();
   }

   @Override
   public final int describeContents() {
      // 0 means the parcel carries no file descriptors.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeLong(this.id);
      dest.writeInt(this.meta);
      dest.writeString(this.title);
      dest.writeInt(this.schedule);
   }

   static {
      CREATOR = new PartialAnimeDetail.Creator();
   }

   public static final class Creator implements Parcelable.Creator<PartialAnimeDetail> {
      @Override
      public final PartialAnimeDetail createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates the arguments left to right, so the reads follow the write order. If
         // readString returns null, the constructor's title check fails.
         return new PartialAnimeDetail(parcel.readLong(), parcel.readInt(), parcel.readString(), parcel.readInt());
      }

      @Override
      public final PartialAnimeDetail[] newArray(int size) {
         return new PartialAnimeDetail[size];
      }
   }
}
