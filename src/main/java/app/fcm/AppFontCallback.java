package app.fcm;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Both callbacks are no-ops. onFontRetrieved only rejects a null typeface.
 */
public final class AppFontCallback extends ResourcesCompat.FontCallback {
    @Override // ResourcesCompat.FontCallback
    public final void onFontRetrievalFailed(int code) {
    }

    @Override // ResourcesCompat.FontCallback
    public final void onFontRetrieved(Typeface typeface) {
        Intrinsics.checkNotNullParameter(typeface, "typeface");
    }
}
