package Y4;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/** Play services' TaskExecutors under its alias: a is MAIN_THREAD. */
public final class i_2 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;

    private i_2() {
    }
}
