/*
 * Packs several unrelated one-argument callbacks into one Function1: kind picks the branch, target
 * holds the object that branch acts on, and invoke casts its argument to the type that branch
 * expects. The branches forward a sheet result to the pager adapter's callback, append a reply
 * comment, hand a comment to a comment adapter, build and show a description dialog, start a token
 * login, match subscriptions by pinned id, rebuild schedule rows from a HomeModel, save the
 * playback quality, and start the splash flow on confirm. Every branch returns Unit except the
 * matching one, which returns a Boolean.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ads.TimeUtils;
import app.auth.flow.TokenLoginContinuation;
import app.binding.FormBinding;
import app.comments.CommentAdapter;
import app.comments.CommentAdapter2;
import app.data.AnimeConstants;
import app.data.AppPrefs;
import app.history.DialogClickListener;
import logging.Logger2;
import app.sort.ItemComparator;
import splash.SplashContinuation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ui.settings.SettingsFragment;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.anime.HomeModel;
import ixrerio.app.ixrerio.model.anime.Poster;
import ixrerio.app.ixrerio.model.anime.ScheduleData;
import ixrerio.app.ixrerio.model.anime.StreamQuality;
import ixrerio.app.ixrerio.model.user.SubscribeData;
import ixrerio.app.ixrerio.ui.intro.IntroFragment;
import ixrerio.app.ixrerio.ui.splash.SplashFragment;

import kotlin.collections.CollectionsKt;

public final class ResultHandler implements Function1 {
    /**
     * Any value outside 0 to 7 falls through to the splash branch.
     */
    public final int kind;
    /**
     * Its type depends on kind; if the pair is mismatched, the first invoke fails with a
     * ClassCastException.
     */
    public final Object target;

    public ResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                HomeAdapter termsAdapter = (HomeAdapter) this.target;
                Intrinsics.checkNotNullParameter(termsAdapter, "this$0");
                // The string goes on to the ResultHandler that was the pager HomeAdapter's third
                // constructor argument and is kept in its recycler field.
                Intrinsics.checkNotNullParameter(text, "it");
                ((ResultHandler) termsAdapter.recycler).invoke(text);
                return kotlin.Unit.INSTANCE;
            case 1:
                AnimeComment animeComment = (AnimeComment) obj;
                CommentAdapter2 commentAdapter2 = (CommentAdapter2) this.target;
                Intrinsics.checkNotNullParameter(commentAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(animeComment, "it");
                ArrayList<AnimeComment> arrayList = commentAdapter2.items;
                // The reply is appended only if the adapter has a list. The whole list is then
                // redrawn and scrolled to its last row, index size - 1; for example, index 3 once
                // the list grows to four.
                if (arrayList != null) {
                    arrayList.add(animeComment);
                }
                Logger2.log("Berhasil membalas komentar: " + animeComment);
                commentAdapter2.notifyDataSetChanged();
                RecyclerView recyclerView = commentAdapter2.recyclerView;
                if (recyclerView != null) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        ArrayList<AnimeComment> arrayList2 = commentAdapter2.items;
                        Intrinsics.checkNotNull(arrayList2);
                        layoutManager.scrollToPosition(arrayList2.size() - 1);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                AnimeComment animeComment2 = (AnimeComment) obj;
                CommentAdapter commentAdapter = (CommentAdapter) this.target;
                Intrinsics.checkNotNullParameter(commentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(animeComment2, "it");
                commentAdapter.o(animeComment2);
                return kotlin.Unit.INSTANCE;
            case 3:
                // The dialog must already hold its content view, because plugin_container is
                // looked up in it and cast to the form's ConstraintLayout root.
                Dialog dialog = (Dialog) obj;
                View view = dialog.findViewById(R.id.plugin_container);
                // missingId follows the child being checked, in the order addDescription,
                // description, title, so the exception names the first absent one; title is
                // checked but not kept.
                int missingId = R.id.addDescription;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.addDescription);
                if (textView != null) {
                    missingId = R.id.description;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.description);
                    if (editText != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (textView2 != null) {
                            FormBinding formBinding = new FormBinding(constraintLayout, textView, editText);
                            // target is cast to ResultHandler here, so in this branch target must
                            // itself be a ResultHandler; it is handed to DialogClickListener kind
                            // 2 along with the form and the dialog.
                            textView.setOnClickListener(new DialogClickListener((ResultHandler) this.target, formBinding, dialog, 2));
                            dialog.setCancelable(true);
                            dialog.show();
                            return kotlin.Unit.INSTANCE;
                        }
                        missingId = R.id.title;
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 4:
                String str = (String) obj;
                IntroFragment introFragment = (IntroFragment) this.target;
                Intrinsics.checkNotNullParameter(introFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "it");
                Job coroutineJob = introFragment.loginJob;
                // Any earlier login job is cancelled before the new one is stored, so loginJob
                // always refers to the newest launch, which runs in the view's lifecycle scope.
                if (coroutineJob != null) {
                    coroutineJob.cancel(null);
                }
                introFragment.loginJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(introFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TokenLoginContinuation(introFragment, str, null));
                return kotlin.Unit.INSTANCE;
            case 5:
                SubscribeData subscribeData = (SubscribeData) obj;
                SubscribeData subscribeData2 = (SubscribeData) this.target;
                Intrinsics.checkNotNullParameter(subscribeData2, "$subscribeData");
                Intrinsics.checkNotNullParameter(subscribeData, "it");
                // Acts as a predicate: true when the argument's pinnedable id equals that of the
                // SubscribeData held as target.
                return Boolean.valueOf(subscribeData.getPinnedable_id() == subscribeData2.getPinnedable_id());
            case 6:
                HomeModel homeModel = (HomeModel) obj;
                HomeAdapter homeAdapter = (HomeAdapter) this.target;
                // A non-null model equal to the current one changes nothing; a null model is
                // stored but leaves the existing rows as they are.
                if (homeModel == null || !homeModel.equals((HomeModel) homeAdapter.model)) {
                    homeAdapter.model = homeModel;
                    if (homeModel != null) {
                        String dayName = TimeUtils.getDayName();
                        HomeModel homeModel2 = (HomeModel) homeAdapter.model;
                        Intrinsics.checkNotNull(homeModel2);
                        // Group the sorted ongoing posters by their schedule day
                        Iterable sortedPosters = (Iterable) CollectionsKt.sortedWith((Iterable) homeModel2.getOngoing(), new ItemComparator(9));
                        LinkedHashMap groups = new LinkedHashMap();
                        Iterator it = sortedPosters.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            Integer schedule = ((Poster) next).getSchedule();
                            Object group = groups.get(schedule);
                            if (group == null) {
                                group = new ArrayList();
                                groups.put(schedule, group);
                            }
                            ((List) group).add(next);
                        }
                        Set<Map.Entry> entrySet = groups.entrySet();
                        // Stays 0 when no group's day matches today, so the list then scrolls to
                        // the top.
                        int todayIndex = 0;
                        // The rows are rebuilt from this model alone, never appended to an
                        // earlier model's rows.
                        ((ArrayList) homeAdapter.items).clear();
                        for (Map.Entry entry : entrySet) {
                            // The schedule value indexes AnimeConstants.getDayNames(). todayIndex
                            // takes the list size before the add, which is the index that day's
                            // row is about to get; for example, with groups 1, 3, 5 and today at
                            // index 3, todayIndex becomes 1.
                            if (Intrinsics.areEqual(AnimeConstants.getDayNames()[((Number) entry.getKey()).intValue()], dayName)) {
                                todayIndex = ((ArrayList) homeAdapter.items).size();
                            }
                            // Each day's posters are sorted again with ItemComparator(10) within
                            // the row.
                            if (!((Collection) entry.getValue()).isEmpty()) {
                                ((ArrayList) homeAdapter.items).add(new ScheduleData(AnimeConstants.getDayNames()[((Number) entry.getKey()).intValue()], CollectionsKt.sortedWith((Iterable) entry.getValue(), new ItemComparator(10))));
                            }
                        }
                        // A full redraw, since every row may have changed.
                        homeAdapter.notifyDataSetChanged();
                        RecyclerView recyclerView2 = (RecyclerView) homeAdapter.recycler;
                        // Scrolling happens only once the adapter has been attached to a
                        // RecyclerView, and that RecyclerView must then have a layout manager.
                        if (recyclerView2 != null) {
                            RecyclerView.LayoutManager layoutManager2 = recyclerView2.getLayoutManager();
                            Intrinsics.checkNotNull(layoutManager2);
                            layoutManager2.scrollToPosition(todayIndex);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                int intValue = ((Number) obj).intValue();
                KProperty[] kPropertyArr3 = SettingsFragment.delegates;
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // The chosen index is saved to the playback quality preference, and the settings
                // label shows the tag of the StreamQuality found by that same index.
                AppPrefs.getPlaybackQuality().set(intValue);
                settingsFragment.getBinding().o.setText(StreamQuality.Companion.findByIndex(intValue).getTag());
                return kotlin.Unit.INSTANCE;
            default:
                int intValue2 = ((Number) obj).intValue();
                SplashFragment splashFragment = (SplashFragment) this.target;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                // Only the n_confirm id starts SplashContinuation in the fragment's lifecycle
                // scope; any other id is ignored.
                if (intValue2 == R.id.n_confirm) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(splashFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashContinuation(splashFragment, null));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
