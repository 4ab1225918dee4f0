/*
 * Drives the app's MainActivity under Robolectric for tests and the launch runner. server() starts
 * one shared server per JVM and publishes its base URL as a system property. start() then records
 * every fragment view created during activity setup, and settle() advances the main looper so
 * queued and delayed work runs. currentScreen, find and visibleTexts inspect the resulting views,
 * and screenshot renders the decor view to a PNG. The server field and shownScreens are static and
 * shared across tests, so start() clears shownScreens but keeps the same server.
 */
package ixrerio.app.ixrerio;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.Settings;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import ixrerio.app.ixrerio.ui.main.MainActivity;
import stubserver.StubServer;

/** Starts the local stand-in server once per JVM and the app's MainActivity under Robolectric. */
public final class AppHarness {
    /**
     * Public and mutable; server() starts a new server only while this is null, so any assignment
     * elsewhere changes what later calls return.
     */
    public static StubServer server;

    private AppHarness() {
    }

    /** The server, started on a free loopback port, with AppLinks pointed at it. */
    public static synchronized StubServer server() throws Exception {
        // Port 0 lets the server pick a free port. The property is set once, together with the
        // first start, so every later activity sees the same base URL.
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("ixrerio.baseUrl", server.baseUrl());
        }
        return server;
    }

    /** Each screen the app showed since start(), as "Name: [texts]" when its view was made. */
    public static final List<String> shownScreens = new ArrayList<>();

    public static MainActivity start() throws Exception {
        // Runs before the activity is built, so the base URL property already exists when the app
        // starts.
        server();
        // Cleared on every start, so index 0 is the first screen of this launch, which StartTest
        // relies on.
        shownScreens.clear();
        // Frames advance with the main looper's clock (animations end, repeating marquees don't spin).
        ShadowChoreographer.setPaused(true);
        // A device has an android_id; the app sends it as the device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "local-device-1");
        // The callback is registered on the controller's activity before setup(), so fragments
        // created during onCreate, including the first screen, are recorded.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // Passing true also reports fragments in child managers, such as the screens inside the
        // NavHostFragment.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                // Texts are read at the moment the view is created, before later data loads change
                // them, giving entries like "SplashFragment: [Ixrerio, ...]".
                shownScreens.add(f.getClass().getSimpleName() + ": " + visibleTexts(v));
            }
        }, true);
        controller.setup();
        // Lets posted work and delayed navigation run before the caller looks at the screen.
        settle();
        return controller.get();
    }

    /** Runs the main looper (and the time it waits for) until the app has nothing left to do now. */
    public static void settle() throws Exception {
        // 40 rounds of 250 ms move the looper clock about 10 s in total. The 25 ms real sleep,
        // about 1 s overall, gives work on other threads time to post results back to the main
        // looper between rounds.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
    }

    /**
     * Takes the first NavHostFragment among the activity's fragments and returns the last fragment
     * in its child manager as the one on top. Returns null when there is no host or the host has
     * no child yet.
     */
    public static Fragment currentScreen(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) {
                List<Fragment> shown = f.getChildFragmentManager().getFragments();
                return shown.isEmpty() ? null : shown.get(shown.size() - 1);
            }
        }
        return null;
    }

    /** The first view under root (root included, depth first) that the test accepts, or null. */
    public static View find(View root, java.util.function.Predicate<View> test) {
        // The test is applied to a parent before its children, so an accepting container wins over
        // any accepting descendant.
        if (test.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Collects the non-empty texts of visible TextViews in depth-first order; hidden subtrees are
     * skipped entirely.
     */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A parent that is GONE or INVISIBLE hides all its descendants, so the walk stops here
        // without visiting them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView subclasses such as Button and EditText count too; views with empty text are
        // left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Math.max(1, ...) keeps createBitmap from receiving a zero size when the view was never
        // laid out. In that case the PNG is only one pixel wide or high.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // file must have a parent directory part, because getParentFile() is used directly;
        // missing directories are created.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
