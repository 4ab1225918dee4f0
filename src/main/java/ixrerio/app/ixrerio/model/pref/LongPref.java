/*
 * Wraps one long entry of a ParentPref's SharedPreferences. set writes without updating the sync
 * timestamp. sync writes the value and key + "_lastsync" in one apply, but only when needSync
 * accepts the timestamp.
 */
package ixrerio.app.ixrerio.model.pref;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

public final class LongPref extends Syncable {
   private final long default_;
   private final String key;
   private final ParentPref parent;

   public LongPref(ParentPref parent, String key, long default_) {
      super(parent, key);
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(key, "key");
      this.parent = parent;
      this.key = key;
      this.default_ = default_;
   }

   public final long get() {
      return this.parent.getPref().getLong(this.key, this.default_);
   }

   public final void set(long value) {
      SharedPreferences.Editor editor = this.parent.getPref().edit();
      editor.putLong(this.key, value);
      editor.apply();
   }

   @Override
   public void sync(Object value, long timestamp) {
      // Any Number is narrowed with longValue, so a Double 2.5 becomes 2.
      this.sync(((Number)value).longValue(), timestamp);
   }

   public void sync(long value, long timestamp) {
      if (this.needSync(timestamp)) {
         SharedPreferences.Editor editor = this.parent.getPref().edit();
         editor.putLong(this.key, value);
         // The timestamp entry lives in the same file as the value, under the key with "_lastsync"
         // appended.
         editor.putLong(this.key + "_lastsync", timestamp);
         editor.apply();
      }

   }
}
