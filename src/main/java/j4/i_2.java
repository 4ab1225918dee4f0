package j4;

import android.content.Context;
import android.view.GestureDetector;

/**
 * GestureDetectorCompat under the name the player's tap areas use (TapGestureDetector): the
 * platform detector it wraps is D.
 */
public final class i_2 {
    public final GestureDetector D;

    public i_2(Context context, GestureDetector.OnGestureListener listener) {
        this.D = new GestureDetector(context, listener);
    }
}
