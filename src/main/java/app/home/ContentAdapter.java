/*
 * Feeds a RecyclerView in one of three fixed modes chosen by which constructor ran: purchasable
 * products, schedule posters, or the episode list of a stream session. The mode is stored in
 * viewType, and each callback switches on it and casts data (and, for posters, extra) to the type
 * that constructor stored, so all three methods must agree on that mapping. getItemCount sizes the
 * list, onCreateViewHolder inflates the mode's layout and wraps it in a ProductHolder,
 * PosterHolder or CardHolder, and onBindViewHolder fills that holder from the item at the position
 * and attaches a click listener. Holders are recycled, so the binds set visibilities and tints on
 * both branches so that a reused row carries nothing over.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.ProductDetails;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.MainBinding;
import app.binding.PosterBinding;

import app.browse.BrowseClickListener;

import app.comments.CardHolder;

import app.listener.SwitchClickListener;

import app.player.UserOrEpisodeHandler;

import ixrerio.app.ixrerio.ui.premium.PremiumFragment;

import app.schedule.PosterHolder;

import app.support.Logger2;

import app.ui.ViewUtils;

import app.image.ImageLoader;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.text.StringFormat;

import ixrerio.app.ixrerio.model.anime.AnimeDetail;
import ixrerio.app.ixrerio.model.anime.Episode;
import ixrerio.app.ixrerio.model.anime.HomeModel;
import ixrerio.app.ixrerio.model.anime.Poster;
import ixrerio.app.ixrerio.model.user.History;
import ixrerio.app.ixrerio.model.user.SubscribeData;

import app.stream.StreamSession;

/**
 * One instance never changes mode: viewType, data and extra are final and set once by a
 * constructor.
 */
public final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: products, 1: posters, otherwise: episodes of the active stream
    public final int viewType;

    @Override
    public final int getItemCount() {
        // Sizes from the same object onBindViewHolder indexes, so positions stay in range: the
        // list itself in modes 0 and 1, and the episode list of the session's AnimeDetail
        // otherwise.
        Object item;
        switch (this.viewType) {
            case 0:
                item = this.data;
                return ((List) item).size();
            case 1:
                item = this.data;
                return ((List) item).size();
            default:
                return ((AnimeDetail) ((StreamSession) data).animeDetail).getEpisodes().size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        switch (this.viewType) {
            case 0: {
                // Mode 0: the holder is the ProductHolder made in onCreateViewHolder, and a null
                // holder throws before the cast.
                Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
                ProductHolder productHolder = (ProductHolder) baseViewHolder;
                ProductDetails productItem = (ProductDetails) ((List) this.data).get(i);
                Intrinsics.checkNotNullParameter(productItem, "data");
                MainBinding mainBinding1 = productHolder.binding;
                // In this layout footer holds the product title and header its formatted price; a
                // card click hands the holder's adapter and the product to BrowseClickListener.
                TextView textView =
                        (TextView) mainBinding1.footer;
                textView.setText(productItem.getTitle());
                ProductDetails.OneTimePurchaseOfferDetails info = productItem.getOneTimePurchaseOfferDetails();
                // Throws if the product has no one-time purchase offer, which Play Billing reports
                // as null for subscription products, so the list given to the product constructor
                // must hold only one-time products.
                Intrinsics.checkNotNull(info);
                ((TextView) mainBinding1.header).setText(info.getFormattedPrice());
                ((CardView) mainBinding1.root).setOnClickListener(
                        new BrowseClickListener(productHolder.adapter, 7,
                                productItem));
                return;
            }
            case 1: {
                // Mode 1: besides the poster's own fields, the row reflects two lookups in the
                // HomeModel held in extra, a watch history and a subscription, both skipped when
                // extra or its list is null.
                PosterHolder posterHolder = (PosterHolder) baseViewHolder;
                Intrinsics.checkNotNullParameter(posterHolder, "holder");
                List posterList = (List) this.data;
                Poster poster = (Poster) posterList.get(i);
                HomeModel homeModel = (HomeModel) this.extra;
                History history = null;
                if (homeModel != null) {
                    List<History> metaHistories = homeModel.getMeta_histories();
                    if (metaHistories != null) {
                        // Linear scan; the first history whose episode id matches the poster's
                        // episode_id wins, and any later duplicates are ignored.
                        for (Object candidate : metaHistories) {
                            if (((History) candidate).getEpisodeId() == ((Poster) posterList.get(i)).getEpisode_id()) {
                                history = (History) candidate;
                                break;
                            }
                        }
                    }
                }
                // A poster counts as subscribed when any subscription's pinnedable_id equals the
                // poster's id; the scan stops at the first hit.
                boolean subscribed = false;
                if (homeModel != null) {
                    List<SubscribeData> subscribes = homeModel.getSubscribes();
                    if (subscribes != null) {
                        for (SubscribeData subscribe : subscribes) {
                            if (subscribe.getPinnedable_id() == ((Poster) posterList.get(i)).getId()) {
                                subscribed = true;
                                break;
                            }
                        }
                    }
                }
                Intrinsics.checkNotNullParameter(poster, "data");
                PosterBinding binding3 = posterHolder.binding;
                ImageLoader.load(binding3.image, poster.image(), 0, 14);
                String title = poster.getTitle();
                TextView titleView = binding3.title;
                titleView.setText(title);
                ViewUtils.startMarquee(titleView);
                binding3.episode.setText(poster.getEpisode());
                binding3.score.setText(poster.getScore());
                String formatted = StringFormat.format(
                        ViewUtils.formatCount(poster.getViews()), " views");
                binding3.views.setText(formatted);
                ProgressBar progress1 = binding3.progress;
                // The bar is VISIBLE (0) only when a history entry exists and GONE (8) otherwise;
                // setting it on both branches clears what a recycled row left behind.
                if (history != null) {
                    progress1.setVisibility(0);
                    // Scales the watched fraction to 0..1000 in double arithmetic before
                    // truncating: progress 300 of max 1200 gives 0.25 * 1000 = 250. A max of 0
                    // gives Infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
                    int progressValue = (int) ((double) history.getProgress() / history.getMaxProgress() * 1000);
                    progress1.setProgress(progressValue);
                } else {
                    progress1.setVisibility(8);
                }
                // VISIBLE when subscribed, GONE otherwise, set on every bind for the same
                // recycling reason.
                binding3.subscribedBadge.setVisibility(subscribed ? 0 : 8);
                // A new formatter on each bind; ENGLISH keeps digits ASCII and HH:mm is 24-hour,
                // so an update at 14:05 shows "14:05" in the device time zone. format(Object)
                // accepts a Date or a Number of epoch milliseconds and throws
                // IllegalArgumentException for anything else.
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm",
                        Locale.ENGLISH);
                String format = dateFormat.format(poster.getLast_update());
                binding3.lastUpdate.setText(format);
                View processingIndicator = binding3.processingIndicator;
                // All three indicators start INVISIBLE (4), keeping their layout space, so a
                // recycled row never shows a stale status; the switch then reveals at most one,
                // and any other status leaves all hidden.
                processingIndicator.setVisibility(4);
                View updatedIndicator = binding3.updatedIndicator;
                updatedIndicator.setVisibility(4);
                View lateIndicator = binding3.lateIndicator;
                lateIndicator.setVisibility(4);
                Poster.ScheduleStatus scheduleStatus = poster.scheduleStatus();
                // A null status would throw NullPointerException here, since switching on a null
                // enum does.
                switch (scheduleStatus) {
                    case LATE:
                        lateIndicator.setVisibility(0);
                        break;
                    case UPDATED:
                        updatedIndicator.setVisibility(0);
                        break;
                    case PROSES:
                        processingIndicator.setVisibility(0);
                        break;
                    default:
                        break;
                }
                // Row clicks are handled by SwitchClickListener with this poster.
                binding3.root.setOnClickListener(new SwitchClickListener(poster, 12));
                return;
            }
            default: {
                // Default mode: positions map to episodes in reverse, position i reading index
                // size - (i + 1); with 5 episodes, position 0 reads index 4 and position 4 reads
                // index 0.
                CardHolder cardHolder = (CardHolder) baseViewHolder;
                Intrinsics.checkNotNullParameter(cardHolder, "holder");
                StreamSession session = (StreamSession) this.data;
                // Episodes are shown newest first
                Episode episode = (Episode) ((AnimeDetail) session.animeDetail).getEpisodes()
                        .get(((AnimeDetail) session.animeDetail).getEpisodes().size() - (i + 1));
                Intrinsics.checkNotNullParameter(episode, "data");
                MainBinding mainBinding = cardHolder.binding;
                ((TextView) mainBinding.header).setText(episode.getName());
                // The holder's callback is the adapter that created it in onCreateViewHolder, so
                // history and current episode come from this same session.
                ContentAdapter contentAdapter = cardHolder.callback;
                History history = null;
                // The first history entry with this episode's id marks it as watched; getHistory
                // is iterated directly, so it must not be null.
                for (Object entry : (Iterable) ((AnimeDetail) ((StreamSession) contentAdapter.data).animeDetail).getHistory()) {
                    if (((History) entry).getEpisodeId() == episode.getId()) {
                        history = (History) entry;
                        break;
                    }
                }
                // Three tints, checked in order: the session's current episode gets fixed colour
                // resources even if it has history, an episode with no history gets the holder's
                // primary and accent colours, and a watched one its secondary and highlight
                // colours. After that, the footer icon is VISIBLE only for unwatched episodes and
                // GONE once history exists.
                long episodeId = episode.getId();
                long activeEpisodeId = ((Episode) ((StreamSession) contentAdapter.data).currentEpisode).getId();
                TextView header = (TextView) mainBinding.header;
                View cardView2 = (CardView) mainBinding.root;
                if (episodeId == activeEpisodeId) {
                    cardView2.getBackground()
                            .setTint(cardView2.getContext().getColor(2131100493));
                    header.setTextColor(cardView2.getContext().getColor(2131099681));
                } else if (history == null) {
                    cardView2.getBackground().setTint(cardHolder.primaryColor);
                    header.setTextColor(cardHolder.accentColor);
                } else {
                    cardView2.getBackground().setTint(cardHolder.secondaryColor);
                    header.setTextColor(cardHolder.highlightColor);
                }
                ((ImageView) mainBinding.footer).setVisibility(
                        history == null ? 0 : 8);
                // Clicks pass this adapter and the episode to BrowseClickListener.
                cardView2.setOnClickListener(
                        new BrowseClickListener(contentAdapter, 9, episode));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,
            int i) {
        // Dispatches on the adapter's fixed viewType rather than the i argument, so one instance
        // always creates a single holder kind.
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                Context context = viewGroup.getContext();
                View inflate = LayoutInflater.from(context)
                        .inflate(2131558613, viewGroup, false);
                // missingId always holds the id about to be looked up, so when a lookup returns
                // null the exception below names that first missing child, and later ones are not
                // checked.
                int missingId = 2131362592;
                TextView textView1 = (TextView) ViewBindings.findChildViewById(inflate,
                        2131362592);
                if (textView1 != null) {
                    // The layout root must be a CardView; it becomes the holder's item view.
                    CardView cardView = (CardView) inflate;
                    missingId = 2131362594;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate,
                            2131362594);
                    if (textView2 != null) {
                        missingId = 2131362595;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate,
                                2131362595);
                        if (textView != null) {
                            return new ProductHolder(this, new MainBinding(cardView, textView2,
                                    textView, 7));
                        }
                    }
                }
                // Reached only when a required child is absent; getResourceName turns the id into
                // its package:type/name form for the message.
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(
                                inflate.getResources()
                                .getResourceName(missingId)));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate2 = Logger2.inflate(viewGroup,
                        2131558620, viewGroup, false);
                // Same pattern as mode 0: epis tracks the id being looked up, and each nested
                // lookup must succeed before the PosterBinding is built.
                int epis = 2131362561;
                TextView episode = (TextView) ViewBindings.findChildViewById(inflate2,
                        2131362561);
                if (episode != null) {
                    epis = 2131362563;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(inflate2,
                            2131362563);
                    if (image != null) {
                        epis = 2131362565;
                        CardView scheduleBox = (CardView) ViewBindings.findChildViewById(inflate2,
                                2131362565);
                        if (scheduleBox != null) {
                            epis = 2131362566;
                            TextView scheduleText = (TextView) ViewBindings.findChildViewById(inflate2,
                                    2131362566);
                            if (scheduleText != null) {
                                epis = 2131362568;
                                ConstraintLayout timeBox = (ConstraintLayout) ViewBindings.findChildViewById(inflate2,
                                        2131362568);
                                if (timeBox != null) {
                                    epis = 2131362569;
                                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(inflate2,
                                            2131362569);
                                    if (progress != null) {
                                        epis = 2131362570;
                                        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate2,
                                                2131362570);
                                        if (shimmer != null) {
                                            epis = 2131362571;
                                            TextView lastUpdate = (TextView) ViewBindings.findChildViewById(inflate2,
                                                    2131362571);
                                            if (lastUpdate != null) {
                                                epis = 2131362573;
                                                TextView score = (TextView) ViewBindings.findChildViewById(inflate2,
                                                        2131362573);
                                                if (score != null) {
                                                    epis = 2131362574;
                                                    ImageView scoreIcon = (ImageView) ViewBindings.findChildViewById(inflate2,
                                                            2131362574);
                                                    if (scoreIcon != null) {
                                                        epis = 2131362575;
                                                        ImageView subscribedBadge = (ImageView) ViewBindings.findChildViewById(inflate2,
                                                                2131362575);
                                                        if (subscribedBadge != null) {
                                                            epis = 2131362577;
                                                            TextView title = (TextView) ViewBindings.findChildViewById(inflate2,
                                                                    2131362577);
                                                            if (title != null) {
                                                                epis = 2131362578;
                                                                ImageView viewIcon = (ImageView) ViewBindings.findChildViewById(inflate2,
                                                                        2131362578);
                                                                if (viewIcon != null) {
                                                                    epis = 2131362579;
                                                                    TextView views = (TextView) ViewBindings.findChildViewById(inflate2,
                                                                            2131362579);
                                                                    if (views != null) {
                                                                        epis = 2131362580;
                                                                        ConstraintLayout watchButton = (ConstraintLayout) ViewBindings.findChildViewById(inflate2,
                                                                                2131362580);
                                                                        if (watchButton != null) {
                                                                            epis = 2131362581;
                                                                            ShimmerFrameLayout shimmerWatch = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate2,
                                                                                    2131362581);
                                                                            if (shimmerWatch != null) {
                                                                                epis = 2131362582;
                                                                                TextView tvWatch = (TextView) ViewBindings.findChildViewById(inflate2,
                                                                                        2131362582);
                                                                                if (tvWatch != null) {
                                                                                    epis = 2131362583;
                                                                                    TextView watchTitle = (TextView) ViewBindings.findChildViewById(inflate2,
                                                                                            2131362583);
                                                                                    if (watchTitle != null) {
                                                                                        epis = 2131362584;
                                                                                        ImageView watchIcon = (ImageView) ViewBindings.findChildViewById(inflate2,
                                                                                                2131362584);
                                                                                        if (watchIcon != null) {
                                                                                            epis = 2131362902;
                                                                                            View lateIndicator = ViewBindings.findChildViewById(inflate2,
                                                                                                    2131362902);
                                                                                            if (lateIndicator != null) {
                                                                                                epis = 2131362903;
                                                                                                View updatedIndicator = ViewBindings.findChildViewById(inflate2,
                                                                                                        2131362903);
                                                                                                if (updatedIndicator != null) {
                                                                                                    // The root must be a ConstraintLayout; keeping the
                                                                                                    // found views in the binding spares each bind a
                                                                                                    // search of the view tree.
                                                                                                    PosterBinding binding = new PosterBinding((ConstraintLayout) inflate2,
                                                                                                            episode, image,
                                                                                                            scheduleText, timeBox, progress,
                                                                                                            score, subscribedBadge,
                                                                                                            title, views,
                                                                                                            watchButton, watchTitle,
                                                                                                            lateIndicator, updatedIndicator);
                                                                                                    return new PosterHolder(binding);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Names the first required child that was not found.
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(
                                inflate2.getResources()
                                .getResourceName(epis)));
            }
            default: {
                // Episode cards are inflated through MainBinding.inflate, and the holder gets this
                // adapter as the callback that the default bind case reads.
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                MainBinding binding2 = MainBinding.inflate(inflater, viewGroup);
                return new CardHolder(this, binding2);
            }
        }
    }

    /**
     * Typed Object because its real type depends on viewType: a List in modes 0 and 1, a
     * StreamSession in mode 2.
     */
    public final Object data;
    /**
     * The poster bind reads it as a HomeModel; the other constructors store their second argument
     * here.
     */
    public final Object extra;

    /**
     * Product mode; productList must hold ProductDetails, since the bind casts each item, and is
     * null-checked, while premiumState is stored without a check.
     */
    public ContentAdapter(List productList, PremiumFragment premiumState) {
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(productList, "productList");
        this.data = productList;
        this.extra = premiumState;
    }

    /**
     * Poster mode; posters must hold Poster items, and metaHistories may be null because the bind
     * checks extra before using its histories and subscriptions.
     */
    public ContentAdapter(List posters, HomeModel metaHistories) {
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(posters, "posters");
        this.data = posters;
        this.extra = metaHistories;
    }

    /**
     * Episode mode; both arguments must be non-null, and activeStream supplies the animeDetail and
     * currentEpisode read on every bind.
     */
    public ContentAdapter(StreamSession activeStream, UserOrEpisodeHandler onEpisodeClick) {
        this.viewType = 2;
        Intrinsics.checkNotNullParameter(activeStream, "activeStream");
        Intrinsics.checkNotNullParameter(onEpisodeClick, "onEpisodeClick");
        this.data = activeStream;
        this.extra = onEpisodeClick;
    }
}
