/*
 * Static helpers for Java callers: converting dp to pixels by the system display's density, and
 * cancelling a coroutine Job.
 */
package util;

import android.content.res.Resources;

import kotlinx.coroutines.Job;

/** Small view and coroutine helpers of the player screen. */
public final class Extensions {
    private Extensions() {
    }

    /** dp in pixels of the system display density. */
    public static float dpToPx(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** job.cancel() */
    public static void cancelJob(Job job) {
        // The cast picks the cancel overload that takes a CancellationException, and null gives no
        // cause of its own.
        job.cancel((java.util.concurrent.CancellationException) null);
    }
}
