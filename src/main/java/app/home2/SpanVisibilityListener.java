package app.home2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.FooterBinding;

/**
 * Toggles the footer on each scroll callback, including the zero-delta one RecyclerView sends
 * after a layout.
 */
public final class SpanVisibilityListener extends RecyclerView.OnScrollListener {
    public final MainBinding binding;
    public final GridLayoutManager layoutManager;

    public SpanVisibilityListener(GridLayoutManager gridLayoutManager, MainBinding mainBinding) {
        this.layoutManager = gridLayoutManager;
        this.binding = mainBinding;
    }

    // Shows the footer only once the list is scrolled past its first items
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Position 2 or later shows the footer. Positions 0 and 1, and -1 when nothing is
        // visible, hide it.
        if (this.layoutManager.findFirstVisibleItemPosition() > 1) {
            ConstraintLayout root = (ConstraintLayout) ((FooterBinding) this.binding.footer).rootView;
            root.setVisibility(View.VISIBLE);
        } else {
            ConstraintLayout root2 = (ConstraintLayout) ((FooterBinding) this.binding.footer).rootView;
            root2.setVisibility(View.GONE);
        }
    }
}
