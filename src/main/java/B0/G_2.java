package B0;

import androidx.media3.common.util.Util;

/** media3's Util under the name the code calls: G(ms) is msToUs. */
public final class G_2 {
    private G_2() {
    }

    public static long G(long timeMs) {
        return Util.msToUs(timeMs);
    }
}
