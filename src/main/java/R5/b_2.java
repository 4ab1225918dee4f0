package R5;

import kotlinx.coroutines.Job;

/** kotlinx.coroutines' job helpers under the name the code calls them by: u(job) = job.cancel(). */
public final class b_2 {
    private b_2() {
    }

    public static void u(Job job) {
        job.cancel((java.util.concurrent.CancellationException) null);
    }
}
