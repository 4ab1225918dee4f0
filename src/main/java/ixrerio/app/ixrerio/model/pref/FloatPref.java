/*
 * Wraps one float entry in the SharedPreferences file held by a ParentPref. set writes the value
 * unconditionally and leaves the sync timestamp alone. sync writes the value together with key +
 * "_lastsync" only when needSync accepts the timestamp. All writes use apply, which is
 * asynchronous.
 */
package ixrerio.app.ixrerio.model.pref;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

public final class FloatPref extends Syncable {
   private final float default_;
   private final String key;
   private final ParentPref parent;

   public FloatPref(ParentPref parent, String key, float default_) {
      super(parent, key);
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(key, "key");
      this.parent = parent;
      this.key = key;
      this.default_ = default_;
   }

   public final float get() {
      return this.parent.getPref().getFloat(this.key, this.default_);
   }

   public final void set(float value) {
      SharedPreferences.Editor editor = this.parent.getPref().edit();
      editor.putFloat(this.key, value);
      editor.apply();
   }

   @Override
   public void sync(Object value, long timestamp) {
      // Accepts any Number; a non-Number value throws ClassCastException.
      this.sync(((Number)value).floatValue(), timestamp);
   }

   public void sync(float value, long timestamp) {
      if (this.needSync(timestamp)) {
         SharedPreferences.Editor editor = this.parent.getPref().edit();
         editor.putFloat(this.key, value);
         // Written in the same editor as the value, so both change together.
         editor.putLong(this.key + "_lastsync", timestamp);
         editor.apply();
      }

   }
}
