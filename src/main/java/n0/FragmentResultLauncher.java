package n0;

import androidx.activity.result.ActivityResultLauncher;

/** An activity-result launcher under the name the code uses: a(input) launches. */
public final class FragmentResultLauncher {
    public final ActivityResultLauncher launcher;

    public FragmentResultLauncher(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    @SuppressWarnings("unchecked")
    public final void a(Object input) {
        launcher.launch(input);
    }
}
