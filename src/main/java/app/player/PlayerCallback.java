/*
 * Implements one-argument callbacks for PlayerFragment, with the constructor's action code
 * choosing the behaviour of invoke. Action 0 reacts to a new (anime, episode) pair. It starts the
 * stream load, creates or updates the comment list, pauses playback and rewires titles and the
 * previous/next controls. Action 3 takes the loaded episode detail: it refills the comment
 * adapter, re-enables navigation and moves the push-topic subscription. Action 6 takes a stream
 * source and installs it into the player as a single-item playlist. Other codes open a comment
 * sheet, send a reaction, confirm a deletion, set playback speed, or react to two fixed integer
 * ids. Action 0 hands instances with actions 1, 2 and 4 to the CommentAdapter it builds.
 */
package app.player;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingViewModel;
import app.binding.ControlsBinding;
import app.binding.ItemCardBinding;
import browse.ActionClickListener;
import app.comments.CommentAdapter;
import app.data.AppPrefs;
import m4.AlertDialogHelper;
import logging.Logger2;
import util.Extensions;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import ixrerio.app.ixrerio.custom.view.PlayerScreenMotionLayout;
import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.anime.AnimeDetail;
import ixrerio.app.ixrerio.model.anime.Episode;
import ixrerio.app.ixrerio.model.anime.EpisodeDetail;
import ixrerio.app.ixrerio.model.anime.LoadedStreamSource;
import ixrerio.app.ixrerio.model.pref.FloatPref;
import ixrerio.app.ixrerio.ui.main.MainActivity;

import androidx.media3.common.IllegalSeekPositionException;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.extractor.ExtractorsFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The argument's type depends on action, and every branch returns Unit.
 */
public final class PlayerCallback implements Function1 {
    /**
     * Cases 0 to 6 are handled explicitly, and any other value falls through to the default
     * branch.
     */
    public final int action;
    public final PlayerFragment fragment;

    public PlayerCallback(PlayerFragment playerFragment, int i) {
        this.action = i;
        this.fragment = playerFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        CommentAdapter commentAdapter;
        PlayerFragment this$0 = this.fragment;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.action) {
            case 0:
                kotlin.Pair pair = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Progress is saved only when an existing pair is replaced by null. Switching
                // straight from one episode to another does not save here.
                if (this$0.animeResult != null && pair == null) {
                    this$0.saveProgress();
                }
                this$0.animeResult = pair;
                if (pair != null) {
                    // Both navigation buttons stay disabled until action 3 receives a non-null
                    // episode detail and enables them again.
                    this$0.getControlBinding().prevButton.setEnabled(false);
                    this$0.getControlBinding().nextButton.setEnabled(false);
                    StreamViewModel playerViewModel = this$0.getPlayerViewModel();
                    androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this$0.getViewLifecycleOwner());
                    BillingViewModel watchViewModel = this$0.getWatchViewModel();
                    kotlin.Pair pair2 = this$0.animeResult;
                    Intrinsics.checkNotNull(pair2);
                    Object obj2 = pair2.getSecond();
                    Intrinsics.checkNotNullParameter((Episode) obj2, "episode");
                    // Any earlier load job is cancelled before the id check, whether or not a new
                    // load is then started.
                    kotlinx.coroutines.Job coroutineJob = playerViewModel.loadJob;
                    if (coroutineJob != null) {
                        Extensions.cancelJob(coroutineJob);
                    }
                    EpisodeDetail episodeDetail = (EpisodeDetail) playerViewModel.episodeDetail.getValue();
                    // A new load starts only when there is no detail or its id differs from the
                    // chosen episode. Posting null to both live values first clears the previous
                    // episode's detail and source before EpisodeStreamLoader runs on the IO
                    // dispatcher.
                    if (episodeDetail == null || episodeDetail.getId() != ((Episode) obj2).getId()) {
                        playerViewModel.episodeDetail.postValue(null);
                        playerViewModel.loadedSource.postValue(null);
                        playerViewModel.loadJob = BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, new EpisodeStreamLoader(watchViewModel, (Episode) obj2, playerViewModel, null));
                    }
                    // The comment list is created or updated only in portrait. In landscape this
                    // block is skipped, including the transition of the motion layout to its
                    // start.
                    if (((MainActivity) this$0.requireActivity()).isPortrait) {
                        // The first call builds the adapter; later calls reuse it and only swap in
                        // the new pair when the episode changed.
                        if (((RecyclerView) this$0.getBinding().authorText).getAdapter() == null) {
                            ItemCardBinding binding = this$0.getBinding();
                            BillingViewModel watchViewModel2 = this$0.getWatchViewModel();
                            kotlin.Pair pair3 = this$0.animeResult;
                            Intrinsics.checkNotNull(pair3);
                            SeekFunctionAdapter seekFunctionAdapter = new SeekFunctionAdapter(this$0);
                            UserOrEpisodeHandler userOrEpisodeHandler = new UserOrEpisodeHandler(1, this$0, PlayerFragment.class, "onProfileClick", "onProfileClick(Lwibuku/app/ixrerio/model/user/profile/ProfileUser;)V", 0, 0);
                            UserOrEpisodeHandler userOrEpisodeHandler2 = new UserOrEpisodeHandler(1, this$0, PlayerFragment.class, "changeEpisode", "changeEpisode(Lwibuku/app/ixrerio/model/anime/Episode;)V", 0, 1);
                            // Callbacks with actions 1, 2 and 4 let the adapter open a comment
                            // sheet, send a reaction and show the delete confirmation through this
                            // same class.
                            CommentAdapter adapter = new CommentAdapter(watchViewModel2, pair3, new PlayerCallback(this$0, 1), userOrEpisodeHandler, userOrEpisodeHandler2, new ContentPusher(this$0), seekFunctionAdapter, new PlayerCallback(this$0, 2), new EpisodeDownloadAction(this$0, 0), new EpisodeDownloadAction(this$0, 1), new PlayerCallback(this$0, 4));
                            RecyclerView recyclerView = (RecyclerView) binding.authorText;
                            recyclerView.setAdapter(adapter);
                        } else {
                            RecyclerView recyclerView2 = (RecyclerView) this$0.getBinding().authorText;
                            RecyclerView.Adapter adapter2 = recyclerView2.getAdapter();
                            if (adapter2 instanceof CommentAdapter) {
                                commentAdapter = (CommentAdapter) adapter2;
                            } else {
                                commentAdapter = null;
                            }
                            if (commentAdapter != null) {
                                kotlin.Pair pair4 = this$0.animeResult;
                                Intrinsics.checkNotNull(pair4);
                                // Only a different episode id replaces activeStream and redraws
                                // row 0. The same episode leaves the adapter untouched.
                                if (((Episode) commentAdapter.activeStream.getSecond()).getId() != ((Episode) pair4.getSecond()).getId()) {
                                    commentAdapter.activeStream = pair4;
                                    commentAdapter.notifyItemChanged(0);
                                }
                            }
                        }
                        ((PlayerScreenMotionLayout) this$0.getBinding().durationText).transitionToStart();
                    }
                    // The player is paused while the new episode loads. Action 6 sets
                    // playWhenReady back to true once a non-null source arrives.
                    PlaylistPlayer playbackState = this$0.getPlayerViewModel().playerState;
                    if (playbackState != null) {
                        playbackState.setPlayWhenReady(false);
                    }
                    TextView textView = this$0.getBinding().subtitleText;
                    kotlin.Pair pair5 = this$0.animeResult;
                    Intrinsics.checkNotNull(pair5);
                    textView.setText(((AnimeDetail) pair5.getFirst()).getTitle());
                    ControlsBinding controlBinding = this$0.getControlBinding();
                    kotlin.Pair pair6 = this$0.animeResult;
                    Intrinsics.checkNotNull(pair6);
                    controlBinding.titleText.setText(((AnimeDetail) pair6.getFirst()).getTitle());
                    this$0.getBinding().titleText.setText("Episode " + ((Episode) pair.getSecond()).getName());
                    this$0.getControlBinding().episodeText.setText("Episode " + ((Episode) pair.getSecond()).getName());
                    kotlin.Pair pair7 = this$0.animeResult;
                    Intrinsics.checkNotNull(pair7);
                    // Neighbours come from the position in the anime's episode list. With episodes
                    // [e1, e2, e3] and e2 current, indexOf is 1, so previous is e1 and next is e3.
                    // If the episode is not in the list, indexOf is -1. Previous is then null
                    // (index -2) and next is the first episode (index 0).
                    List<Episode> episodes = ((AnimeDetail) pair7.getFirst()).getEpisodes();
                    kotlin.Pair pair8 = this$0.animeResult;
                    Intrinsics.checkNotNull(pair8);
                    int indexOf = episodes.indexOf(pair8.getSecond());
                    kotlin.Pair pair9 = this$0.animeResult;
                    Intrinsics.checkNotNull(pair9);
                    Episode episode = (Episode) kotlin.collections.CollectionsKt.getOrNull(((AnimeDetail) pair9.getFirst()).getEpisodes(), indexOf - 1);
                    kotlin.Pair pair10 = this$0.animeResult;
                    Intrinsics.checkNotNull(pair10);
                    Episode episode2 = (Episode) kotlin.collections.CollectionsKt.getOrNull(((AnimeDetail) pair10.getFirst()).getEpisodes(), indexOf + 1);
                    // Hide the navigation controls when there is no neighbouring episode
                    ControlsBinding controlBinding2 = this$0.getControlBinding();
                    // 4 is View.INVISIBLE and 0 is View.VISIBLE, so a hidden button and label
                    // still keep their layout space.
                    controlBinding2.nextButton.setVisibility(episode2 == null ? 4 : 0);
                    ControlsBinding controlBinding3 = this$0.getControlBinding();
                    controlBinding3.nextText.setVisibility(episode2 == null ? 4 : 0);
                    ControlsBinding controlBinding4 = this$0.getControlBinding();
                    controlBinding4.prevButton.setVisibility(episode == null ? 4 : 0);
                    ControlsBinding controlBinding5 = this$0.getControlBinding();
                    controlBinding5.prevText.setVisibility(episode == null ? 4 : 0);
                    // Listeners and labels are set only for an existing neighbour. A hidden
                    // control keeps whatever text and listener it had before.
                    if (episode2 != null) {
                        ControlsBinding controlBinding6 = this$0.getControlBinding();
                        controlBinding6.nextText.setText("Episode " + episode2.getName());
                        // Each EpisodeClickListener gets its own code, 0 to 3, for the button or
                        // label it is attached to, all with the same target episode.
                        controlBinding6.nextButton.setOnClickListener(new EpisodeClickListener(this$0, episode2, 0));
                        controlBinding6.nextText.setOnClickListener(new EpisodeClickListener(this$0, episode2, 1));
                    }
                    if (episode != null) {
                        ControlsBinding controlBinding7 = this$0.getControlBinding();
                        controlBinding7.prevText.setText("Episode " + episode.getName());
                        controlBinding7.prevButton.setOnClickListener(new EpisodeClickListener(this$0, episode, 2));
                        controlBinding7.prevText.setOnClickListener(new EpisodeClickListener(this$0, episode, 3));
                    }
                }
                return unit;
            case 1:
                AnimeComment animeComment = (AnimeComment) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The comment is passed to the activity's comment sheet with false as the second
                // argument.
                Intrinsics.checkNotNullParameter(animeComment, "comment");
                ((MainActivity) this$0.requireActivity()).showCommentSheet(animeComment, false);
                return unit;
            case 2:
                // The integer is forwarded unchanged to ReactionSender with the fragment.
                int intValue = ((Number) obj).intValue();
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The reaction is sent on Dispatchers.IO and is scoped to the fragment itself, not to
                // getViewLifecycleOwner() as the stream load in case 0 is.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReactionSender(this$0, intValue, null));
                return unit;
            case 3:
                // A null detail still resets the adapter: its placeholder rows go away and nothing
                // is added. The navigation, topic and load steps further down are then skipped.
                EpisodeDetail episodeDetail2 = (EpisodeDetail) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RecyclerView.Adapter adapter3 = ((RecyclerView) this$0.getBinding().authorText).getAdapter();
                if (adapter3 instanceof CommentAdapter) {
                    CommentAdapter commentAdapter2 = (CommentAdapter) adapter3;
                    commentAdapter2.episode = episodeDetail2;
                    // The placeholder count is read before the list is replaced by an empty one,
                    // then passed to p with 0 after row 0 is redrawn for the new episode.
                    int size = ((List) commentAdapter2.placeholder).size();
                    commentAdapter2.placeholder = kotlin.collections.EmptyList.INSTANCE;
                    commentAdapter2.notifyItemChanged(0);
                    commentAdapter2.p(size, 0);
                    EpisodeDetail episodeDetail3 = commentAdapter2.episode;
                    if (episodeDetail3 != null) {
                        // Comments of the new detail are added only after the placeholders are
                        // cleared.
                        commentAdapter2.addComments(episodeDetail3.getComments());
                    }
                }
                if (episodeDetail2 != null) {
                    this$0.getControlBinding().prevButton.setEnabled(true);
                    this$0.getControlBinding().nextButton.setEnabled(true);
                    long id = episodeDetail2.getId();
                    // Holds the id of the episode whose comment topic is subscribed, with -1
                    // meaning none.
                    long previousId = AppPrefs.getStreamCommentCache().get();
                    // The old topic is left before the new one is joined, so only one
                    // stream-comment topic stays recorded. Moving from id 12 to 15 unsubscribes
                    // topic suffix 12 and subscribes suffix 15. The same id is unsubscribed and
                    // then subscribed again.
                    if (previousId != -1) {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("ixrerio_stream_comment_" + previousId);
                        AppPrefs.getStreamCommentCache().set(-1L);
                    }
                    // The new id is stored before subscribing so that the next detail can
                    // unsubscribe from it.
                    AppPrefs.getStreamCommentCache().set(id);
                    FirebaseMessaging.getInstance().subscribeToTopic("ixrerio_stream_comment_" + id);
                    this$0.getControlBinding().detailButton.setOnClickListener(new ActionClickListener(this$0, 15, episodeDetail2));
                    // Further episode data is loaded in the view's lifecycle scope, with false
                    // passed as the last argument.
                    this$0.getPlayerViewModel().loadEpisodeData(LifecycleOwnerKt.getLifecycleScope(this$0.getViewLifecycleOwner()), this$0.getWatchViewModel(), episodeDetail2, false);
                }
                return unit;
            case 4:
                long longValue = ((Number) obj).longValue();
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The long value and the fragment go to DeferredLoadAction, which is given to the
                // confirmation dialog as its action.
                AlertDialogHelper.showConfirm("Yakin ingin hapus komentar ini?", new DeferredLoadAction(this$0, longValue));
                return unit;
            case 5:
                int intValue2 = ((Number) obj).intValue();
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                float speed;
                // Maps a position to a speed: 0 gives 0.25, 1 gives 0.5, 2 gives 1.0, 3 gives 1.5
                // and 4 gives 2.0. Any other value falls back to 1.0.
                if (intValue2 != 0) {
                    if (intValue2 != 1) {
                        if (intValue2 != 2) {
                            if (intValue2 != 3) {
                                if (intValue2 != 4) {
                                    speed = 1.0f;
                                } else {
                                    speed = 2.0f;
                                }
                            } else {
                                speed = 1.5f;
                            }
                        } else {
                            speed = 1.0f;
                        }
                    } else {
                        speed = 0.5f;
                    }
                } else {
                    speed = 0.25f;
                }
                ((FloatPref) AppPrefs.playbackSpeedPref.getValue()).set(speed);
                // The preference is written first, whether or not a player exists. Without a
                // player, only the label below changes.
                PlaylistPlayer playbackState2 = this$0.getPlayerViewModel().playerState;
                if (playbackState2 != null) {
                    playbackState2.verifyApplicationThread();
                    PlaybackParameters playbackParams = playbackState2.getPlaybackParameters();
                    // Only the speed changes; the current pitch is carried over from the player's
                    // parameters.
                    playbackState2.setPlaybackParameters(new PlaybackParameters(speed, playbackParams.pitch));
                }
                // Removing ".0" shortens whole numbers: 2.0 shows "2x" and 1.0 shows "1x", while
                // 1.5, 0.5 and 0.25 keep their form, since none of them contains ".0".
                this$0.getControlBinding().speedText.setText(kotlin.text.StringsKt.replace(String.valueOf(speed), ".0", "", false) + "x");
                return unit;
            case 6:
                LoadedStreamSource loadedStreamSource = (LoadedStreamSource) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null source shows an indeterminate progress bar, pauses any attached player
                // and hides the controller.
                if (loadedStreamSource == null) {
                    ((ProgressBar) this$0.getBinding().progressBar).setVisibility(0);
                    ((ProgressBar) this$0.getBinding().progressBar).setIndeterminate(true);
                    Player player = ((PlayerView) this$0.getBinding().statusText).getPlayer();
                    if (player != null) {
                        ((PlaylistPlayer) player).setPlayWhenReady(false);
                    }
                    ((PlayerView) this$0.getBinding().statusText).hideController();
                    // Clearing the flag makes the next non-null source build and install a fresh
                    // media item.
                    this$0.getPlayerViewModel().isLoading = false;
                } else {
                    // In portrait the bar's visibility is left as it is. In both orientations it
                    // turns determinate and is reset to 0.
                    if (!((MainActivity) this$0.requireActivity()).isPortrait) {
                        ((ProgressBar) this$0.getBinding().progressBar).setVisibility(4);
                    }
                    ((ProgressBar) this$0.getBinding().progressBar).setIndeterminate(false);
                    ((ProgressBar) this$0.getBinding().progressBar).setProgress(0);
                    ((PlayerView) this$0.getBinding().statusText).setVisibility(0);
                    ((PlayerView) this$0.getBinding().statusText).showController();
                    ((PlayerView) this$0.getBinding().statusText).requestLayout();
                    PlaylistPlayer playbackState3 = this$0.getPlayerViewModel().playerState;
                    // Without a player the source is not installed, and isLoading keeps its value.
                    if (playbackState3 != null) {
                        ((PlayerView) this$0.getBinding().statusText).setPlayer(playbackState3);
                        // isLoading makes a source install its media item only once. Further
                        // non-null emissions skip the rebuild and reach setPlayWhenReady(true) directly.
                        if (!this$0.getPlayerViewModel().isLoading) {
                            this$0.getPlayerViewModel().isLoading = true;
                            // The null check throws if the view model has no media source factory
                            // at this point.
                            ProgressiveSourceFactory streamHolder = this$0.getPlayerViewModel().mediaSourceFactory;
                            Intrinsics.checkNotNull(streamHolder);
                            // The source's direct URL is the only media property set. Clipping,
                            // live settings, metadata and request info use empty defaults.
                            Uri parse = Uri.parse(loadedStreamSource.getDirect());
                            int mediaItemConstant = PlayerMediaItem.g;
                            MediaItem.ClippingConfiguration.Builder propertiesBuilder = new MediaItem.ClippingConfiguration.Builder();
                            ImmutableMap defaultCollection = ImmutableMap.of();
                            ImmutableList emptyImmutableList = ImmutableList.of();
                            List emptyList = Collections.emptyList();
                            MediaItem.RequestMetadata requestInfo = MediaItem.RequestMetadata.EMPTY;
                            MediaItemLocalConfiguration localConfig = null;
                            if (parse != null) {
                                localConfig = new MediaItemLocalConfiguration(parse, emptyList, emptyImmutableList);
                            }
                            MediaItem.ClippingProperties properties = propertiesBuilder.buildClippingProperties();
                            MediaItem.LiveConfiguration.Builder settings = new MediaItem.LiveConfiguration.Builder();
                            MediaMetadata metadata = MediaMetadata.EMPTY;
                            PlayerMediaItem mediaItem = new PlayerMediaItem("", properties, localConfig, settings, metadata, requestInfo);
                            localConfig.getClass();
                            DataSource.Factory sourceFactory = streamHolder.dataSourceFactory;
                            ExtractorsFactory sourceExtractor = streamHolder.extractorsFactory;
                            streamHolder.drmSessionManagerProvider.getClass();
                            LoadErrorHandlingPolicy sourcePolicy = streamHolder.loadErrorHandlingPolicy;
                            int sourceOption = streamHolder.continueLoadingCheckIntervalBytes;
                            // Builds a progressive source from the factory's data source,
                            // extractors, error policy and continue-loading interval.
                            ProgressiveSource mediaSource = new ProgressiveSource(mediaItem, sourceFactory, sourceExtractor, sourcePolicy, sourceOption);
                            playbackState3.verifyApplicationThread();
                            playbackState3.verifyApplicationThread();
                            List singletonList = Collections.singletonList(mediaSource);
                            playbackState3.verifyApplicationThread();
                            // The current window index and position are captured before the
                            // playlist is replaced. They then mask the new timeline and go with
                            // the update message.
                            int currentIndex = playbackState3.getCurrentWindowIndexInternal(playbackState3.playbackInfo);
                            long currentPosition = playbackState3.getCurrentPosition();
                            // Counts the one update message sent to the internal player below.
                            playbackState3.pendingOperationAcks++;
                            ArrayList arrayList = playbackState3.mediaSourceHolderSnapshots;
                            // Drop the previous sources and shrink the shuffle order accordingly
                            if (!arrayList.isEmpty()) {
                                int size2 = arrayList.size();
                                for (int i7 = size2 - 1; i7 >= 0; i7--) {
                                    arrayList.remove(i7);
                                }
                                PlaylistShuffleOrder shuffleOrder = playbackState3.shuffleOrder;
                                int[] indices = shuffleOrder.shuffled;
                                int[] remaining = new int[indices.length - size2];
                                int removed = 0;
                                // Indices below size2 belong to removed holders and are dropped.
                                // Indices at or above size2 shift down by size2, and negative ones
                                // are kept unchanged. With shuffled [2, 0, 3, 1] and size2 2: 2
                                // becomes 0, 0 is dropped, 3 becomes 1 and 1 is dropped, leaving
                                // [0, 1].
                                for (int i8 = 0; i8 < indices.length; i8++) {
                                    int index = indices[i8];
                                    if (index >= 0 && index < size2) {
                                        removed++;
                                    } else {
                                        int target = i8 - removed;
                                        if (index >= 0) {
                                            index -= size2;
                                        }
                                        remaining[target] = index;
                                    }
                                }
                                // The new order's Random is seeded from the previous order's
                                // Random rather than from a fresh seed.
                                long nextLong = shuffleOrder.random.nextLong();
                                Random random = new Random(nextLong);
                                playbackState3.shuffleOrder = new PlaylistShuffleOrder(remaining, random);
                            }
                            ArrayList arrayList2 = new ArrayList();
                            // Each new source gets a holder that copies the player's
                            // useLazyPreparation flag. A snapshot of its uid and masking source is
                            // inserted at the same index into the player's holder list.
                            for (int i9 = 0; i9 < singletonList.size(); i9++) {
                                PlaylistSource sourceItem = (PlaylistSource) singletonList.get(i9);
                                boolean holderFlag = playbackState3.useLazyPreparation;
                                MediaSourceHolder holder = new MediaSourceHolder(sourceItem, holderFlag);
                                arrayList2.add(holder);
                                Object uid = holder.uid;
                                MaskingSource holderSource = holder.mediaSource;
                                arrayList.add(i9, new MediaSourceHolderSnapshot(uid, holderSource));
                            }
                            // The shuffle order is extended by the number of new holders, which is
                            // 1 here.
                            playbackState3.shuffleOrder = playbackState3.shuffleOrder.cloneAndInsert(arrayList2.size());
                            PlaylistTimeline timeline = new PlaylistTimeline(arrayList, playbackState3.shuffleOrder);
                            boolean timelineEmpty = timeline.isEmpty();
                            int windowCount = timeline.windowCount;
                            if (!timelineEmpty && -1 >= windowCount) {
                                throw new IllegalSeekPositionException(Timeline.EMPTY, -1, currentPosition);
                            }
                            // The masked playback info shows the new timeline with the captured
                            // index and position until the internal player reports back.
                            PlaybackInfo g0 = playbackState3.maskTimelineAndPosition(playbackState3.playbackInfo, timeline, playbackState3.maskWindowPositionMsOrGetPeriodPositionUs(timeline, currentIndex, currentPosition));
                            int state = g0.playbackState;
                            // 1 is Player.STATE_IDLE, 2 is STATE_BUFFERING and 4 is STATE_ENDED. A
                            // non-idle player buffers when its old index fits the new timeline and
                            // ends otherwise. With one new window, index 0 buffers and index 3
                            // ends.
                            if (currentIndex != -1 && state != 1) {
                                if (timeline.isEmpty() || currentIndex >= windowCount) {
                                    state = 4;
                                } else {
                                    state = 2;
                                }
                            }
                            PlaybackInfo updatedInfo = g0.copyWithPlaybackState(state);
                            // The message takes the position in microseconds; 1500 ms becomes
                            // 1500000.
                            long positionUs = Util.msToUs(currentPosition);
                            PlaylistShuffleOrder shuffleOrder2 = playbackState3.shuffleOrder;
                            // The holders, shuffle order, index and position are sent to the
                            // internal player's handler thread.
                            playbackState3.internalPlayer.handler.obtainMessage(17, new MediaSourceListUpdateMessage(arrayList2, shuffleOrder2, currentIndex, positionUs)).sendToTarget();
                            // A period change is reported only when the old timeline was non-empty
                            // and its period uid differs from the new one.
                            playbackState3.updatePlaybackInfo(updatedInfo, 0, (playbackState3.playbackInfo.periodId.periodUid.equals(updatedInfo.periodId.periodUid) || playbackState3.playbackInfo.timeline.isEmpty()) ? false : true, 4, playbackState3.getCurrentPositionUsInternal(updatedInfo), -1, false);
                            // prepare runs after the playlist is replaced, and the saved-progress
                            // seek follows it.
                            playbackState3.prepare();
                            EpisodeDetail episodeDetail4 = (EpisodeDetail) this$0.getPlayerViewModel().episodeDetail.getValue();
                            // The episode's saved history progress is passed to seekToCurrentItem with 5 once the
                            // new source is set.
                            if (episodeDetail4 != null && episodeDetail4.getHistory() != null) {
                                playbackState3.seekToCurrentItem(5, episodeDetail4.getHistory().getProgress());
                            }
                        }
                        // setPlayWhenReady(true) is called for every non-null source, including those that skip
                        // the rebuild above.
                        playbackState3.setPlayWhenReady(true);
                    }
                }
                return unit;
            default:
                // The value is compared with two fixed ids. The first lowers the thumbnail badge
                // by 70 dp, saves progress and hides the controller; the second clears the watch
                // detail.
                int intValue3 = ((Number) obj).intValue();
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                try {
                    if (intValue3 == 2131362132) {
                        ((ImageView) this$0.getBinding().thumbnailBadge).setTranslationY(Extensions.dpToPx(70));
                        this$0.saveProgress();
                        ((PlayerView) this$0.getBinding().statusText).hideController();
                    } else if (intValue3 == 2131362107) {
                        this$0.getWatchViewModel().clearDetail();
                    }
                } catch (Exception e10) {
                    Logger2.log("Transition Error: ", e10.getMessage());
                }
                return unit;
        }
    }
}
