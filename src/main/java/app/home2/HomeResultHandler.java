/*
 * Handles two kinds of results for the home fragment, chosen by which. With 0 it takes a tapped
 * Poster and navigates to its detail screen. With any other value it takes a loaded HomeModel,
 * passes it to the fragment's adapter and subscribes to push topics for the listed subscriptions.
 * The id set in AppPrefs' AnimeUpdateCache records the ids already seen, so each id leads to a
 * subscription only once.
 */
package app.home2;

import ixrerio.app.ixrerio.R;

import app.home.adapter.HomeAdapter;

import androidx.navigation.NavController;

import com.google.firebase.messaging.FirebaseMessaging;

import app.detail.tasks.DetailNavArgs;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.data.AppPrefs;

import app.net.tls.CommonUtils;

import ixrerio.app.ixrerio.model.anime.HomeModel;
import ixrerio.app.ixrerio.model.anime.Poster;
import ixrerio.app.ixrerio.model.app.AnimeUpdateCache;
import ixrerio.app.ixrerio.model.user.SubscribeData;

public final class HomeResultHandler implements Function1<Object, Object> {

    public final int which;

    public final BaseHomeFragment fragment;

    public HomeResultHandler(BaseHomeFragment baseHomeFragment, int which) {
        this.which = which;
        this.fragment = baseHomeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                Poster poster = (Poster) obj;
                BaseHomeFragment baseHomeFragment = this.fragment;
                try {
                    NavController navController = CommonUtils.findNavController(baseHomeFragment);
                    HomeToDetailAction homeToDetailAction = new HomeToDetailAction(poster.getId(), poster.toPartial());
                    // If navigating with HomeToDetailAction throws, for example because the action
                    // is not found from the current destination, the catch retries with
                    // action_home_to_detail. The retry uses DetailNavArgs built from the same
                    // poster id and partial detail.
                    navController.navigate(homeToDetailAction.getActionId(), homeToDetailAction.getArguments(), null);
                } catch (Exception e) {
                    CommonUtils.findNavController(baseHomeFragment).navigate(R.id.action_home_to_detail, new DetailNavArgs(poster.getId(), poster.toPartial()).getArguments(), null);
                }
                return Unit.INSTANCE;
            default:
                HomeModel homeModel = (HomeModel) obj;
                BaseHomeFragment baseHomeFragment2 = this.fragment;
                HomeAdapter homeAdapter = baseHomeFragment2.adapter;
                homeAdapter.o(homeModel);
                List<SubscribeData> subscribes = homeModel.getSubscribes();
                // A null subscription list skips the whole subscription pass.
                if (subscribes != null) {
                    Iterator<SubscribeData> it = subscribes.iterator();
                    while (it.hasNext()) {
                        long pinnedable_id = it.next().getPinnedable_id();
                        // The cache is read again and saved back on each pass. The id is added and
                        // the cache is stored whether or not the id was already there, so only an
                        // id's first sighting triggers a subscription.
                        AnimeUpdateCache animeUpdateCache = (AnimeUpdateCache) AppPrefs.getAnimeUpdateCache().get();
                        // Subscribe to the topic of an anime not yet in the cache
                        if (!animeUpdateCache.getIds().contains(pinnedable_id)) {
                            FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
                            // Topic is the prefix plus the decimal id, so id 42 gives
                            // ixrerio_anime_42.
                            StringBuilder sb = new StringBuilder();
                            sb.append("ixrerio_anime_");
                            sb.append(pinnedable_id);
                            firebaseMessaging.subscribeToTopic(sb.toString());
                        }
                        animeUpdateCache.getIds().add(Long.valueOf(pinnedable_id));
                        AppPrefs.getAnimeUpdateCache().set(animeUpdateCache);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
