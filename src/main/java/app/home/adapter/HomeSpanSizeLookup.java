package app.home.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Items of view type 2 take one span; every other type takes three.
 */
public final class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final HomeAdapter adapter;

    public HomeSpanSizeLookup(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final int getSpanSize(int position) {
        // The type comes from the adapter, so this span rule follows the adapter's type numbering.
        int type = adapter.getItemViewType(position);
        return type == 2 ? 1 : 3;
    }

}
