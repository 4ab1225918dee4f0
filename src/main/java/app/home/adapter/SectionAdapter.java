/*
 * Binds one home section row and sets its title. For a row that is not a title row, it gives the
 * nested horizontal list a new layout manager and a poster adapter built from the row's posters
 * and the home adapter's history and subscription maps.
 */
package app.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.anime.Poster;
import ixrerio.app.ixrerio.model.user.History;
import ixrerio.app.ixrerio.model.user.SubscribeData;

/**
 * A home section: its title and, unless it is a title row, a horizontal list of its posters. The
 * popular section is the ranked row (PosterAdapter, a two-row grid whose first card takes both
 * rows); the others are rows of PosterAdapter2 cards.
 */
public final class SectionAdapter extends RecyclerView.ViewHolder {
    public final HomeAdapter adapter;
    public final TextView title;
    public final RecyclerView list;

    public SectionAdapter(HomeAdapter adapter, View root) {
        super(root);
        this.adapter = adapter;
        this.title = root.findViewById(R.id.home_section_title);
        this.list = root.findViewById(R.id.home_section_list);
    }

    /**
     * Each bind builds a fresh layout manager and adapter, so nothing from the section this holder
     * showed before carries over.
     */
    public final void bind(HomeAdapter.Row row) {
        this.title.setText(row.title);
        if (row.type == HomeAdapter.TYPE_TITLE) {
            this.list.setVisibility(View.GONE);
            // Dropping the adapter lets a recycled holder let go of its last section's posters.
            this.list.setAdapter(null);
            return;
        }
        this.list.setVisibility(View.VISIBLE);
        List<Poster> posters = (List<Poster>) row.data;
        // These lists are copies of the maps' values taken now; later changes to the maps reach
        // the cards only on the next bind.
        List<History> histories = new ArrayList<>(adapter.historyById.values());
        List<SubscribeData> subscribes = new ArrayList<>(adapter.subscribeById.values());
        if (row.ranked) {
            // Two spans in a horizontal grid lay the cards out in two rows.
            this.list.setLayoutManager(new GridLayoutManager(list.getContext(), 2, RecyclerView.HORIZONTAL, false));
            this.list.setAdapter(new PosterAdapter(posters, histories, subscribes, adapter.onPosterClick));
        } else {
            this.list.setLayoutManager(new LinearLayoutManager(list.getContext(), RecyclerView.HORIZONTAL, false));
            this.list.setAdapter(new PosterAdapter2(new ArrayList<>(posters), histories, subscribes, PosterSize.GRID, adapter.onPosterClick));
        }
    }
}
