/*
 * Robolectric tests of the settings tab and the subscribed tab. Each starts from a SignedIn user
 * whose home screen is open on the right pager page. The tests click binding views, then check
 * what the app stored in AppPrefs or its shared preferences and what the views show. Dialogs and
 * sheets are reached through ShadowDialog, and the sort popup through the window manager's list of
 * root views. The theme test also replays MyApp.onCreate to check that the stored choice is
 * applied again at start.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.data.AppPrefs;
import app.home.adapter.PosterAdapter2;
import ixrerio.app.ixrerio.AppHarness;
import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.anime.Poster;
import ixrerio.app.ixrerio.singleton.MyApp;
import ixrerio.app.ixrerio.ui.intro.IntroFragment;
import ui.settings.SettingsFragment;
import ui.subscribed.SubscribedFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTabsTest {

    /**
     * Page 4 of the home pager is the settings page, and the fragment returned is the home's own
     * settingsFragment field.
     */
    private static SettingsFragment settings(SignedIn user) throws Exception {
        return user.tab(4, user.home().settingsFragment);
    }

    @Test
    public void tappingANotificationRowFlipsItsSwitchAndStoresIt() throws Exception {
        SettingsFragment settings = settings(new SignedIn("Switcher"));
        // rows and keys are matched by index, so the i-th row must store the i-th key.
        LinearLayout[] rows = {settings.getBinding().k, settings.getBinding().l, settings.getBinding().m};
        String[] keys = {"notif_new_anime", "notif_reply", "notif_subscribed"};
        SharedPreferences stored = AppPrefs.getSharedPrefsParent().getPref();
        for (int i = 0; i < rows.length; i++) {
            boolean[] before = new boolean[keys.length];
            for (int k = 0; k < keys.length; k++) {
                // An unset key reads as true, the same default the assertions use, so a fresh
                // prefs file counts as every notification on.
                before[k] = stored.getBoolean(keys[k], true);
            }
            rows[i].performClick();
            Switch toggle = SignedIn.find(rows[i], Switch.class);
            // The switch text shows the new state. A key that was true becomes false and reads
            // Off; one that was false reads On.
            assertEquals(before[i] ? "Off" : "On", toggle.getText().toString());
            for (int k = 0; k < keys.length; k++) {
                // Only the clicked row's key may flip; the other two must keep the values read
                // before the click.
                assertEquals(keys[k], k == i ? !before[k] : before[k], stored.getBoolean(keys[k], true));
            }
        }
    }

    @Test
    public void choosingAQualityInTheSheetSavesItAndTheLabelFollows() throws Exception {
        SettingsFragment settings = settings(new SignedIn("Viewer"));
        settings.getBinding().q.performClick();
        AppHarness.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Choosing the 720p row must store quality value 3, update the shown label and close the
        // sheet.
        sheet.findViewById(R.id.b_quality_q720p).performClick();
        AppHarness.settle();
        assertEquals(3, AppPrefs.getPlaybackQuality().get());
        assertEquals("720p", settings.getBinding().o.getText().toString());
        assertFalse(sheet.isShowing());
        settings.getBinding().q.performClick();
        AppHarness.settle();
        Dialog again = ShadowDialog.getLatestDialog();
        // The first child of each row marks the current choice: it is visible on the 720p row and
        // invisible on the 480p row when the sheet is opened again.
        assertEquals(View.VISIBLE, ((ViewGroup) again.findViewById(R.id.b_quality_q720p)).getChildAt(0).getVisibility());
        assertEquals(View.INVISIBLE, ((ViewGroup) again.findViewById(R.id.b_quality_q480p)).getChildAt(0).getVisibility());
    }

    @Test
    public void theChosenThemeIsTheNightModeAfterTheAppStartsAgain() throws Exception {
        SettingsFragment settings = settings(new SignedIn("Themer"));
        settings.getBinding().b.performClick();
        AppHarness.settle();
        // The looper is not run from here on: the recreations it holds would take in earlier tests' activities.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Position 1 of the theme list is the choice expected to come back as MODE_NIGHT_YES.
        try {
            // The global night mode is reset first, so the assertion can pass only if onCreate
            // reads the stored choice and applies it again.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            MyApp.instance.onCreate();
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        } finally {
            // The default night mode is static for the whole process, so it is reset even when the
            // test fails, which keeps later tests in follow-system mode.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    @Test
    public void logoutClearsTheStoredUserAndShowsLogin() throws Exception {
        SignedIn user = new SignedIn("Leaver");
        SettingsFragment settings = settings(user);
        settings.getBinding().j.performClick();
        AppHarness.settle();
        assertTrue(String.valueOf(AppHarness.currentScreen(user.activity)), AppHarness.currentScreen(user.activity) instanceof IntroFragment);
        // After logout the uuid and session must be empty strings and no user object may be
        // stored.
        assertEquals("", AppPrefs.getUserUuid().get());
        assertEquals("", AppPrefs.appUserSession.get());
        assertNull(AppPrefs.appUser.get());
    }

    @Test
    public void subscribedTabListsThePinnedAnimeInTheChosenOrder() throws Exception {
        SignedIn user = new SignedIn("Pinner");
        // The three pins are posted as form bodies, since the body does not start with a brace.
        for (String id : new String[]{"12", "13", "11"}) {
            user.post("user/sync/pinned", "id=" + id + "&pinned=true");
        }
        SubscribedFragment subscribed = user.tab(3, user.home().subscribedFragment);
        assertEquals("Total (3)", subscribed.getBinding().totalText.getText().toString());
        String kafe = "Kafe di Ujung Rel", pedang = "Pedang Langit Senja", robot = "Robot Tetangga Sebelah";
        String[][] orders = {
            {"Z-A", robot, pedang, kafe},
            {"A-Z", kafe, pedang, robot},
            {"Popular", pedang, robot, kafe},
            {"Rating", pedang, kafe, robot},
            {"New Update", pedang, kafe, robot},
        };
        for (String[] order : orders) {
            chooseSort(subscribed, order[0]);
            assertEquals(order[0], subscribed.getBinding().sortText.getText().toString());
            // subList(1, 4) drops the label and leaves the three expected titles in order. titles
            // prints the adapter's posters in the same List format, so the two strings can be
            // compared.
            assertEquals(order[0], java.util.Arrays.asList(order).subList(1, 4).toString(), titles(subscribed));
        }
    }

    private static String titles(SubscribedFragment subscribed) {
        List<String> titles = new ArrayList<>();
        for (Poster poster : ((PosterAdapter2) subscribed.getBinding().recyclerView.getAdapter()).posters) {
            titles.add(poster.getTitle());
        }
        return titles.toString();
    }

    /** Opens the sort popup and taps the item with the given label in the popup's list. */
    @SuppressWarnings("unchecked")
    private static void chooseSort(SubscribedFragment subscribed, String label) throws Exception {
        subscribed.getBinding().sortButton.performClick();
        AppHarness.settle();
        // The popup opens in a window of its own that the fragment's views cannot reach. The test
        // therefore reads WindowManagerGlobal's private mViews list by reflection and takes its
        // last root, the window added most recently.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(global);
        // The first ListView under that root is the popup's list. Items are matched on their
        // String.valueOf text, and a label that matches no item leads to no click.
        ListView list = SignedIn.find(roots.get(roots.size() - 1), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
            }
        }
        AppHarness.settle();
    }
}
