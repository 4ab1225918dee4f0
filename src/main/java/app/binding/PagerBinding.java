package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds a ViewPager2 and a BottomNavigationView under one ConstraintLayout root, which getRoot()
 * returns.
 */
public final class PagerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViewPager2 pager;
    public final BottomNavigationView tabs;
    /** The name the callers read: navigation = tabs. */
    public final BottomNavigationView navigation;

    public PagerBinding(ConstraintLayout root, ViewPager2 pager, BottomNavigationView tabs) {
        this.root = root;
        this.pager = pager;
        this.tabs = tabs;
        this.navigation = tabs;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
