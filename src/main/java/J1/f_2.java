package J1;

import androidx.palette.graphics.Target;

/**
 * androidx.palette's Target presets under the names the code reads: e is the dark vibrant colour
 * (a background behind light text), i the light vibrant one.
 */
public final class f_2 {
    public static final Target e = Target.DARK_VIBRANT;
    public static final Target i = Target.LIGHT_VIBRANT;

    private f_2() {
    }
}
