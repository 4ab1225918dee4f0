package K;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * ResourcesCompat.FontCallback under the name the code extends: g(reason) is
 * onFontRetrievalFailed, h(typeface) is onFontRetrieved.
 */
public abstract class b_2 extends ResourcesCompat.FontCallback {
    public abstract void g(int reason);

    public abstract void h(Typeface typeface);

    @Override
    public void onFontRetrievalFailed(int reason) {
        g(reason);
    }

    @Override
    public void onFontRetrieved(Typeface typeface) {
        h(typeface);
    }
}
