package S1;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.OnScrollListener under the name the code extends it by: a(recyclerView, newState) is
 * onScrollStateChanged, b(recyclerView, dx, dy) is onScrolled.
 */
public abstract class K_2 extends RecyclerView.OnScrollListener {
    public void a(RecyclerView recyclerView, int newState) {
    }

    public void b(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        a(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        b(recyclerView, dx, dy);
    }
}
