/*
 * Robolectric tests of a signed-in user on the detail screen and its episode gate, plus static
 * helpers that PlayerControlsTest shares. signedIn creates a fresh user on the local server,
 * writes the uuid and a session into the prefs the way the login does, and starts the app.
 * openDetail and pickEpisode then drive the detail screen, and playing() chains them up to a
 * player with a loaded stream. waitFor pumps the main looper, sleeps and draws a frame in rounds,
 * since the server and the player work on other threads. The uuid field is shared state that every
 * signedIn call overwrites.
 */
package watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.data.AppPrefs;
import ixrerio.app.ixrerio.AppHarness;
import ixrerio.app.ixrerio.ui.detail.DetailFragment;
import ixrerio.app.ixrerio.ui.main.MainActivity;

/** Detail, subscription and the episode gate and player of a signed-in user, against the local server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchTest {

    /** A user made on the server and stored the way the login stores it, then the app started. */
    static String uuid;

    static MainActivity signedIn() throws Exception {
        // nanoTime makes each user name distinct across the tests of a run, so histories, pins and
        // energy never carry over between tests.
        uuid = AppHarness.server().store().addUser("watcher" + System.nanoTime());
        AppPrefs.getUserUuid().set(uuid);
        // The session is fetched from the server before the app starts, so that start finds both
        // prefs already set.
        AppPrefs.appUserSession.set(newSession(uuid));
        MainActivity activity = AppHarness.start();
        // The result is not asserted here; later waits fail instead if home never shows.
        waitFor(() -> AppHarness.currentScreen(activity) instanceof ixrerio.app.ixrerio.ui.home.HomeFragment);
        return activity;
    }

    /** A session from the server's user/session, as the login leaves one in the prefs. */
    static String newSession(String user) throws Exception {
        // Posts to user/session with the user's uuid in a "user" header.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(AppHarness.server().baseUrl() + "user/session").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("user", user);
        c.setDoOutput(true);
        // Closing the output stream at once sends the POST with an empty body.
        c.getOutputStream().close();
        String body = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // The session is the string under "data" in the JSON reply.
        return com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("data").getAsString();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads), at most 15 s. */
    public static boolean waitFor(java.util.function.BooleanSupplier condition) throws Exception {
        // At most 150 rounds of 100 ms looper idling plus 100 ms of sleep; the condition is
        // checked first, so one that already holds returns without pumping, and the final check
        // reports whether it came true.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            // Runs the main-looper tasks due within the next 100 ms of Robolectric's clock, so
            // posted delays such as the 200 ms control toggle elapse.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            // The real sleep gives the server and player threads time to answer.
            Thread.sleep(100);
            // Drawing each round lets MotionLayout move its animations on.
            frame();
        }
        return condition.getAsBoolean();
    }

    /** Opens the detail of an anime the way a notification does (MainActivity.handleIntent). */
    public static DetailFragment openDetail(MainActivity activity, long animeId) throws Exception {
        // Passes the anime id the way a notification intent does.
        activity.handleIntent(new Intent().putExtra("anime_id", animeId));
        // Waits for the detail screen with its subscribe button enabled, which the tests treat as
        // the sign that the anime has loaded.
        waitFor(() -> AppHarness.currentScreen(activity) instanceof DetailFragment
                && ((DetailFragment) AppHarness.currentScreen(activity)).binding.subscribe.isEnabled());
        Fragment screen = AppHarness.currentScreen(activity);
        // The screen's string goes into the message, so a failure shows which screen appeared
        // instead.
        assertTrue(String.valueOf(screen), screen instanceof DetailFragment);
        return (DetailFragment) screen;
    }

    /** Draws the screen once, as a frame would: MotionLayout moves its animations on while drawing. */
    public static void frame() {
        // Reads the activity from MyApp rather than taking one as an argument, so it still works
        // after recreate.
        android.view.View root = ixrerio.app.ixrerio.singleton.MyApp.instance.mainActivity.getWindow().getDecorView();
        // A view not yet laid out has zero size, and Math.max(1, ...) keeps the bitmap at least
        // 1×1.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
    }

    @Test
    public void detailShowsTitleAndEpisodesFromServer() throws Exception {
        MainActivity activity = signedIn();
        DetailFragment detail = openDetail(activity, 11L);
        java.util.List<String> texts = AppHarness.visibleTexts(detail.requireView());
        assertTrue(texts.toString(), texts.contains("Pedang Langit Senja"));
        // Newest first: the list starts at episode 3.
        int first = texts.indexOf("3 Episode") + 2;
        assertTrue(texts.toString(), texts.get(first).startsWith("Episode 3 ") && texts.get(first + 2).startsWith("Episode 1 "));
        // The rows are drawn in the screen's text colour, readable on its dark background.
        assertEquals(detail.binding.synopsis.getCurrentTextColor(), ((android.widget.TextView) detail.binding.episodes.getChildAt(0)).getCurrentTextColor());
    }

    static android.widget.TextView button(DetailFragment detail) {
        return detail.binding.subscribe;
    }

    @Test
    public void subscribeStoresThePinAndASecondTapUnsubscribes() throws Exception {
        MainActivity activity = signedIn();
        DetailFragment detail = openDetail(activity, 12L);
        String before = button(detail).getText().toString();
        button(detail).performClick();
        // The button is disabled while the request runs; enabled again with a changed text means
        // the server answered.
        assertTrue(waitFor(() -> button(detail).isEnabled() && !button(detail).getText().toString().equals(before)));
        assertEquals(java.util.List.of(12L), AppHarness.server().store().pinsOf(uuid));
        // updateSubscription: home's subscribed list has it too.
        assertTrue(String.valueOf(viewModel(activity).getHomeModel().getValue().getSubscribes()).contains("pinnedable_id=12"));
        button(detail).performClick();
        assertTrue(waitFor(() -> button(detail).isEnabled() && button(detail).getText().toString().equals(before)));
        assertEquals(java.util.List.of(), AppHarness.server().store().pinsOf(uuid));
    }

    /** Taps the row of the episode in the detail's list. */
    public static void pickEpisode(DetailFragment detail, String name) {
        android.view.ViewGroup list = detail.binding.episodes;
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView row = (android.widget.TextView) list.getChildAt(i);
            // The space appended to the row text lets "Episode 2" and "Episode 2 ..." match while
            // "Episode 21" does not.
            if ((row.getText() + " ").startsWith("Episode " + name + " ")) {
                row.performClick();
                return;
            }
        }
        // Listing the visible rows in the message shows which episodes were there.
        throw new AssertionError("no episode " + name + " in " + AppHarness.visibleTexts(list));
    }

    static app.billing.BillingViewModel viewModel(MainActivity activity) {
        return (app.billing.BillingViewModel) activity.billingViewModel.getValue();
    }

    static String playingUri(MainActivity activity) {
        androidx.media3.exoplayer.ExoPlayer exo = exo(activity);
        // Returns "" when there is no player or no item, so string checks inside waitFor never
        // throw.
        return exo == null || exo.getCurrentMediaItem() == null ? "" : exo.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    static void setPremiumUntil(long millis) {
        ixrerio.app.ixrerio.model.user.AppUser user = AppPrefs.appUser.get();
        // The pref holds the whole AppUser, so it is read, changed and written back.
        user.setPremium(millis);
        AppPrefs.appUser.set(user);
    }

    static androidx.media3.exoplayer.ExoPlayer exo(MainActivity activity) {
        app.player.PlayerFragment player = activity.getCurrentPlayerFragment();
        // null while no player fragment exists.
        return player == null ? null : player.getPlayerViewModel().getPlayer();
    }

    /** Signed in, detail of anime 11, episode 2 picked and the free-unlock dialog closed; the player has the stream. */
    static MainActivity playing() throws Exception {
        MainActivity activity = signedIn();
        DetailFragment detail = openDetail(activity, 11L);
        // Energy is read before the pick to check that the gate charged exactly one when the
        // unlock dialog shows.
        int energy = AppPrefs.appUserEnergy.get();
        pickEpisode(detail, "2");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(energy - 1, (int) AppPrefs.appUserEnergy.get());
        // Confirming the unlock dialog lets the player open.
        dialog.findViewById(ixrerio.app.ixrerio.R.id.b_unlock_ok).performClick();
        assertTrue(waitFor(() -> exo(activity) != null && exo(activity).getCurrentMediaItem() != null));
        return activity;
    }

    @Test
    public void episodeWithEnergySpendsOneAndPlaysTheLocalStream() throws Exception {
        MainActivity activity = playing();
        String uri = exo(activity).getCurrentMediaItem().localConfiguration.uri.toString();
        assertTrue(uri, uri.startsWith(AppHarness.server().baseUrl() + "stream/1102/"));
    }

    @Test
    public void withoutEnergyNorPremiumTheChoiceDialogShows() throws Exception {
        MainActivity activity = signedIn();
        DetailFragment detail = openDetail(activity, 11L);
        // Energy is set to 0 after the detail opens and before the pick, so the gate has neither
        // energy nor premium.
        AppPrefs.appUserEnergy.set(0);
        pickEpisode(detail, "2");
        AppHarness.settle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The choice dialog is recognised by its code input field.
        assertTrue(dialog.findViewById(ixrerio.app.ixrerio.R.id.b_code_input) != null);
        assertEquals(null, activity.getCurrentPlayerFragment());
        assertEquals(0, (int) AppPrefs.appUserEnergy.get());
    }

    @Test
    public void doubleTapForwardSeeksAndShowsTheOffset() throws Exception {
        MainActivity activity = playing();
        waitFor(() -> exo(activity).isCurrentMediaItemSeekable() && exo(activity).getDuration() > 0);
        // The local stream is two seconds long: held at its start so a forward seek has room.
        exo(activity).pause();
        exo(activity).seekTo(0);
        app.player.PlayerFragment player = activity.getCurrentPlayerFragment();
        long before = exo(activity).getCurrentPosition();
        android.view.View area = player.playerBinding.rightTapArea;
        long t = android.os.SystemClock.uptimeMillis();
        // Two down/up pairs 120 ms apart on the right area make a double tap.
        for (long at : new long[] {t, t + 120}) {
            area.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
            area.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at + 50, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        }
        // The label shows the +10s offset even though the two-second stream can only move forward
        // to its end.
        assertEquals("+10s", player.controlBinding.forwardText.getText().toString());
        assertTrue(exo(activity).getCurrentPosition() > before);
    }

    @Test
    public void progressIsSyncedToTheServer() throws Exception {
        MainActivity activity = playing();
        // The two-second local stream plays to its end; then the progress is saved.
        assertTrue(waitFor(() -> exo(activity).getPlaybackState() == androidx.media3.common.Player.STATE_ENDED));
        // saveProgress is called after the end; the full two-second stream gives "progress":2000.
        activity.getCurrentPlayerFragment().saveProgress();
        assertTrue(waitFor(() -> AppHarness.server.store().historiesOf(uuid).toString().contains("\"progress\":2000")));
    }

    /** The gate's order: premium opens at once; an expired premium spends energy; a watched episode opens free. */
    @Test
    public void episodeGateLetsPremiumAndRewatchThroughAndChargesTheRest() throws Exception {
        MainActivity activity = signedIn();
        DetailFragment detail = openDetail(activity, 11L);
        String base = AppHarness.server().baseUrl() + "stream/";
        // 86_400_000 ms is one day, so premium is still valid.
        setPremiumUntil(System.currentTimeMillis() + 86_400_000L);
        // The latest dialog is noted before the pick; if it is unchanged afterwards, premium
        // opened the episode without a dialog.
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        pickEpisode(detail, "1");
        assertEquals(shown, org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertTrue(waitFor(() -> playingUri(activity).startsWith(base + "1101/")));
        // A new user starts at 20 energy here, and premium spent none of it.
        assertEquals(20, (int) AppPrefs.appUserEnergy.get());

        // The premium expired one second ago, so the gate falls through to charging energy.
        setPremiumUntil(System.currentTimeMillis() - 1000L);
        pickEpisode(detail, "3");
        android.app.Dialog unlock = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(19, (int) AppPrefs.appUserEnergy.get());
        unlock.findViewById(ixrerio.app.ixrerio.R.id.b_unlock_ok).performClick();
        assertTrue(waitFor(() -> playingUri(activity).startsWith(base + "1103/")));

        // Saving the progress records episode 3 as watched: picking it again costs nothing.
        activity.getCurrentPlayerFragment().saveProgress();
        pickEpisode(detail, "3");
        // settle is used instead of waitFor because nothing new is expected to show; the unchanged
        // dialog and energy prove the rewatch was free.
        AppHarness.settle();
        assertEquals(unlock, org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertEquals(19, (int) AppPrefs.appUserEnergy.get());
    }

    /** A turn of the device makes the screen anew; the kept player's errors reach the new player screen, which loads the stream again. */
    @Test
    public void afterTheScreenIsMadeAnewAPlayerErrorReloadsTheStream() throws Exception {
        MainActivity activity = playing();
        String stream = playingUri(activity);
        // Unpausing the choreographer lets the frames of the recreate run.
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        // The activity is built anew while the player is kept, as on a turn of the device.
        activity.recreate();
        AppHarness.settle();
        MainActivity again = ixrerio.app.ixrerio.singleton.MyApp.instance.mainActivity;
        assertTrue(again != activity && exo(again) != null);
        // Pointing the kept player at a missing URL causes a playback error, which the new screen
        // must notice and answer by loading the original stream again.
        exo(again).setMediaItem(androidx.media3.common.MediaItem.fromUri(AppHarness.server().baseUrl() + "stream/missing"));
        exo(again).prepare();
        assertTrue(waitFor(() -> playingUri(again).equals(stream)));
    }
}
