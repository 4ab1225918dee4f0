/*
 * Runs one launch through AppHarness and prints what it showed, for a person to read; it makes no
 * assertions.
 */
package ixrerio.app.ixrerio;



import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ixrerio.app.ixrerio.ui.main.MainActivity;

/**
 * The README's start: the local stand-in server, then MainActivity under Robolectric (the app's host
 * here). Prints the splash's texts, then the screen the app reaches and its texts, and writes a PNG
 * of it. Run through main(), not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // server() is called first only to print the URL; start() reuses the same server.
        System.out.println("server: " + AppHarness.server().baseUrl());
        MainActivity activity = AppHarness.start();
        AppHarness.shownScreens.forEach(screen -> System.out.println("screen " + screen));
        // currentScreen can return null, in which case this line throws and the run is reported as
        // a failure.
        System.out.println("reached: " + AppHarness.currentScreen(activity).getClass().getSimpleName());
        System.out.println("texts: " + AppHarness.visibleTexts(activity.getWindow().getDecorView()));
        // The path is relative, so the PNG is written under target in the working directory.
        File png = AppHarness.screenshot(activity, new File("target/screen.png"));
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    public static void main(String[] args) {
        // Running through JUnitCore keeps the Robolectric runner, so the Android environment is
        // set up. Each failure's trace is printed, and the exit code is 0 only when the test
        // passed.
        Result result = JUnitCore.runClasses(LaunchApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
