/*
 * Checks where the app lands after launch. With no stored user, it shows the splash screen and
 * then the intro screen. With a user known to the server and saved in prefs, it ends on the home
 * screen with that user loaded.
 */
package ixrerio.app.ixrerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ixrerio.app.ixrerio.ui.intro.IntroFragment;
import ixrerio.app.ixrerio.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void newUserStartsAtSplashAndReachesLogin() throws Exception {
        MainActivity activity = AppHarness.start();
        Fragment screen = AppHarness.currentScreen(activity);
        // Index 0 is the first view of this launch because start() clears the list. The failure
        // message lists every screen shown.
        assertTrue(AppHarness.shownScreens.toString(), AppHarness.shownScreens.get(0).startsWith("SplashFragment: [Ixrerio"));
        assertTrue(String.valueOf(screen), screen instanceof IntroFragment);
    }

    @Test
    public void knownUserGoesFromSplashToHomeOnceAnimationAndLoadAreDone() throws Exception {
        // The user is added to the server's store and its uuid saved before start(), so the launch
        // begins with a known user.
        String uuid = AppHarness.server().store().addUser("start-test");
        app.data.AppPrefs.getUserUuid().set(uuid);
        MainActivity activity = AppHarness.start();
        // Up to 20 more settle() rounds, about 200 s of looper time, stopping once home is on top.
        // The splash leaves only after both its animation and the load are done.
        for (int i = 0; i < 20 && !(AppHarness.currentScreen(activity) instanceof ixrerio.app.ixrerio.ui.home.HomeFragment); i++) {
            AppHarness.settle();
        }
        assertTrue(AppHarness.shownScreens.get(0).startsWith("SplashFragment"));
        assertTrue(String.valueOf(AppHarness.currentScreen(activity)), AppHarness.currentScreen(activity) instanceof ixrerio.app.ixrerio.ui.home.HomeFragment);
        // Proves the app user was loaded for the stored uuid, not only that navigation happened.
        assertEquals(uuid, app.data.AppPrefs.appUser.get().getUuid());
    }
}
