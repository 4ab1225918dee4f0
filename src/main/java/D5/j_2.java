package D5;

import com.google.android.play.core.install.model.AppUpdateType;

/** Play's AppUpdateOptions under the name the update code calls: a() = the immediate update's type. */
public final class j_2 {
    private j_2() {
    }

    public static int a() {
        return AppUpdateType.IMMEDIATE;
    }
}
