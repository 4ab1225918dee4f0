package ixrerio.app.ixrerio.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ads.DateParser;
import ixrerio.app.ixrerio.model.anime.StreamQuality;
import ixrerio.app.ixrerio.model.pref.ParentPref;
import ixrerio.app.ixrerio.model.pref.TogglePref;
import ixrerio.app.ixrerio.model.user.BrowseSort;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelPrefsTest {

    @Test
    public void togglePrefStoresFlipsAndSharesItsFile() {
        TogglePref pref = new TogglePref(new ParentPref("ixrerio_setting"), "notif_reply", true);
        assertTrue(pref.get());
        assertFalse(pref.toggle(null));
        assertTrue(pref.toggle(true));
        assertFalse(pref.toggle(false));
        // another parent on the same file reads what the first one wrote
        assertFalse(new TogglePref(new ParentPref("ixrerio_setting"), "notif_reply", true).get());
        assertTrue(new TogglePref(new ParentPref("ixrerio_db"), "notif_reply", true).get());
    }

    @Test
    public void qualityLookupsFallBackToQ480() {
        assertEquals(StreamQuality.Q720, StreamQuality.Companion.findByIndex(3));
        assertEquals(StreamQuality.Q480, StreamQuality.Companion.findByIndex(5));
        assertEquals(StreamQuality.Q1080, StreamQuality.Companion.findByTag("1080p"));
        assertEquals(StreamQuality.Q480, StreamQuality.Companion.findByTag("8k"));
    }

    @Test
    public void enumsReadAndWriteTheirWireValues() {
        assertEquals(StreamQuality.Q360, DateParser.dateFormat.fromJson("\"1\"", StreamQuality.class));
        assertEquals("\"-2\"", DateParser.dateFormat.toJson(BrowseSort.AZ));
        assertEquals(BrowseSort.RATING, BrowseSort.Companion.fromFormattedString("Rating"));
    }
}
