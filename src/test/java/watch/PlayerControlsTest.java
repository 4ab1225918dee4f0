/*
 * Robolectric tests that drive the player screen reached through WatchTest.playing(): its buttons,
 * the episode list, the quality and speed sheets, orientation, tap gestures, minimising and
 * closing. Each test starts from a fresh signed-in user on the local server and acts on the
 * PlayerFragment and ControlsBinding views. It polls with waitFor, because the server answers on
 * other threads and the player loads asynchronously. Server state is read back through
 * AppHarness.server.store() to check progress and energy, and resetPrefs restores the shared prefs
 * after every test.
 */
package watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static watch.WatchTest.exo;
import static watch.WatchTest.playing;
import static watch.WatchTest.playingUri;
import static watch.WatchTest.waitFor;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.binding.ControlsBinding;
import app.data.AppPrefs;
import app.player.PlayerFragment;
import app.player.PlayerSupportKt;
import ixrerio.app.ixrerio.AppHarness;
import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.pref.FloatPref;
import ixrerio.app.ixrerio.model.pref.TogglePref;
import ixrerio.app.ixrerio.ui.main.MainActivity;

/** The player's controls of a signed-in user watching episode 2 of anime 11 (WatchTest.playing). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerControlsTest {

    /**
     * Builds the base URL the local server serves an episode's stream under; tests compare with
     * startsWith because the quality's file name follows, e.g. stream(1102) + "2.wav".
     */
    static String stream(long episode) {
        return AppHarness.server.baseUrl() + "stream/" + episode + "/";
    }

    /** The progress the server holds for the user's history of the episode, -1 when none. */
    static long serverProgress(long episode) {
        // Scans every history the store holds for the current test user (WatchTest.uuid, set by
        // signedIn) and matches on historyable_id; the first match wins.
        for (com.google.gson.JsonElement h : AppHarness.server.store().historiesOf(WatchTest.uuid)) {
            if (h.getAsJsonObject().get("historyable_id").getAsLong() == episode) {
                return h.getAsJsonObject().get("progress").getAsLong();
            }
        }
        // Returning -1 lets conditions such as serverProgress(1102) == 1000 keep polling until the
        // save arrives, instead of failing on a missing entry.
        return -1;
    }

    /** The player held at the given position, so a saved progress is known. */
    static PlayerFragment heldAt(MainActivity activity, long ms) throws Exception {
        // Seeking before the item is seekable and has a duration would not take effect, so this
        // waits first; the assert fails the test if the stream never loads within waitFor's limit.
        assertTrue(waitFor(() -> exo(activity).isCurrentMediaItemSeekable() && exo(activity).getDuration() > 0));
        // Pausing keeps the position at ms, so the progress saved later is exactly that number and
        // not ms plus playback time.
        exo(activity).pause();
        exo(activity).seekTo(ms);
        return activity.getCurrentPlayerFragment();
    }

    /** The prefs these tests change, back to their defaults for the tests that follow. */
    @org.junit.After
    public void resetPrefs() {
        // Quality 2 is the default the quality test expects as "2.wav"; without this reset a later
        // test would start on the 720p source.
        AppPrefs.getPlaybackQuality().set(2);
        ((FloatPref) AppPrefs.playbackSpeedPref.getValue()).set(1f);
        ((TogglePref) AppPrefs.expandVideoPref.getValue()).toggle(false);
    }

    /**
     * Sends a down and an up 50 ms apart at the same point (10, 10), with event times taken from
     * at; two calls 120 ms apart make a double tap, and one call makes a single tap.
     */
    static void tap(View view, long at) {
        // The arguments are downTime, eventTime, action, x, y and metaState; the up event below
        // keeps the same downTime.
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void nextAndPreviousButtonsPlayTheNeighbourThroughTheGate() throws Exception {
        // playing() has already spent one energy on episode 2 through the unlock dialog.
        MainActivity activity = playing();
        ControlsBinding controls = activity.getCurrentPlayerFragment().controlBinding;
        // Next is enabled only once the neighbour is known, and its label names the episode that
        // will play.
        assertTrue(waitFor(() -> controls.nextButton.isEnabled()));
        assertEquals("Episode 3", controls.nextText.getText().toString());
        int energy = AppPrefs.appUserEnergy.get();
        // Episode 3 is unwatched and the user is not premium, so the click charges one energy at
        // once and shows the unlock dialog before anything plays.
        controls.nextButton.performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertEquals(energy - 1, (int) AppPrefs.appUserEnergy.get());
        unlock.findViewById(R.id.b_unlock_ok).performClick();
        // 1103 is the stream seen for episode 3 in WatchTest's gate test, and 1102 is the stream
        // seen for episode 2.
        assertTrue(waitFor(() -> playingUri(activity).startsWith(stream(1103))));
        // Leaving episode 2 saved it as watched: going back to it is free.
        assertTrue(waitFor(() -> controls.prevButton.isEnabled() && "Episode 2".contentEquals(controls.prevText.getText())));
        // No dialog is expected for the rewatch: the latest dialog stays the one from episode 3,
        // and the energy is unchanged.
        controls.prevButton.performClick();
        assertTrue(waitFor(() -> playingUri(activity).startsWith(stream(1102))));
        assertEquals(unlock, ShadowDialog.getLatestDialog());
        assertEquals(energy - 1, (int) AppPrefs.appUserEnergy.get());
        // The server spent each new episode's unlock too (2, then 3), and nothing for the rewatch.
        assertEquals(energy - 1, AppHarness.server.store().userJson(WatchTest.uuid).get("energy").getAsInt());
    }

    @Test
    public void episodeListUnderThePlayerSwitchesEpisodes() throws Exception {
        MainActivity activity = playing();
        // The list under the player is reached through binding.authorText and cast; its first row
        // holds the nested episode list.
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) activity.getCurrentPlayerFragment().binding.authorText;
        // The adapter binds its rows only after the data arrives, so the holder is null until
        // then.
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        androidx.recyclerview.widget.RecyclerView episodes = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.eh_resultList);
        // Newest first: episode 3, then 2 (playing) and 1.
        assertEquals(java.util.List.of("3", "2", "1"), AppHarness.visibleTexts(episodes));
        // Child 0 is episode 3 because of the newest-first order; tapping it goes through the same
        // gate and unlock dialog as the next button.
        episodes.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.b_unlock_ok).performClick();
        assertTrue(waitFor(() -> playingUri(activity).startsWith(stream(1103))));
    }

    @Test
    public void qualityChoicePlaysThatSourceAndIsKept() throws Exception {
        MainActivity activity = playing();
        PlayerFragment player = activity.getCurrentPlayerFragment();
        // Before any choice is made, the default quality 2 plays its "2.wav" file.
        assertEquals(stream(1102) + "2.wav", playingUri(activity));
        player.controlBinding.qualityText.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Choosing 720p stores quality 3, swaps the media item to "3.wav" and dismisses the sheet.
        sheet.findViewById(R.id.b_quality_q720p).performClick();
        assertTrue(waitFor(() -> playingUri(activity).equals(stream(1102) + "3.wav")));
        assertEquals("720p", player.controlBinding.qualityText.getText().toString());
        assertEquals(3, AppPrefs.getPlaybackQuality().get());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void speedChoiceSetsThePlayersSpeedLabelAndPref() throws Exception {
        MainActivity activity = playing();
        PlayerFragment player = activity.getCurrentPlayerFragment();
        player.controlBinding.speedText.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((ViewGroup) sheet.findViewById(R.id.player_speed_list)).getChildAt(3).performClick();
        // The fourth row of the speed list (index 3) gives 1.5x; the choice reaches the player,
        // the pref and the label together.
        assertEquals(1.5f, exo(activity).getPlaybackParameters().speed, 0f);
        assertEquals(1.5f, ((FloatPref) AppPrefs.playbackSpeedPref.getValue()).get(), 0f);
        assertEquals("1.5x", player.controlBinding.speedText.getText().toString());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void fullscreenAsksForLandscapeAndSettingsFillTheScreen() throws Exception {
        MainActivity activity = playing();
        PlayerFragment player = activity.getCurrentPlayerFragment();
        player.controlBinding.fullscreenButton.performClick();
        // Fullscreen only requests landscape; the resize mode stays FIT until the settings button
        // toggles expandVideoPref.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        PlayerView view = PlayerSupportKt.getPlayerView(player.binding);
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, view.getResizeMode());
        // The settings button flips expandVideoPref from its reset value false to true, and the
        // player view follows with FILL.
        player.controlBinding.settingsButton.performClick();
        assertTrue(((TogglePref) AppPrefs.expandVideoPref.getValue()).get());
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, view.getResizeMode());
    }

    /** In landscape the player is in its fullscreen form: the saved fill mode, no list, a back button to portrait. */
    @Test
    public void landscapePlayerTakesTheFillModeAndBackAsksForPortrait() throws Exception {
        // The qualifier must be set before playing() starts the activity so the landscape layout
        // is used; the pref is set to true first so the player starts in FILL.
        RuntimeEnvironment.setQualifiers("+land");
        ((TogglePref) AppPrefs.expandVideoPref.getValue()).toggle(true);
        MainActivity activity = playing();
        PlayerFragment player = activity.getCurrentPlayerFragment();
        assertFalse(activity.isPortrait);
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, PlayerSupportKt.getPlayerView(player.binding).getResizeMode());
        // In landscape the player view takes the whole height of the layout.
        assertEquals(PlayerSupportKt.getLayout(player.binding).getHeight(), PlayerSupportKt.getPlayerView(player.binding).getHeight());
        assertEquals(View.GONE, PlayerSupportKt.getEpisodeList(player.binding).getVisibility());
        // With the controls shown, the bar under the player is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, player.binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, player.controlBinding.backButton.getVisibility());
        // Back in this form requests portrait instead of leaving the screen.
        player.controlBinding.backButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    /** A tap toggles the controls 200 ms later; a seek's offset label hides after a second. */
    @Test
    public void controlsAndSeekLabelHideAfterTheirDelays() throws Exception {
        MainActivity activity = playing();
        // Held at 0 and paused, so the controls stay up and a later forward seek has room.
        PlayerFragment player = heldAt(activity, 0);
        PlayerView view = PlayerSupportKt.getPlayerView(player.binding);
        assertTrue(waitFor(view::isControllerFullyVisible));
        // A single tap on the left area; after the delay the controls hide and the bar under the
        // player appears.
        tap(player.playerBinding.leftTapArea, android.os.SystemClock.uptimeMillis());
        // The progress bar under the player shows while the controls are hidden.
        assertEquals(View.INVISIBLE, player.binding.progressBar.getVisibility());
        assertTrue(waitFor(() -> !view.isControllerFullyVisible() && player.binding.progressBar.getVisibility() == View.VISIBLE));
        long t = android.os.SystemClock.uptimeMillis();
        // Two taps 120 ms apart on the right area make a double tap, which seeks forward and shows
        // forwardText.
        tap(player.playerBinding.rightTapArea, t);
        tap(player.playerBinding.rightTapArea, t + 120);
        assertEquals(View.VISIBLE, player.controlBinding.forwardText.getVisibility());
        // waitFor idles the looper 100 ms per round, so the one-second hide is reached within
        // about ten rounds.
        assertTrue(waitFor(() -> player.controlBinding.forwardText.getVisibility() == View.INVISIBLE));
    }

    @Test
    public void backMinimisesThePlayerAndSavesTheProgress() throws Exception {
        MainActivity activity = playing();
        // Held at 1000 ms so the saved progress is a known number.
        PlayerFragment player = heldAt(activity, 1000);
        // The screen under the player is noted to check that the first back leaves it in place.
        androidx.fragment.app.Fragment under = AppHarness.currentScreen(activity);
        // The first back only moves the MotionLayout to its endPlayer state; the fragment stays
        // and the progress is sent.
        activity.onBackPressed();
        // MotionLayout advances only while drawn, which waitFor's frame() does each round.
        assertTrue(waitFor(() -> PlayerSupportKt.getLayout(player.binding).getCurrentState() == R.id.endPlayer));
        assertTrue(waitFor(() -> serverProgress(1102) == 1000));
        assertTrue(activity.getCurrentPlayerFragment() == player);
        assertTrue(AppHarness.currentScreen(activity) == under);
        // Minimised, back is the screen's own: the detail closes, home shows.
        activity.onBackPressed();
        assertTrue(waitFor(() -> AppHarness.currentScreen(activity) instanceof ixrerio.app.ixrerio.ui.home.HomeFragment));
    }

    @Test
    public void closeRemovesThePlayerAndSavesTheProgress() throws Exception {
        MainActivity activity = playing();
        PlayerFragment player = heldAt(activity, 1500);
        // Close removes the player fragment altogether, and the progress is still saved.
        PlayerSupportKt.getCloseButton(player.binding).performClick();
        assertTrue(waitFor(() -> activity.getCurrentPlayerFragment() == null));
        assertTrue(waitFor(() -> serverProgress(1102) == 1500));
    }
}
