/*
 * Unit checks on model pieces under Robolectric: toggle and string preferences kept in named
 * files, StreamQuality and BrowseSort lookups and JSON forms, and BrowsePoster's schedule status.
 */
package ixrerio.app.ixrerio.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import app.ads.JsonProvider;
import ixrerio.app.ixrerio.model.anime.BrowsePoster;
import ixrerio.app.ixrerio.model.anime.StreamQuality;
import ixrerio.app.ixrerio.model.pref.ParentPref;
import ixrerio.app.ixrerio.model.pref.StringPref;
import ixrerio.app.ixrerio.model.pref.TogglePref;
import ixrerio.app.ixrerio.model.user.BrowseSort;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ModelPrefsTest {

    @Test
    public void togglePrefStoresFlipsAndSharesItsFile() {
        // Starts from the default true; the calls below depend on each other's stored results.
        TogglePref pref = new TogglePref(new ParentPref("ixrerio_setting"), "notif_reply", true);
        assertTrue(pref.get());
        // toggle(null) flips the stored value from true to false. Passing a value sets that value
        // and returns it.
        assertFalse(pref.toggle(null));
        assertTrue(pref.toggle(true));
        assertFalse(pref.toggle(false));
        // another parent on the same file reads what the first one wrote
        assertFalse(new TogglePref(new ParentPref("ixrerio_setting"), "notif_reply", true).get());
        // A different file name keeps its own value, so this preference still reads its default
        // true.
        assertTrue(new TogglePref(new ParentPref("ixrerio_db"), "notif_reply", true).get());
    }

    @Test
    public void qualityLookupsFallBackToQ480() {
        // Index 3 maps to Q720 and tag 1080p to Q1080. An index or tag with no match, such as 5 or
        // 8k, gives Q480 rather than null or an error.
        assertEquals(StreamQuality.Q720, StreamQuality.Companion.findByIndex(3));
        assertEquals(StreamQuality.Q480, StreamQuality.Companion.findByIndex(5));
        assertEquals(StreamQuality.Q1080, StreamQuality.Companion.findByTag("1080p"));
        assertEquals(StreamQuality.Q480, StreamQuality.Companion.findByTag("8k"));
    }

    @Test
    public void enumsReadAndWriteTheirWireValues() {
        // A quality is read from a JSON string holding its number, so "1" becomes Q360.
        assertEquals(StreamQuality.Q360, JsonProvider.instance.fromJson("\"1\"", StreamQuality.class));
        // BrowseSort.AZ is written as the string "-2", not as its name; fromFormattedString maps
        // the display text Rating back to RATING.
        assertEquals("\"-2\"", JsonProvider.instance.toJson(BrowseSort.AZ));
        assertEquals(BrowseSort.RATING, BrowseSort.Companion.fromFormattedString("Rating"));
    }

    @Test
    public void stringPrefSyncKeepsTheNewerValue() {
        StringPref pref = new StringPref(new ParentPref("ixrerio_setting"), "sync_name", "");
        // sync keeps the value with the newer time: "newer" at 2000 is stored and "older" at 1000
        // is dropped.
        pref.sync("newer", 2000L);
        pref.sync("older", 1000L);
        assertEquals("newer", pref.get());
    }

    @Test
    public void browsePosterNotUpdatedSinceItsScheduleDayIsLate() {
        // A device has an android_id, which the day names' holder (AnimeConstants) reads once.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "local-device-1");
        // Scheduled yesterday (day names start on Sunday, read in GMT+7), last updated four days ago.
        int today = Calendar.getInstance(TimeZone.getTimeZone("GMT+7")).get(Calendar.DAY_OF_WEEK);
        // 4 × 86,400,000 ms puts the last update four days before now.
        Date fourDaysAgo = new Date(System.currentTimeMillis() - 4 * 86_400_000L);
        // Calendar numbers Sunday as 1, so (today + 5) % 7 is yesterday as a zero-based index from
        // Sunday. For example, Tuesday is 3, giving 1, which is Monday; Sunday is 1, giving 6,
        // which is Saturday.
        BrowsePoster poster = new BrowsePoster(11L, "Pedang Langit Senja", "", (today + 5) % 7, "8.41", 1L, fourDaysAgo, "3", 113L, 0, 1);
        assertEquals(BrowsePoster.ScheduleStatus.LATE, poster.scheduleStatus());
    }
}
