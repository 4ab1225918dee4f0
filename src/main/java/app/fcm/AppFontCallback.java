package app.fcm;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;

/**
 * Both callbacks are no-ops. h only rejects a null typeface.
 */
public final class AppFontCallback extends K.b_2 {
    @Override // K.b_2
    public final void g(int code) {
    }

    @Override // K.b_2
    public final void h(Typeface typeface) {
        Intrinsics.checkNotNullParameter(typeface, "typeface");
    }
}
