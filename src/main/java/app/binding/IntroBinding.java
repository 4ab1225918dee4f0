/*
 * Holds the intro screen's root, pager, version caption and the view below it. The static bind
 * hands the view lookups to IntroBindingFactory's shared instance and casts what it returns; the
 * public constructor lets that factory assemble the binding from views it has already found.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.auth.flow.IntroBindingFactory;

/** View binding of the intro (login) screen, layout fragment_intro. */
public final class IntroBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViewPager2 pager;
    /** The version caption. */
    public final TextView version;
    /** The view under the version caption. */
    public final View divider;

    public IntroBinding(ConstraintLayout root, ViewPager2 pager, TextView version, View divider) {
        this.root = root;
        this.pager = pager;
        this.version = version;
        this.divider = divider;
    }

    /** Binds the intro root view; a missing view throws naming its id. */
    public static IntroBinding bind(View view) {
        // The cast assumes BIND_INSTANCE returns an IntroBinding; any other result throws
        // ClassCastException here.
        return (IntroBinding) IntroBindingFactory.BIND_INSTANCE.invoke(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
