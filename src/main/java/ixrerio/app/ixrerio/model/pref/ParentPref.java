/*
 * Opens one named SharedPreferences file through the application context of MyApp.instance and
 * hands it to every pref wrapper built with this object, so they share one file. MyApp.instance
 * must already be set when this is constructed.
 */
package ixrerio.app.ixrerio.model.pref;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;


import ixrerio.app.ixrerio.singleton.MyApp;

public final class ParentPref {
   private final SharedPreferences pref;

   public ParentPref(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      // Mode 0 is MODE_PRIVATE, so only this app can read the file.
      SharedPreferences sharedPreferences = MyApp.instance.getApplicationContext().getSharedPreferences(name, 0);
      // Throws NullPointerException if the platform returns null.
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
      this.pref = sharedPreferences;
   }

   public final SharedPreferences getPref() {
      return this.pref;
   }
}
