/*
 * Feeds the home screen list from one HomeModel. o rebuilds a flat list of typed rows plus lookup
 * maps, and the RecyclerView callbacks read those rows to choose, create and bind view holders. A
 * header row is always present, so before a model arrives the list shows only the header and
 * isLoading is true. Each ongoing poster gets its own row so that a grid manager can fit three per
 * line; HomeSpanSizeLookup sets that up when the adapter is attached.
 */
package app.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingViewModel;
import app.home2.HomeNavActions;
import app.home2.HomeResultHandler;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.ItemCardBinding;

import com.bumptech.glide.Glide;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.anime.ExtraPoster;
import ixrerio.app.ixrerio.model.anime.Poster;
import ixrerio.app.ixrerio.model.user.History;
import ixrerio.app.ixrerio.model.user.PanelHistory;
import ixrerio.app.ixrerio.model.user.SubscribeData;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.LinkedHashMap;


import ixrerio.app.ixrerio.model.anime.HomeModel;

/**
 * Multi-type RecyclerView adapter for the home screen.
 * Rows, in order: the header, the banner and ranked row of the popular posters, the last watched
 * episode, one row per extra group, the finished (tamat) row, then the ongoing posters as a
 * three-column grid under their title.
 */
public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * True while no model is loaded; only o sets it.
     */
    public boolean isLoading;
    public @Nullable HomeModel homeModel;

    /**
     * Raw-typed; items holds only Row objects, and the casts in getItemViewType and
     * onBindViewHolder depend on that.
     */
    public final ArrayList items         = new ArrayList<>();
    /**
     * These map episode id to History, poster id to SubscribeData and poster id to Poster. All
     * three are cleared and refilled on every o call.
     */
    public final LinkedHashMap historyById      = new LinkedHashMap<>();
    public final LinkedHashMap subscribeById    = new LinkedHashMap<>();
    public final LinkedHashMap posterById       = new LinkedHashMap<>();

    public final HomeNavActions popularSource;

    /**
     * Last value passed to updateState.
     */
    public int currentPage;

    public final HomeNavActions latestSource;

    public final HomeNavActions favoriteSource;

    public SectionAdapter sectionAdapter;
    public PanelViewHolder footerAdapter;

    public AnimeHeaderViewHolder headerAdapter;
    public final HomeResultHandler onPosterClick;


    /**
     * Created lazily from the first parent context seen in onCreateViewHolder, then reused for
     * every grid poster holder.
     */
    public com.bumptech.glide.RequestManager glide;

    public HomeAdapter(
            @NonNull BillingViewModel mainViewModel,
            HomeNavActions popular,
            HomeNavActions latest,
            HomeNavActions favorite,
            HomeResultHandler onPosterClick
    ) {
        this.popularSource = popular;
        this.latestSource = latest;
        this.favoriteSource = favorite;
        this.onPosterClick = onPosterClick;
        // scope is taken from the billing view model, then o(null) builds the initial header-only
        // list and sets isLoading.
        this.scope = androidx.lifecycle.ViewModelKt.getViewModelScope(mainViewModel);
        o(null);
    }

    // ── updateHomeModel ──────────────────────────────────────────────────────
    public final void o( @Nullable HomeModel homeModel) {
        // Replaces everything; a null model leaves only the header row. getPopular, getOngoing,
        // getTamat and getExtras are read without null checks, so the model must supply those
        // lists. Example: 5 popular, a latest history, two extras with one empty, 3 tamat and 4
        // ongoing give header, banner, popular section, panel, one extra section, tamat section,
        // title and 4 posters, 11 rows in all.
        this.homeModel = homeModel;
        this.isLoading = homeModel == null;
        items.clear();
        historyById.clear();
        subscribeById.clear();
        posterById.clear();
        items.add(new Row(TYPE_HEADER, null, null, false));
        if (homeModel != null) {
            if (homeModel.getMeta_histories() != null) {
                for (History history : homeModel.getMeta_histories()) {
                    // putIfAbsent keeps the first history for an episode id. Subscriptions use
                    // put, so a later duplicate pinnedable id replaces an earlier one.
                    historyById.putIfAbsent(history.getEpisodeId(), history);
                }
            }
            if (homeModel.getSubscribes() != null) {
                for (SubscribeData subscribe : homeModel.getSubscribes()) {
                    subscribeById.put(subscribe.getPinnedable_id(), subscribe);
                }
            }
            // A poster found in several lists keeps the instance from the first of popular,
            // ongoing and tamat, in that order.
            for (List<Poster> list : Arrays.asList(homeModel.getPopular(), homeModel.getOngoing(), homeModel.getTamat())) {
                for (Poster poster : list) {
                    posterById.putIfAbsent(poster.getId(), poster);
                }
            }
            List<Poster> popular = homeModel.getPopular();
            if (!popular.isEmpty()) {
                // The first popular poster appears twice: as the banner and again inside the
                // ranked popular section.
                items.add(new Row(TYPE_BANNER, null, popular.get(0), false));
                items.add(new Row(TYPE_SECTION, "Populer", popular, true));
            }
            if (homeModel.getLatest_history() != null) {
                items.add(new Row(TYPE_PANEL, "Lanjutkan Menonton", homeModel.getLatest_history(), false));
            }
            for (ExtraPoster extra : homeModel.getExtras()) {
                if (!extra.getAnimes().isEmpty()) {
                    items.add(new Row(TYPE_SECTION, extra.getName(), extra.getAnimes(), false));
                }
            }
            if (!homeModel.getTamat().isEmpty()) {
                items.add(new Row(TYPE_SECTION, "Tamat", homeModel.getTamat(), false));
            }
            if (!homeModel.getOngoing().isEmpty()) {
                items.add(new Row(TYPE_TITLE, "Sedang Tayang", null, false));
                for (Poster poster : homeModel.getOngoing()) {
                    items.add(new Row(TYPE_POSTER, null, poster, false));
                }
            }
        }
        // The whole list is refreshed, since rows can appear or vanish anywhere.
        notifyDataSetChanged();
    }

    /** Remembers the page the list was left on (0 when its view goes away). */
    public final void updateState(int page) {
        this.currentPage = page;
    }



    // ── getItemCount ─────────────────────────────────────────────────────────
    @Override
    public final int getItemCount() {
        return items.size();
    }

    // ── getItemViewType ──────────────────────────────────────────────────────
    @Override
    public final int getItemViewType(int position) {
        // Row.type doubles as the view type, so each type constant leads to one holder class in
        // onCreateViewHolder.
        return ((Row) items.get(position)).type;
    }

    // ── onBindViewHolder ─────────────────────────────────────────────────────
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Row row = (Row) items.get(position);
        switch (row.type) {
            case TYPE_HEADER:
                ((AnimeHeaderViewHolder) holder).bind();
                return;
            case TYPE_BANNER:
                ((PaletteHolder) holder).bind((Poster) row.data);
                return;
            case TYPE_POSTER:
                // A grid poster gets its watch history by episode id and its bookmark flag by
                // poster id, both from the maps built in o.
                Poster poster = (Poster) row.data;
                ((PosterViewHolder2) holder).bindPoster(poster, (History) historyById.get(poster.getEpisode_id()), subscribeById.containsKey(poster.getId()));
                return;
            case TYPE_PANEL:
                ((PanelViewHolder) holder).bind(row.title, (PanelHistory) row.data);
                return;
            // TYPE_SECTION and TYPE_TITLE both land here, so SectionAdapter binds title-only rows
            // as well as poster lists.
            default:
                ((SectionAdapter) holder).bind(row);
        }
    }

    // ── onCreateViewHolder ───────────────────────────────────────────────────

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (glide == null) {
            glide = Glide.with(parent.getContext());
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HEADER:
                // Each creation overwrites headerAdapter, footerAdapter or sectionAdapter, so
                // those fields point at the most recently created holder of that kind.
                headerAdapter = new AnimeHeaderViewHolder(this, inflater.inflate(R.layout.home_header, parent, false));
                return headerAdapter;
            case TYPE_BANNER:
                return new PaletteHolder(this, new BannerBinding(inflater.inflate(R.layout.home_banner, parent, false)));
            case TYPE_POSTER:
                return new PosterViewHolder2(glide, ItemCardBinding.inflate(inflater, parent), PosterSize.GRID, (Function1) onPosterClick);
            case TYPE_PANEL:
                footerAdapter = new PanelViewHolder(this, inflater.inflate(R.layout.home_panel, parent, false));
                return footerAdapter;
            default:
                sectionAdapter = new SectionAdapter(this, inflater.inflate(R.layout.home_section, parent, false));
                return sectionAdapter;
        }
    }

    // ── onAttachedToRecyclerView ──────────────────────────────────────────────

    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The span lookup is installed only for a GridLayoutManager; other layout managers get no
        // span sizes.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new HomeSpanSizeLookup(this));
        }
    }

    /**
     * These values are the view types. HomeSpanSizeLookup tests the literal 2, so renumbering
     * TYPE_POSTER breaks the grid.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_BANNER = 1;
    /** An ongoing poster: the one type that takes a single column of the three (HomeSpanSizeLookup). */
    public static final int TYPE_POSTER = 2;
    public static final int TYPE_SECTION = 3;
    public static final int TYPE_PANEL = 4;
    public static final int TYPE_TITLE = 5;

    /** Where the banner's palette work runs: the shared view model's scope. */
    public final CoroutineScope scope;

    /** One row of the list: its type, title, data (a poster, a poster list or a history). */
    public static final class Row {
        public final int type;
        public final String title;
        public final Object data;
        /**
         * Only the popular section sets this flag.
         */
        public final boolean ranked;

        public Row(int type, String title, Object data, boolean ranked) {
            this.type = type;
            this.title = title;
            this.data = data;
            this.ranked = ranked;
        }
    }


}
