/*
 * One Function1 class with two behaviours, picked by kind. Kind 0 receives each HomeModel sent to
 * the fragment and rebuilds the subscribed list screen from it. Any other kind receives a tapped
 * Poster and navigates to its detail screen. The kind 0 path builds the adapter with a kind 1
 * instance of this same class, so item taps come back here.
 */
package ui.subscribed;

import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.home.adapter.PosterSize;
import app.home.adapter.PosterAdapter2;
import app.home2.HomeToDetailAction;
import app.net.tls.CommonUtils;
import kotlin.reflect.KProperty;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ixrerio.app.ixrerio.model.anime.HomeModel;
import ixrerio.app.ixrerio.model.anime.Poster;
import ixrerio.app.ixrerio.model.user.History;
import ixrerio.app.ixrerio.model.user.SubscribeData;

import kotlin.Unit;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class SubscribedCallback implements Function1 {
    public final int kind;
    public final SubscribedFragment fragment;

    public SubscribedCallback(SubscribedFragment subscribedFragment, int kind) {
        this.kind = kind;
        this.fragment = subscribedFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                HomeModel model = (HomeModel) obj;
                KProperty[] kPropertyArr = SubscribedFragment.bindingProperties;
                // Throws if the fragment reference is null, before any view is touched.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TextView textView = this.fragment.getBinding().totalText;
                List<SubscribeData> subscribes = model.getSubscribes();
                // A null subscription list counts as zero: three subscriptions show "Total (3)"
                // and null shows "Total (0)".
                textView.setText("Total (" + (subscribes != null ? subscribes.size() : 0) + ")");
                View view = this.fragment.getBinding().emptyText;
                List<SubscribeData> subscribes2 = model.getSubscribes();
                // The empty-state view is shown when the list is null or empty, and is GONE when
                // it has items.
                view.setVisibility(!(subscribes2 != null ? subscribes2.isEmpty() : true) ? View.GONE : View.VISIBLE);
                RecyclerView recyclerView = this.fragment.getBinding().recyclerView;
                List<SubscribeData> subscribes3 = model.getSubscribes();
                List pinnedables;
                if (subscribes3 != null) {
                    // Capacity comes from the list's size, and each subscription contributes its
                    // pinnedable item in the same order before sorting.
                    ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(subscribes3, 10));
                    pinnedables = mapped;
                    for (SubscribeData data : subscribes3) {
                        mapped.add(data.getPinnedable());
                    }
                } else {
                    pinnedables = EmptyList.INSTANCE;
                }
                // Sorting follows the saved sort preference through sortPosters, and the result is
                // copied into a fresh ArrayList for the adapter.
                ArrayList pinned = new ArrayList(SubscribedFragment.sortPosters(pinnedables));
                List<History> meta_histories = model.getMeta_histories();
                PosterSize layoutMode = PosterSize.GRID;
                // Each emission installs a new adapter instead of updating the old one in place.
                recyclerView.setAdapter(new PosterAdapter2(pinned, meta_histories, EmptyList.INSTANCE, layoutMode, new SubscribedCallback(this.fragment, 1)));
                return Unit.INSTANCE;
            default:
                Poster data = (Poster) obj;
                KProperty[] kPropertyArr2 = SubscribedFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(data, "data");
                NavController navController = CommonUtils.findNavController(this.fragment);
                // The detail action receives both the poster id and its partial form.
                navController.navigate(new HomeToDetailAction(data.getId(), data.toPartial()));
                return Unit.INSTANCE;
        }
    }
}
