/*
 * Drives the intro screen a new user reaches after the splash: its three-page pager, the terms
 * links, Google sign-in and the token login dialog. Each test starts MainActivity through
 * AppHarness with no stored user, moves to a pager page with page and clicks views by id. It then
 * turns the main looper until the app's server requests come back. Success is read from the
 * current screen, the stored user uuid and the server store's user record; failure is read from
 * the visible texts and the latest toast.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import app.data.AppPrefs;
import app.span.LinkSpan;
import config.AppLinks;
import ixrerio.app.ixrerio.AppHarness;
import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.app.AnimeUpdateCache;
import ixrerio.app.ixrerio.ui.browser.BrowserActivity;
import ixrerio.app.ixrerio.ui.home.HomeFragment;
import ixrerio.app.ixrerio.ui.intro.IntroFragment;
import ixrerio.app.ixrerio.ui.main.MainActivity;

/** The login screen a new user reaches from the splash, run from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntroLoginTest {

    /**
     * Runs before every test; the empty uuid and session leave no signed-in user, so the app opens
     * the intro screen rather than home.
     */
    @Before
    public void newUserOnThisDevice() {
        // A device has an android_id; the register request carries it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60789");
        AppPrefs.userUuid().set("");
        AppPrefs.appUserSession.set("");
    }

    private static ViewPager2 pager(MainActivity activity) {
        return ((IntroFragment) AppHarness.currentScreen(activity)).getBinding().pager;
    }

    /**
     * ViewPager2 keeps its pages in an inner RecyclerView, its first child, and only bound pages
     * have a view holder. So the page is made current without animation and laid out before its
     * holder is looked up.
     */
    private static View page(MainActivity activity, int position) throws Exception {
        ViewPager2 pager = pager(activity);
        pager.setCurrentItem(position, false);
        AppHarness.settle();
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        assertNotNull("page " + position, holder);
        return holder.itemView;
    }

    /**
     * Requires the intro screen and moves to the last page, index 2, which holds both login
     * buttons.
     */
    private static MainActivity atLastPage() throws Exception {
        MainActivity activity = AppHarness.start();
        assertTrue(String.valueOf(AppHarness.currentScreen(activity)), AppHarness.currentScreen(activity) instanceof IntroFragment);
        page(activity, 2);
        return activity;
    }

    /** Turns the main looper until the server's answers have come back and home is shown (or 30 s). */
    private static Fragment homeReached(MainActivity activity) throws Exception {
        // At most sixty settles; the loop stops early once home is shown, and whatever screen is
        // current goes back to the caller to check.
        for (int i = 0; i < 60 && !(AppHarness.currentScreen(activity) instanceof HomeFragment); i++) {
            AppHarness.settle();
        }
        return AppHarness.currentScreen(activity);
    }

    /** Less than a short Snackbar's time on screen. */
    private static void briefly() throws Exception {
        // Five rounds of 100 ms of looper time make 500 ms; the short real sleeps in between let
        // background threads post their results.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
    }

    /** The texts on screen and the latest toast (ToastHelper shows a Snackbar, or a toast without an activity). */
    private static String texts(Activity activity) {
        return AppHarness.visibleTexts(activity.getWindow().getDecorView()) + " toast: " + ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void enteringClearsCachedTopicsThenPagerNextMovesOnAndLinksOpenTheBrowser() throws Exception {
        // The topic and the cached id 42 act as an earlier user's state: entering must unsubscribe
        // the topic and drop 42 from the cache, or drop the cache entirely.
        FirebaseMessaging.getInstance().subscribeToTopic("ixrerio_anime_42");
        AppPrefs.animeUpdateCache().set(new AnimeUpdateCache(new HashSet<>(Arrays.asList(42L))));
        MainActivity activity = AppHarness.start();
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("ixrerio_anime_42"));
        AnimeUpdateCache cache = AppPrefs.animeUpdateCache().get();
        assertTrue(String.valueOf(cache), cache == null || !cache.getIds().contains(42L));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        ViewPager2 pager = pager(activity);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());
        // The first page's next button moves the pager from 0 to 1, and the view named
        // logo_bg_dark_mode on page 1 moves it on to 2.
        page(activity, 0).findViewById(R.id.intro_welcome_next).performClick();
        AppHarness.settle();
        assertEquals(1, pager.getCurrentItem());
        page(activity, 1).findViewById(R.id.logo_bg_dark_mode).performClick();
        AppHarness.settle();
        assertEquals(2, pager.getCurrentItem());

        // The terms text carries two link spans. Each click must start BrowserActivity with the
        // URL chosen by the span's text: the privacy link for "Privacy Policy", the terms link for
        // the other.
        TextView terms = page(activity, 2).findViewById(R.id.privatePolicyWebView);
        Spanned text = (Spanned) terms.getText();
        LinkSpan[] links = text.getSpans(0, text.length(), LinkSpan.class);
        assertEquals(2, links.length);
        ShadowActivity shadow = shadowOf(activity);
        for (LinkSpan link : links) {
            String phrase = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            link.onClick(terms);
            // getNextStartedActivity consumes the intent, so each pass sees the one its own click
            // started.
            Intent opened = shadow.getNextStartedActivity();
            assertEquals(BrowserActivity.class.getName(), opened.getComponent().getClassName());
            String expected = (String) ("Privacy Policy".equals(phrase) ? AppLinks.privacyPolicyLazy : AppLinks.termsLazy).getValue();
            assertEquals(phrase, expected, opened.getStringExtra("key_url"));
        }
    }

    @Test
    public void googleSignInRegistersTheUserAndLandsOnHome() throws Exception {
        MainActivity activity = atLastPage();
        // menu_share starts the sign-in intent for a result; SignInHubActivity is built from that
        // intent, and its result code and intent are passed back as Play services would deliver
        // them.
        page(activity, 2).findViewById(R.id.menu_share).performClick();
        AppHarness.settle();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("sign-in intent launched", request);
        // The stand-in hub answers the intent as Play services would.
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, request.intent).create().get();
        shadowOf(activity).receiveResult(request.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());

        // Home is reached only after registration, and the uuid the app stored must then have a
        // user record on the server.
        Fragment screen = homeReached(activity);
        assertTrue(String.valueOf(screen) + texts(activity), screen instanceof HomeFragment);
        String uuid = AppPrefs.userUuid().get();
        assertNotNull("registered on the server", AppHarness.server().store().userJson(uuid));
    }

    @Test
    public void signInWithoutEmailOrCancelledShowsItsToastAndStays() throws Exception {
        MainActivity activity = atLastPage();
        page(activity, 2).findViewById(R.id.menu_share).performClick();
        AppHarness.settle();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // An account without an email, delivered as an OK result, must be refused with its
        // message. A cancelled result must show the failure text. In both cases the intro stays
        // and no uuid is stored.
        Intent noEmail = new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount(null, "No Mail", "code-x", null));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, noEmail);
        briefly();
        assertTrue(texts(activity), texts(activity).contains("Google email not found"));

        // Each attempt needs a new click, since the first pending result request has been
        // consumed.
        page(activity, 2).findViewById(R.id.menu_share).performClick();
        AppHarness.settle();
        request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        briefly();
        assertTrue(texts(activity), texts(activity).contains("Login google gagal (Code: 0)"));
        assertTrue(AppHarness.currentScreen(activity) instanceof IntroFragment);
        assertEquals("", AppPrefs.userUuid().get());
    }

    @Test
    public void tokenLoginNeedsATokenThenLogsInThroughDevlogin() throws Exception {
        MainActivity activity = atLastPage();
        // list2 opens the token dialog. A blank token is rejected with an error on the field, so
        // the dialog stays open and nobody is signed in.
        page(activity, 2).findViewById(R.id.list2).performClick();
        AppHarness.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("token dialog", dialog);
        EditText input = dialog.findViewById(R.id.description);
        input.setText("  ");
        dialog.findViewById(R.id.addDescription).performClick();
        AppHarness.settle();
        assertTrue(dialog.isShowing());
        assertNotNull(input.getError());
        assertTrue(AppHarness.currentScreen(activity) instanceof IntroFragment);
        assertEquals("", AppPrefs.userUuid().get());

        // A non-blank token closes the dialog and reaches home, and the server's record for the
        // stored uuid then carries the token as the user's name.
        input.setText("tester-l");
        dialog.findViewById(R.id.addDescription).performClick();
        AppHarness.settle();
        assertFalse(dialog.isShowing());
        Fragment screen = homeReached(activity);
        assertTrue(String.valueOf(screen) + texts(activity), screen instanceof HomeFragment);
        String uuid = AppPrefs.userUuid().get();
        assertEquals("tester-l", AppHarness.server().store().userJson(uuid).get("name").getAsString());
    }
}
