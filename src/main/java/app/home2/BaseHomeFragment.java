/*
 * Gives the store tab's helpers a common fragment type with a public adapter field. The layout id
 * goes to Fragment's constructor, which inflates it as the fragment's view.
 */
package app.home2;

import androidx.fragment.app.Fragment;

import app.home.adapter.HomeAdapter;

/**
 * The store tab's fragment as its helpers (HomeNavActions, HomeResultHandler, the view-model
 * accessors) see it: a Fragment holding the home list's adapter. StoreFragment extends it.
 */
public abstract class BaseHomeFragment extends Fragment {
    /** Made once per fragment by StoreFragment and kept across its views. */
    public HomeAdapter adapter;

    public BaseHomeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
