package app.home.adapter;

import E4.d_2;

/**
 * Items of view type 2 take one span; every other type takes three.
 */
public final class HomeSpanSizeLookup extends d_2 {

    public final HomeAdapter adapter;

    public HomeSpanSizeLookup(HomeAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final int k(int position) {
        // The type comes from the adapter, so this span rule follows the adapter's type numbering.
        int type = adapter.d(position);
        return type == 2 ? 1 : 3;
    }

}
