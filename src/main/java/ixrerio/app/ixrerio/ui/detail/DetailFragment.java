/*
 * Shows one anime's details in two steps. First the title and cover come from a partial detail in
 * the navigation arguments, then the full record arrives once EpisodeTasksViewModel's liveData
 * holds it. onViewCreated binds the view, wires the buttons and observes liveData; it starts a
 * load through DetailTasks unless liveData already holds the requested id. Each liveData change,
 * compact toggle or expand click re-renders through showDetail, which rebuilds the episode rows
 * from scratch. Tapping an episode records its index and asks BillingViewModel to check access.
 * binding is cleared in onDestroyView, so later renders return early.
 */
package ixrerio.app.ixrerio.ui.detail;

import owners.OwnerProducer;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.View;

import databinding.DetailBinding;

import providers.ViewModelFactory;

import episodes.EpisodeTasksViewModel;
import app.detail.tasks.DetailNavArgs;
import app.detail.tasks.DetailTasks;
import episodes.FragmentSupplier;

import androidx.fragment.app.Fragment;

import android.widget.TextView;
import app.data.AppPrefs;
import app.listener.SwitchClickListener;
import com.bumptech.glide.Glide;
import ixrerio.app.ixrerio.model.anime.AnimeDetail;
import ixrerio.app.ixrerio.model.anime.Episode;
import ixrerio.app.ixrerio.model.anime.Genre;
import ixrerio.app.ixrerio.model.pref.TogglePref;
import java.util.ArrayList;
import java.util.List;

import app.net.tls.CommonUtils;

import app.billing.BillingViewModel;

import producers.DelegateProducer;

import ixrerio.app.ixrerio.model.anime.PartialAnimeDetail;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class DetailFragment extends Fragment {

    /**
     * Non-null only between onViewCreated and onDestroyView; showDetail, toggleSubscription and
     * showPartialDetail each check it before touching views.
     */
    public DetailBinding binding;

    /**
     * Index in the episode list as the detail returns it, not the row's screen position; with 30
     * episodes the top row stores 29.
     */
    public int selectedPosition;

    /**
     * The store, extras and factory all read the same ownerLazy, so they resolve one owner; no
     * model exists until the first getValue.
     */
    public final ViewModelLazy viewModel;

    public final ViewModelLazy billingViewModel;

    /** The cover's main palette colour, set by the palette loader before the header is coloured. */
    public int pendingStatus;

    /** Whether the whole episode list is shown (otherwise the newest COLLAPSED_COUNT). */
    public boolean expanded;

    /**
     * Also the threshold for the expand button: with exactly 12 episodes it stays hidden, and with
     * 13 it shows.
     */
    static final int COLLAPSED_COUNT = 12;

    public DetailFragment() {
        super(2131558487);
        FragmentSupplier ownerSupplier = new FragmentSupplier(this, 3);
        Lazy ownerLazy = CommonUtils.createDelegate(LazyThreadSafetyMode.NONE, new OwnerProducer(ownerSupplier, 11));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(EpisodeTasksViewModel.class);
        DelegateProducer storeProducer = new DelegateProducer(ownerLazy, 3);
        DelegateProducer extrasProducer = new DelegateProducer(ownerLazy, 4);
        ViewModelFactory factoryProducer = new ViewModelFactory(this, 2, ownerLazy);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        KClass billingClass = Reflection.getOrCreateKotlinClass(BillingViewModel.class);
        FragmentSupplier billingStore = new FragmentSupplier(this, 0);
        FragmentSupplier billingExtras = new FragmentSupplier(this, 1);
        FragmentSupplier billingFactory = new FragmentSupplier(this, 2);
        // Built from three separate FragmentSupplier instances; as with viewModel, nothing is
        // created until getValue.
        this.billingViewModel = new ViewModelLazy(billingClass, billingStore, billingFactory, billingExtras);
    }

    /** Shows the full detail the server sent (the EpisodeTasksViewModel observer). */
    public final void showDetail() {
        DetailBinding binding = this.binding;
        // Reads the current value instead of taking the observer's argument, so the click handlers
        // can call this method too.
        AnimeDetail detail = ((EpisodeTasksViewModel) this.viewModel.getValue()).liveData.getValue();
        // Either can be null: detail before the first load finishes, binding after onDestroyView.
        if (binding == null || detail == null) {
            return;
        }
        binding.loading.setVisibility(View.GONE);
        binding.title.setText(detail.getTitle());
        binding.info.setText(detail.getType() + " \u2022 " + detail.getStatus() + " \u2022 " + detail.getScore());
        List<String> names = new ArrayList<>();
        for (Genre genre : detail.getGenres()) {
            names.add(genre.getName());
        }
        binding.genres.setText(String.join(", ", names));
        binding.synopsis.setText(detail.getSynopsis());
        // Any render re-enables the button, undoing the disable in onViewCreated and in
        // toggleSubscription.
        binding.subscribe.setText(detail.getSubscribed() ? "Berhenti Langganan" : "Langganan");
        binding.subscribe.setEnabled(true);
        boolean compact = ((TogglePref) AppPrefs.lazyWatchlist.getValue()).get();
        binding.compact.setText(compact ? "Tampilan Lengkap" : "Tampilan Ringkas");
        List<Episode> episodes = detail.getEpisodes();
        binding.episodeCount.setText(episodes.size() + " Episode");
        // Rows are cleared first, so repeated renders never stack duplicate rows.
        binding.episodes.removeAllViews();
        // Newest first; collapsed, only the newest COLLAPSED_COUNT are listed.
        int shown = this.expanded ? episodes.size() : Math.min(COLLAPSED_COUNT, episodes.size());
        for (int k = 0; k < shown; k++) {
            // With 30 episodes and the list collapsed, k runs 0 to 11 and picks list indices 29
            // down to 18.
            Episode episode = episodes.get(episodes.size() - 1 - k);
            TextView row = new TextView(binding.episodes.getContext());
            row.setPadding(0, 24, 0, 24);
            row.setTextColor(binding.synopsis.getTextColors());
            row.setText(compact ? "Episode " + episode.getName() : "Episode " + episode.getName() + "  \u2022  " + episode.getViews() + " views");
            // A final copy per row, since the lambda cannot capture the changing loop variable k.
            final int position = episodes.size() - 1 - k;
            row.setOnClickListener(v -> {
                this.selectedPosition = position;
                // The callback passed here returns Unit and does nothing else.
                billingViewModel().checkEpisodeAccess(this, detail, episode, () -> kotlin.Unit.INSTANCE);
            });
            binding.episodes.addView(row);
        }
        binding.expand.setVisibility(episodes.size() > COLLAPSED_COUNT ? View.VISIBLE : View.GONE);
        // The text follows expanded, so the same button both opens and closes the list.
        binding.expand.setText(this.expanded ? "Sembunyikan" : "Lihat Semua");
    }

    /** The subscribe button: pins the anime when it is not pinned, unpins it otherwise. */
    public final void toggleSubscription() {
        AnimeDetail detail = ((EpisodeTasksViewModel) this.viewModel.getValue()).liveData.getValue();
        if (this.binding == null || detail == null) {
            return;
        }
        // Stays disabled until the next render, so a second tap cannot launch another request
        // while one is pending.
        this.binding.subscribe.setEnabled(false);
        // Passes the inverse of the current flag: true when not subscribed, false when subscribed.
        DetailTasks.launchSubscribe(this, detail, !detail.getSubscribed());
    }

    /** The activity's BillingViewModel (subscriptions, episode access). */
    public final BillingViewModel billingViewModel() {
        return (BillingViewModel) this.billingViewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Callbacks that arrive after the view is gone then return early instead of touching views
        // that no longer exist.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.binding = DetailBinding.bind(view);
        DetailNavArgs args = DetailNavArgs.fromBundle(requireArguments());
        this.binding.back.setOnClickListener(new SwitchClickListener(this, 16));
        // Kept disabled until showDetail has a full detail, which toggleSubscription needs.
        this.binding.subscribe.setEnabled(false);
        this.binding.subscribe.setOnClickListener(v -> toggleSubscription());
        this.binding.compact.setOnClickListener(v -> {
            ((TogglePref) AppPrefs.lazyWatchlist.getValue()).toggle(null);
            showDetail();
        });
        this.binding.expand.setOnClickListener(v -> {
            this.expanded = !this.expanded;
            showDetail();
        });
        PartialAnimeDetail partial = args.animePartialDetail;
        // When no partial detail was passed, the title and cover wait for the observer below.
        if (partial != null) {
            showPartialDetail(partial);
        }
        EpisodeTasksViewModel state = (EpisodeTasksViewModel) this.viewModel.getValue();
        state.liveData.observe(getViewLifecycleOwner(), detail -> {
            // Without a partial argument, every emission also redraws the title and cover and
            // relaunches the palette from the full detail.
            if (partial == null && detail != null) {
                showPartialDetail(detail.toPartial());
            }
            showDetail();
        });
        // Loads only when nothing is held or the held id differs: with id 5 held and 5 requested
        // nothing loads, and with 6 requested a load starts.
        if (state.liveData.getValue() == null || state.liveData.getValue().getId() != args.animeId) {
            DetailTasks.launchLoad(this, args.animeId);
        }
    }

    /** Shows the partial detail at once: title and cover, and colours the screen from the cover. */
    public final void showPartialDetail(PartialAnimeDetail detail) {
        if (this.binding == null) {
            return;
        }
        this.binding.title.setText(detail.getTitle());
        // Glide.with(view) ties the request to the lifecycle of the view's host, so it stops when
        // that host is destroyed.
        Glide.with(this.binding.cover).load(detail.image()).into(this.binding.cover);
        DetailTasks.launchPalette(this, detail);
    }
}
