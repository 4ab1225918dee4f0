/*
 * Serves a fixed list of fragments to ViewPager2. The page count is the list size, and each
 * position returns the fragment already held at that index rather than building a new one.
 */
package ixrerio.app.ixrerio.ui.home;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/** The home pager's pages: the given fragments, in order (page n = fragments[n]). */
public final class HomePagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    public HomePagerAdapter(Fragment host, List<Fragment> fragments) {
        super(host);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
