package S1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under the name the app's adapters extend, with the member names they
 * implement and call: b = getItemCount, d = getItemViewType, h = onAttachedToRecyclerView,
 * i = onBindViewHolder, j = onCreateViewHolder; e/f/g notify a change.
 */
public abstract class A_2 extends RecyclerView.Adapter<Y_2> {

    public abstract int b();

    public int d(int position) {
        return 0;
    }

    public void h(RecyclerView recyclerView) {
    }

    public abstract void i(Y_2 holder, int position);

    public abstract Y_2 j(ViewGroup parent, int viewType);

    public final void e() {
        notifyDataSetChanged();
    }

    public final void f(int position) {
        notifyItemChanged(position);
    }

    public final void g(int start, int count) {
        notifyItemRangeChanged(start, count);
    }

    @Override
    public final int getItemCount() {
        return b();
    }

    @Override
    public final int getItemViewType(int position) {
        return d(position);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        h(recyclerView);
    }

    @Override
    public final void onBindViewHolder(Y_2 holder, int position) {
        i(holder, position);
    }

    @Override
    public final Y_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return j(parent, viewType);
    }
}
