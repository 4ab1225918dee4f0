package app.player;

import A1.StreamHolder;

import androidx.lifecycle.D_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.q_2;

import java.util.ArrayList;

import F0.SimpleCache;

import H0.PlaybackState;

import kotlinx.coroutines.Job;

import app.billing.BillingViewModel;

import np.dcc.protect.EntryPoint;

import ixrerio.app.ixrerio.model.anime.EpisodeDetail;
import ixrerio.app.ixrerio.model.anime.StreamSource;

public final class StreamViewModel extends b0_2 {
    public final D_2 mutableStream = new D_2();
    /**
     * Same object as mutableStream, so updates through either are seen by both; error mirrors
     * mutableError the same way.
     */
    public final D_2 stream = mutableStream;
    public final D_2 mutableError = new D_2();
    public final D_2 error = mutableError;
    public boolean isLoading = false;
    public final ArrayList listeners = new ArrayList<>();
    public final ArrayList pendingSources = new ArrayList<>();
    public CoroutineJob pendingRequest = null;
    public CoroutineJob activeRequest = null;
    public int retryCount = 0;
    public final int maxRetries = 2;
    public StreamHolder downloader;
    public PlaybackState playerState;
    /**
     * May be null; CacheIndexFlush checks for null before releasing it.
     */
    public SimpleCache cache;

    @Override
    public final native void d();

    public final native StreamSource e(EpisodeDetail episode);

    public final native void f(q_2 lifecycleOwner, BillingViewModel billingViewModel, EpisodeDetail episode, boolean autodownload);

    static {
        // Runs once when the class is initialized, before any instance exists.
        EntryPoint.stub(6);
    }

}
