/*
 * Pairs a schedule day row's binding with the HomeAdapter it belongs to, building the RecyclerView
 * holder on the binding's root view. Both are fixed at construction.
 */
package app.schedule;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListBinding;
import app.ui.HomeAdapter;

/** One day row of the schedule (layout layout_schedule): day title, anime count, its posters. */
public final class ScheduleViewHolder extends RecyclerView.ViewHolder {
    public final HomeAdapter adapter;
    public final ListBinding binding;

    public ScheduleViewHolder(HomeAdapter adapter, ListBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
