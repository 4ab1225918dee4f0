/*
 * Wraps one int entry of a ParentPref's SharedPreferences. get and set work with the stored value
 * directly, and set does not touch the sync timestamp. sync stores the value and key + "_lastsync"
 * together, and only when needSync accepts the timestamp.
 */
package ixrerio.app.ixrerio.model.pref;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

public final class IntPref extends Syncable {
   private final int default_;
   private final String key;
   private final ParentPref parent;

   public IntPref(ParentPref parent, String key, int default_) {
      super(parent, key);
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(key, "key");
      this.parent = parent;
      this.key = key;
      this.default_ = default_;
   }

   public final int get() {
      return this.parent.getPref().getInt(this.key, this.default_);
   }

   public final void set(int value) {
      SharedPreferences.Editor editor = this.parent.getPref().edit();
      editor.putInt(this.key, value);
      editor.apply();
   }

   @Override
   public void sync(Object value, long timestamp) {
      // intValue narrows the number, so a Double 3.9 becomes 3 and a long beyond the int range
      // wraps.
      this.sync(((Number)value).intValue(), timestamp);
   }

   public void sync(int value, long timestamp) {
      if (this.needSync(timestamp)) {
         SharedPreferences.Editor editor = this.parent.getPref().edit();
         editor.putInt(this.key, value);
         // Recording the timestamp alongside the value lets needSync judge the next sync against
         // it.
         editor.putLong(this.key + "_lastsync", timestamp);
         editor.apply();
      }

   }
}
