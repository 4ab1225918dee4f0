package F1;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;

/**
 * androidx.palette's Palette.Builder under the name the code builds it by: new w_2(bitmap).a()
 * generates the bitmap's palette, and the palette's a(target, fallback) is getColorForTarget.
 */
public final class w_2 {
    public final Palette.Builder builder;

    public w_2(Bitmap bitmap) {
        this.builder = new Palette.Builder(bitmap);
    }

    public Generated a() {
        return new Generated(builder.generate());
    }

    /** A generated Palette. */
    public static final class Generated {
        public final Palette palette;

        public Generated(Palette palette) {
            this.palette = palette;
        }

        public int a(Target target, int fallbackColor) {
            return palette.getColorForTarget(target, fallbackColor);
        }
    }
}
