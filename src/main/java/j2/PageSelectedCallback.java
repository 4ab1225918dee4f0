/*
 * Reverse-maps a pager position to a menu item by scanning tabMap, whose keys are item ids and
 * whose values are page positions.
 */
package j2;

import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Map;

import ixrerio.app.ixrerio.ui.home.HomeFragment;

/**
 * Keeps the bottom navigation in step with the home pager: the page shown checks the navigation
 * item that tabMap maps to it. kind changes nothing.
 */
public final class PageSelectedCallback extends ViewPager2.OnPageChangeCallback {
    public final HomeFragment fragment;
    public final int kind;

    public PageSelectedCallback(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        // Stops at the first entry mapped to this position; if tabMap maps item id A to page 1,
        // position 1 checks A.
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) fragment.tabMap).entrySet()) {
            if (((Number) entry.getValue()).intValue() == position) {
                MenuItem item = fragment.getBinding().tabs.getMenu().findItem(((Number) entry.getKey()).intValue());
                if (item != null) {
                    item.setChecked(true);
                }
                // Returns even when the item is missing from the menu, so later entries for the
                // same page are never tried.
                return;
            }
        }
    }
}
