/*
 * Builds the value behind each AppPrefs and AnimeConstants lazy. invoke switches on the index
 * fixed at construction and creates a new object on every call, so sharing one instance depends on
 * the wrapping Lazy. Indices 0 to 6 build prefs on AppPrefs' shared parent, 7 reads the device's
 * android_id, and 8 builds the day names.
 */
package app.data;

import android.provider.Settings;


import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ixrerio.app.ixrerio.model.anime.StreamQuality;
import ixrerio.app.ixrerio.model.app.AnimeUpdateCache;
import ixrerio.app.ixrerio.model.pref.DataPref;
import ixrerio.app.ixrerio.model.pref.FloatPref;
import ixrerio.app.ixrerio.model.pref.IntPref;
import ixrerio.app.ixrerio.model.pref.LongPref;
import ixrerio.app.ixrerio.model.pref.StringPref;
import ixrerio.app.ixrerio.model.pref.TogglePref;
import ixrerio.app.ixrerio.singleton.MyApp;

// Lazy initializer whose produced value is selected by index.
public final class PrefProvider implements Function0<Object> {
    public final int index;

    public PrefProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return new StringPref(AppPrefs.getSharedPrefsParent(), "user_uuid", "");
            case 1: return new TogglePref(AppPrefs.getSharedPrefsParent(), "sort_top_comment", false);
            case 2: return new LongPref(AppPrefs.getSharedPrefsParent(), "stream_comment_cache", -1L);
            case 3: return new TogglePref(AppPrefs.getSharedPrefsParent(), "expand_video", false);
            // The default is an empty AnimeUpdateCache backed by a LinkedHashSet, which keeps ids
            // in insertion order.
            case 4: return new DataPref(AnimeUpdateCache.class, AppPrefs.getSharedPrefsParent(), "anime_update_cache", new AnimeUpdateCache(new LinkedHashSet()));
            case 5: return new FloatPref(AppPrefs.getSharedPrefsParent(), "playback_speed", 1.0f);
            // When nothing is stored, quality defaults to Q480's index.
            case 6: return new IntPref(AppPrefs.getSharedPrefsParent(), "playback_quality", StreamQuality.Q480.getIndex());
            case 7: {
                MyApp app = MyApp.instance;
                // This requires MyApp.instance to be set before the first read.
                return Settings.Secure.getString(MyApp.instance.getApplicationContext().getContentResolver(), "android_id");
            }
            case 8: return new String[]{"Minggu", "Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu", "Random"};
            // Any other index yields Unit.INSTANCE, which a typed getter's cast would reject with
            // a ClassCastException.
            default: return Unit.INSTANCE;
        }
    }
}
