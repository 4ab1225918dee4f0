/*
 * Wraps one string entry of a ParentPref's SharedPreferences. It is typed as Syncable<String>, so
 * sync takes the string directly without unboxing. The default, set and sync all reject null, and
 * get never returns null.
 */
package ixrerio.app.ixrerio.model.pref;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

public final class StringPref extends Syncable<String> {
   private final String default_;
   private final String key;
   private final ParentPref parent;

   public StringPref(ParentPref parent, String key, String default_) {
      super(parent, key);
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(default_, "default");
      this.parent = parent;
      this.key = key;
      this.default_ = default_;
   }

   public final String get() {
      // getString returns the default when the key is absent.
      String stored = this.parent.getPref().getString(this.key, this.default_);
      String value = stored;
      // Any null result is replaced with the non-null default, so callers always get a string.
      if (stored == null) {
         value = this.default_;
      }

      return value;
   }

   public final void set(String data) {
      // A null is rejected rather than written.
      Intrinsics.checkNotNullParameter(data, "data");
      SharedPreferences.Editor editor = this.parent.getPref().edit();
      editor.putString(this.key, data);
      editor.apply();
   }

   @Override
   public void sync(String data, long timestamp) {
      Intrinsics.checkNotNullParameter(data, "data");
      // Like the other prefs, only a sync newer than the last one is written.
      if (this.needSync(timestamp)) {
         SharedPreferences.Editor editor = this.parent.getPref().edit();
         editor.putString(this.key, data);
         // Stored in the same editor as the string, so the value and its sync time change
         // together.
         editor.putLong(this.key + "_lastsync", timestamp);
         editor.apply();
      }
   }
}
