/*
 * Serves two unrelated lists chosen by kind and reuses the same three untyped fields for each.
 * With the no-argument constructor (kind 1) it shows one row per schedule day: the rows come from
 * an ArrayList in items that ResultHandler kind 6 rebuilds from a HomeModel stored in model, and
 * the attached RecyclerView is kept in recycler so that the rebuild can scroll to today. With the
 * three-argument constructor (kind 0) it is a fixed three-page pager: model holds the ViewPager2,
 * items a DeferredAction and recycler a ResultHandler, and each page's clicks either advance the
 * pager or use those callbacks.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.text.SpannableString;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.DeferredAction;
import app.ads.TimeUtils;
import app.binding.FormBinding;
import app.binding.ListBinding;
import app.binding.LottieEmptyStateBinding;
import app.binding.MainBinding;
import config.AppLinks;
import app.home.ContentAdapter;
import app.schedule.ScheduleViewHolder;
import app.span.LinkSpan;
import app.support.Logger2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Pattern;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.custom.view.NestedScrollableHost;
import ixrerio.app.ixrerio.model.anime.HomeModel;
import ixrerio.app.ixrerio.model.anime.ScheduleData;

public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0 selects the three-page pager mode and 1 the schedule list; every overridden method
     * switches on it.
     */
    public final int kind;
    /**
     * The ViewPager2 in kind 0. In kind 1 it is the current HomeModel, null until ResultHandler
     * kind 6 first sets it, and it is handed to each row's ContentAdapter.
     */
    public Object model;
    /**
     * A DeferredAction in kind 0. In kind 1 it is the ArrayList of ScheduleData rows, created
     * empty and cleared and refilled by ResultHandler kind 6.
     */
    public Object items;
    /**
     * A ResultHandler in kind 0. In kind 1 it is the RecyclerView saved on attach; while it is
     * null, a rebuild skips scrolling.
     */
    public Object recycler;

    /**
     * Schedule mode starts with no rows and no model; rows appear only after ResultHandler kind 6
     * receives a HomeModel.
     */
    public HomeAdapter() {
        this.kind = 1;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                // The pager always has three pages, whatever the data.
                return 3;
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.kind) {
            case 0:
                // Each page is its own view type, so pages 0, 1 and 2 reach the welcome, main and
                // option layouts in onCreateViewHolder.
                return position;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // Kept so ResultHandler kind 6 can scroll this list to today's row after a
                // rebuild; pager mode stores nothing here because recycler already holds its
                // ResultHandler.
                this.recycler = recyclerView;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewHolder, "holder");
                if (viewHolder instanceof ItemViewHolder) {
                    // A click on the page's root moves the pager to position + 1, so page 0 leads
                    // to page 1.
                    ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                    ((LinearLayout) ((LottieEmptyStateBinding) itemViewHolder.binding.input).rootView).setOnClickListener(new ActionClickListener(itemViewHolder.adapter, position, 0));
                    return;
                }
                if (viewHolder instanceof HeaderViewHolder) {
                    HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
                    // Styles the header text, then wires the footer's root to move the pager from
                    // this page to the next.
                    MainBinding mainBinding = headerViewHolder.binding;
                    ViewUtils.applyTextStyle((TextView) mainBinding.header);
                    ((LinearLayout) ((LottieEmptyStateBinding) mainBinding.footer).rootView).setOnClickListener(new ActionClickListener(headerViewHolder.adapter, position, 1));
                    return;
                }
                if (viewHolder instanceof TermsViewHolder) {
                    TermsViewHolder termsViewHolder = (TermsViewHolder) viewHolder;
                    ListBinding listBinding = termsViewHolder.binding;
                    TextView textView = listBinding.empty;
                    // With an empty scheme, Linkify gives each match a URLSpan whose URL is the
                    // matched text itself, so the loop below can tell the two phrases apart by
                    // that URL.
                    Linkify.addLinks(textView, Pattern.compile("Terms of Service|Privacy Policy"), "");
                    // The copy carries the new spans so that they can be swapped before the text
                    // is set back on the view.
                    SpannableString spannableString = new SpannableString(textView.getText());
                    URLSpan[] uRLSpanArr = (URLSpan[]) spannableString.getSpans(0, spannableString.length(), URLSpan.class);
                    Intrinsics.checkNotNull(uRLSpanArr);
                    for (URLSpan uRLSpan : uRLSpanArr) {
                        int spanStart = spannableString.getSpanStart(uRLSpan);
                        int spanEnd = spannableString.getSpanEnd(uRLSpan);
                        // Each placeholder span is removed and a LinkSpan is laid over the same
                        // start and end. A URL of "Privacy Policy" gets the privacy link and any
                        // other match gets the terms link; both come from lazily built AppLinks
                        // values.
                        spannableString.removeSpan(uRLSpan);
                        if (Intrinsics.areEqual(uRLSpan.getURL(), "Privacy Policy")) {
                            spannableString.setSpan(new LinkSpan((String) AppLinks.privacyPolicyLazy.getValue()), spanStart, spanEnd, 0);
                        } else {
                            spannableString.setSpan(new LinkSpan((String) AppLinks.termsLazy.getValue()), spanStart, spanEnd, 0);
                        }
                    }
                    textView.setText(spannableString);
                    // The first card opens the sheet through ButtonClickListener kind 0; the
                    // second runs the adapter's DeferredAction through kind 1.
                    HomeAdapter homeAdapter = termsViewHolder.adapter;
                    ((CardView) listBinding.list2).setOnClickListener(new ButtonClickListener(homeAdapter, 0));
                    ((CardView) listBinding.footer).setOnClickListener(new ButtonClickListener(homeAdapter, 1));
                    return;
                }
                // Any other holder type is left unbound.
                return;
            default:
                // In schedule mode each row shows one day's ScheduleData, taken from items at the
                // same position.
                ScheduleViewHolder scheduleViewHolder = (ScheduleViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(scheduleViewHolder, "holder");
                ScheduleData scheduleData = (ScheduleData) ((ArrayList) this.items).get(position);
                Intrinsics.checkNotNullParameter(scheduleData, "data");
                // The day label gets a suffix only when the row's day equals
                // TimeUtils.getDayName(), which marks the current day's row.
                ListBinding listBinding2 = scheduleViewHolder.binding;
                ((TextView) listBinding2.footer).setText(Intrinsics.areEqual(scheduleData.getDay(), TimeUtils.getDayName()) ? scheduleData.getDay() + " (Hari Ini)" : scheduleData.getDay());
                ViewUtils.applyTextStyle((TextView) listBinding2.footer);
                // The count text is the size of the day's anime list plus " Anime"; for example,
                // four posters give "4 Anime".
                listBinding2.empty.setText(((Collection) scheduleData.getAnimes()).size() + " Anime");
                // A new ContentAdapter is built on every bind from the day's animes and the
                // HomeModel currently in model, then set on the row's nested list.
                ContentAdapter posterAdapter = new ContentAdapter(scheduleData.getAnimes(), (HomeModel) scheduleViewHolder.adapter.model);
                ((RecyclerView) listBinding2.list2).setAdapter(posterAdapter);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Page 1 inflates the main layout and checks its required children in this order:
                // footer, logo_bg_dark_mode, then removeAds.
                if (viewType == 1) {
                    View inflate = Logger2.inflate(viewGroup, R.layout.main_layout, viewGroup, false);
                    // headerMissingId always names the child being checked, so the exception below
                    // reports the first absent one; for example, with footer present and
                    // logo_bg_dark_mode missing, it names logo_bg_dark_mode.
                    int headerMissingId = R.id.footer;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.footer);
                    if (textView != null) {
                        headerMissingId = R.id.logo_bg_dark_mode;
                        View findView = ViewBindings.findChildViewById(inflate, R.id.logo_bg_dark_mode);
                        if (findView != null) {
                            LottieEmptyStateBinding lottieEmptyStateBinding = LottieEmptyStateBinding.bind(findView);
                            // removeAds only has to exist; it is not passed into the MainBinding.
                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.removeAds) != null) {
                                return new HeaderViewHolder(this, new MainBinding((ConstraintLayout) inflate, textView, lottieEmptyStateBinding, 3));
                            }
                            headerMissingId = R.id.removeAds;
                        }
                    }
                    String resourceName = inflate.getResources().getResourceName(headerMissingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Any type other than 1 or 2, which in this mode means page 0, gets the intro
                // welcome layout.
                if (viewType != 2) {
                    return new ItemViewHolder(this, FormBinding.bindContainer(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.intro_page_welcome, viewGroup, false)));
                }
                View inflate2 = Logger2.inflate(viewGroup, R.layout.option_layout, viewGroup, false);
                // Page 2 checks six children in order and tracks the current one in
                // optionMissingId, as above. button_close, logout, empty and removeAds only have
                // to exist, while the two cards and privatePolicyWebView go into the ListBinding.
                int optionMissingId = R.id.button_close;
                if (((ImageView) ViewBindings.findChildViewById(inflate2, R.id.button_close)) != null) {
                    optionMissingId = R.id.list2;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(inflate2, R.id.list2);
                    if (cardView != null) {
                        optionMissingId = R.id.logout;
                        if (((ImageView) ViewBindings.findChildViewById(inflate2, R.id.logout)) != null) {
                            optionMissingId = R.id.menu_share;
                            CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate2, R.id.menu_share);
                            if (cardView2 != null) {
                                optionMissingId = R.id.empty;
                                if (((TextView) ViewBindings.findChildViewById(inflate2, R.id.empty)) != null) {
                                    optionMissingId = R.id.privatePolicyWebView;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.privatePolicyWebView);
                                    if (textView3 != null) {
                                        optionMissingId = R.id.removeAds;
                                        if (((TextView) ViewBindings.findChildViewById(inflate2, R.id.removeAds)) != null) {
                                            return new TermsViewHolder(this, new ListBinding((ConstraintLayout) inflate2, cardView, cardView2, textView3, 1));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child is missing; the message carries that child's
                // resource name.
                String resourceName2 = inflate2.getResources().getResourceName(optionMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            default:
                // Schedule mode has a single view type, so viewType is not consulted here.
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate3 = Logger2.inflate(viewGroup, R.layout.layout_schedule, viewGroup, false);
                // Requires animeList, animeCount, dayTitle and list, in that order; animeList is
                // only checked, while the other three go into the ListBinding.
                int scheduleMissingId = R.id.animeList;
                if ((NestedScrollableHost) ViewBindings.findChildViewById(inflate3, R.id.animeList) != null) {
                    scheduleMissingId = R.id.animeCount;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.animeCount);
                    if (textView4 != null) {
                        scheduleMissingId = R.id.dayTitle;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.dayTitle);
                        if (textView5 != null) {
                            scheduleMissingId = R.id.list;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate3, R.id.list);
                            if (recyclerView != null) {
                                return new ScheduleViewHolder(this, new ListBinding((ConstraintLayout) inflate3, textView4, textView5, recyclerView));
                            }
                        }
                    }
                }
                String resourceName3 = inflate3.getResources().getResourceName(scheduleMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
        }
    }

    /**
     * Pager mode: the three arguments fill model, items and recycler, which the page clicks and
     * ButtonClickListener later cast back to these same types.
     */
    public HomeAdapter(ViewPager2 viewPager2, DeferredAction deferredAction, ResultHandler resultHandler) {
        this.kind = 0;
        this.model = viewPager2;
        this.items = deferredAction;
        this.recycler = resultHandler;
    }
}
