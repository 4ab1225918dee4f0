package app.home.adapter;

import S1.A_2;
import S1.Y_2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingViewModel;
import app.home2.HomeNavActions;
import app.home2.HomeResultHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import np.dcc.protect.EntryPoint;

import ixrerio.app.ixrerio.model.anime.HomeModel;

/**
 * Multi-type RecyclerView adapter for the home screen.
 * Binding and view creation are implemented in native code.
 */
public final class HomeAdapter extends A_2 {

    public boolean isLoading;
    public @Nullable HomeModel homeModel;

    /**
     * Field initializers run before the constructor body, so these collections already exist when
     * the constructor calls o.
     */
    public final ArrayList items         = new ArrayList<>();
    /**
     * LinkedHashMap keeps insertion order whenever these maps are iterated.
     */
    public final LinkedHashMap historyById      = new LinkedHashMap<>();
    public final LinkedHashMap subscribeById    = new LinkedHashMap<>();
    public final LinkedHashMap posterById       = new LinkedHashMap<>();

    public final HomeNavActions popularSource;

    public int currentPage;

    public final HomeNavActions latestSource;

    public final HomeNavActions favoriteSource;

    public SectionAdapter sectionAdapter;
    public PanelViewHolder footerAdapter;

    public AnimeHeaderViewHolder headerAdapter;
    public final HomeResultHandler onPosterClick;


    public com.bumptech.glide.p_2 glide;

    static {
        // Runs once at class initialization, before any constructor or native method of this class
        // can run.
        EntryPoint.stub(17);
    }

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
        // Called only after every handler field is assigned, so the update can read them; the
        // model passed here is null.
        o(null);
    }

    // ── updateHomeModel ──────────────────────────────────────────────────────
    public final native void o( @Nullable HomeModel homeModel);



    // ── getItemCount ─────────────────────────────────────────────────────────
    @Override
    public final native int b();

    // ── getItemViewType ──────────────────────────────────────────────────────
    @Override
    public final native int d(int position);

    // ── onBindViewHolder ─────────────────────────────────────────────────────
    @Override
    public final native void i(@NonNull Y_2 holder, int position);

    // ── onCreateViewHolder ───────────────────────────────────────────────────

    @Override
    public final native Y_2 j(@NonNull ViewGroup parent, int viewType);

    // ── onAttachedToRecyclerView ──────────────────────────────────────────────

    @Override
    public final native void h(@NonNull RecyclerView recyclerView);


}
