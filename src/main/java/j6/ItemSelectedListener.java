/*
 * Maps the tapped item's id through tabMap to a page and jumps there without smooth scrolling.
 * Returning true lets the navigation view mark the item checked.
 */
package j6;

import android.view.MenuItem;


import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Map;

import ixrerio.app.ixrerio.ui.home.HomeFragment;

/**
 * Keeps the home pager in step with the bottom navigation: a chosen item shows the page tabMap
 * maps it to. An item without a page is not selected. kind changes nothing.
 */
@SuppressWarnings("deprecation")
public final class ItemSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final HomeFragment fragment;
    public final int kind;

    public ItemSelectedListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Object page = ((Map<?, ?>) fragment.tabMap).get(item.getItemId());
        if (page == null) {
            // Returning false leaves the previous item checked.
            return false;
        }
        // The pager moves only when the page differs, so reselecting the shown tab leaves the
        // pager untouched.
        if (fragment.getBinding().pager.getCurrentItem() != ((Number) page).intValue()) {
            fragment.getBinding().pager.setCurrentItem(((Number) page).intValue(), false);
        }
        return true;
    }
}
