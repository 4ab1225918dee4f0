/*
 * Holds the settings tab's views as single-letter fields a through t, all found by the caller and
 * stored by the constructor in the same order; a is the root that getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The settings tab (layout fragment_setting), its views by position as the screen uses them:
 * b theme row, c gallery title, d email, e #id, f avatar, g level text, h name, i level progress,
 * j logout, k/l/m the three notification switch rows, n privacy policy, o playback quality label,
 * p system settings row, q playback quality row, r terms, s own profile row, t app version.
 */
public final class SettingBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final LinearLayout b;
    /**
     * c is stored as a plain View, so only View methods reach it without a cast.
     */
    public final View c;
    public final TextView d;
    public final TextView e;
    public final ImageView f;
    public final TextView g;
    public final TextView h;
    public final ProgressBar i;
    public final TextView j;
    public final LinearLayout k;
    public final LinearLayout l;
    public final LinearLayout m;
    public final LinearLayout n;
    public final TextView o;
    public final LinearLayout p;
    public final LinearLayout q;
    public final LinearLayout r;
    public final LinearLayout s;
    public final TextView t;

    /**
     * The twenty arguments are positional, and many share a type (nine LinearLayouts, seven
     * TextViews). Exchanging two of the same type compiles and binds the wrong view without any
     * error, so call sites must follow this exact order.
     */
    public SettingBinding(ConstraintLayout a, LinearLayout b, View c, TextView d, TextView e, ImageView f, TextView g,
            TextView h, ProgressBar i, TextView j, LinearLayout k, LinearLayout l, LinearLayout m, LinearLayout n,
            TextView o, LinearLayout p, LinearLayout q, LinearLayout r, LinearLayout s, TextView t) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
    }

    @Override
    public final View getRoot() {
        return a;
    }
}
