/*
 * Creates a user in the local server's store and opens a session for it with a user/session post.
 * It then writes the uuid and the session into AppPrefs, so the app starts signed in. Later calls
 * go through post, which sends the user and session headers. home starts MainActivity and gets
 * past the splash, and tab switches the home pager. home must run before tab, because tab reads
 * the activity that home sets.
 */
package account;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.data.AppPrefs;
import ixrerio.app.ixrerio.AppHarness;
import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.ui.home.HomeFragment;
import ixrerio.app.ixrerio.ui.main.MainActivity;
import ixrerio.app.ixrerio.ui.splash.SplashFragment;

/** A user made on the local server and stored in the app's prefs as the app's login does. */
final class SignedIn {
    final String uuid;
    MainActivity activity;

    SignedIn(String name) throws Exception {
        uuid = AppHarness.server().store().addUser(name);
        String reply = post("user/session", "");
        AppPrefs.getUserUuid().set(uuid);
        // The data member of the user/session reply holds the new session string.
        AppPrefs.appUserSession.set(com.google.gson.JsonParser.parseString(reply).getAsJsonObject().get("data").getAsString());
    }

    /** A call of the server's API as this user (form or JSON body). */
    String post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.server().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("user", uuid);
        String session = AppHarness.server().store().sessionOf(uuid);
        // The session header is left out while the store has no session for this user.
        if (session != null) {
            c.setRequestProperty("session", session);
        }
        // A body that starts with a brace is sent as JSON; anything else, the empty string
        // included, is sent as a form.
        c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        String reply = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Any reply without a success key fails the test, naming the path and the reply, so
        // callers need not check replies themselves.
        if (!reply.contains("\"success\"")) {
            throw new AssertionError(path + ": " + reply);
        }
        return reply;
    }

    /** MainActivity at home (the splash's end-of-animation step taken when it has loaded). */
    HomeFragment home() throws Exception {
        activity = AppHarness.start();
        Fragment screen = AppHarness.currentScreen(activity);
        // The splash is moved on by hand only once loadFinished is set. Otherwise the current
        // screen must already be home, or the cast below fails.
        if (screen instanceof SplashFragment && ((SplashFragment) screen).loadFinished) {
            NavHostFragment.findNavController(screen).navigate(R.id.action_splash_to_home);
            AppHarness.settle();
        }
        return (HomeFragment) AppHarness.currentScreen(activity);
    }

    /** Opens the home tab (2 history, 3 subscribed, 4 settings) and returns its page. */
    <T extends Fragment> T tab(int page, T fragment) throws Exception {
        // The fragment returned is the one passed in, not looked up in the pager, so callers pass
        // the home's own field for that page.
        HomeFragment home = (HomeFragment) AppHarness.currentScreen(activity);
        home.getBinding().pager.setCurrentItem(page, false);
        AppHarness.settle();
        return fragment;
    }

    static <T extends View> T find(View root, Class<T> type) {
        return type.cast(AppHarness.find(root, type::isInstance));
    }
}
