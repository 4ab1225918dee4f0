package app.player;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

import androidx.media3.datasource.cache.SimpleCache;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.data.AppPrefs;

import app.billing.BillingViewModel;

import ixrerio.app.ixrerio.model.anime.EpisodeDetail;
import ixrerio.app.ixrerio.model.anime.LoadedStreamSource;
import ixrerio.app.ixrerio.model.anime.StreamSource;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class StreamViewModel extends ViewModel {
    /** The episode being played, with its stream sources. */
    public final MutableLiveData<EpisodeDetail> episodeDetail = new MutableLiveData<>();
    /** The source chosen for it, with its address. */
    public final MutableLiveData<LoadedStreamSource> loadedSource = new MutableLiveData<>();
    public boolean isLoading = false;
    public final ArrayList listeners = new ArrayList<>();
    public final ArrayList pendingSources = new ArrayList<>();
    public Job pendingRequest = null;
    public Job activeRequest = null;
    public int retryCount = 0;
    public final int maxRetries = 2;
    public ProgressiveSourceFactory mediaSourceFactory;
    public PlaylistPlayer playerState;
    /**
     * May be null; CacheIndexFlush checks for null before releasing it.
     */
    public SimpleCache cache;
    /** The running episode-detail request (EpisodeStreamLoader). */
    public Job loadJob = null;
    /** Seconds of playback since the last history sync (ProgressPollingRoutine counts them). */
    public long watchTimeDelta = 0;

    /** Releases the player and, off the main thread, the media cache (CacheIndexFlush). */
    @Override
    public final void onCleared() {
        if (playerState != null) {
            playerState.release();
            playerState = null;
        }
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheIndexFlush(this, null));
    }

    /**
     * Picks the episode's source for the playback_quality pref: that quality if the episode has
     * it, else the nearest lower one, else the nearest higher one; null without sources.
     */
    public final StreamSource pickSource(EpisodeDetail episode) {
        List<StreamSource> list = episode.getStream_sources();
        if (list == null || list.isEmpty()) {
            return null;
        }
        int wanted = AppPrefs.getPlaybackQuality().get();
        StreamSource below = null;
        StreamSource above = null;
        for (StreamSource source : list) {
            int quality = source.getQuality().getIndex();
            if (quality == wanted) {
                return source;
            }
            if (quality < wanted && (below == null || quality > below.getQuality().getIndex())) {
                below = source;
            } else if (quality > wanted && (above == null || quality < above.getQuality().getIndex())) {
                above = source;
            }
        }
        return below != null ? below : above;
    }

    /**
     * Loads the episode's chosen source into loadedSource: null first, so the screen shows its
     * spinner and installs the new media, then the source with its address. A retry after a
     * player error (autodownload true) is allowed maxRetries times; after that the error stays
     * reported and nothing reloads.
     */
    public final void loadEpisodeData(CoroutineScope lifecycleOwner, BillingViewModel billingViewModel, EpisodeDetail episode, boolean autodownload) {
        if (autodownload) {
            if (retryCount >= maxRetries) {
                return;
            }
            retryCount++;
        } else {
            retryCount = 0;
        }
        publish(loadedSource, null);
        StreamSource source = pickSource(episode);
        if (source != null) {
            publish(loadedSource, new LoadedStreamSource(source, source.getUrl()));
        }
    }

    /** setValue on the main thread (observers see every value), postValue elsewhere. */
    private static void publish(MutableLiveData liveData, Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    /** The ExoPlayer behind playerState. */
    public final ExoPlayer getPlayer() {
        return playerState == null ? null : playerState.exoPlayer;
    }

    public final void setPlayer(ExoPlayer player) {
        playerState = player == null ? null : new PlaylistPlayer(player);
    }
}
