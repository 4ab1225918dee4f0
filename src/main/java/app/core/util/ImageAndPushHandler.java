/*
 * Gathers several framework callbacks in one class: a flag reader picked by an integer, a
 * request-manager factory with a lifecycle, a GIF-to-file encoder, ByteBuffer media data sources,
 * and a push-message handler for stream comments. Only getFlagValue reads the integer given to the
 * constructor, so every other method behaves the same on every instance. The push path reads the
 * current MainActivity from MyApp. With no activity, it drops the stored comment-topic
 * subscription. Otherwise it decodes the comment and passes it to the current player fragment on
 * the main thread. The static createLinePath helper works without an instance.
 */
package app.core.util;

import android.content.Context;
import android.graphics.Path;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.h3;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;

import app.ads.JsonProvider;
import app.data.AppPrefs;
import app.fcm.AppRequestManager;
import app.notif.NotificationSender;
import app.player.InsertCommentCoroutine;
import app.player.PlayerFragment;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.Options;
import codec.Messages;
import com.bumptech.glide.load.ResourceEncoder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import gif.FrameLoader;
import gif.GifImage;
import com.bumptech.glide.load.EncodeStrategy;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import media.ByteBufferDataSource;
import media.DataSourceSetter;
import com.bumptech.glide.manager.LifecycleListener;
import requests.ManagerFactory;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.Lifecycle;
import requests.Glide;
import requests.RequestManager;
import com.bumptech.glide.load.engine.Resource;
import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.singleton.MyApp;
import ixrerio.app.ixrerio.ui.main.MainActivity;

/**
 * Holds no state beyond switchId, so instances with the same switchId are interchangeable, and
 * this lifecycle keeps no listener list.
 */
public final class ImageAndPushHandler implements FlagSupplier, ManagerFactory, DataSourceSetter, NotificationSender, ResourceEncoder, Lifecycle {

    /**
     * Set once in the constructor; only getFlagValue branches on it, and any value outside 0 to 14
     * reaches the default case.
     */
    public final int switchId;

    /**
     * Builds an open path with a single straight segment from (x1, y1) to (x2, y2). For example,
     * (0,0) to (10,5) gives one line, not a closed shape.
     */
    public static Path createLinePath(float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    public ImageAndPushHandler(final int switchArg) {
        this.switchId = switchArg;
    }

    // Each case reads one measurement flag
    @Override
    public final Object getFlagValue() {
        // Every case first calls get() on a static holder, then reads a() from a static field and
        // casts the result; a value of the wrong type throws ClassCastException here.
        switch (this.switchId) {
            case 0: {
                V2_2.D.get();
                Long v = (Long) X2_2.X.a();
                // getClass() on a null value throws NullPointerException, so the boxed cases never
                // return null.
                v.getClass();
                return v;
            }
            case 1: {
                V2_2.D.get();
                Long v = (Long) X2_2.D.a();
                v.getClass();
                return v;
            }
            case 2: {
                b3_2.D.get();
                Boolean v = (Boolean) d3_2.d.a();
                v.getClass();
                return v;
            }
            case 3: {
                W3_2.D.get();
                Double v = (Double) Y3_2.c.a();
                v.getClass();
                return v;
            }
            case 4:
                V2_2.D.get();
                // The int cast keeps only the low 32 bits of the Long, and a null value fails on
                // unboxing.
                return (int) ((Long) X2_2.d.a()).longValue();
            case 5:
                V2_2.D.get();
                return (int) ((Long) X2_2.v.a()).longValue();
            case 6:
                V2_2.D.get();
                // The String cases have no null check, so a null value is returned as is.
                return (String) X2_2.G.a();
            case 7:
                V2_2.D.get();
                return (String) X2_2.e0.a();
            case 8: {
                V2_2.D.get();
                Long v = (Long) X2_2.H.a();
                v.getClass();
                return v;
            }
            case 9: {
                V2_2.D.get();
                Boolean v = (Boolean) X2_2.c.a();
                v.getClass();
                return v;
            }
            case 10: {
                t3_2.D.get();
                Boolean v = (Boolean) v3_2.a.a();
                v.getClass();
                return v;
            }
            case 11: {
                o4_2.D.get();
                Boolean v = (Boolean) q4_2.a.a();
                v.getClass();
                return v;
            }
            case 12: {
                n3_2.D.get();
                Boolean v = (Boolean) p3_2.a.a();
                v.getClass();
                return v;
            }
            case 13: {
                h3.D.get();
                Boolean v = (Boolean) j3_2.b.a();
                v.getClass();
                return v;
            }
            case 14: {
                j4_2.D.get();
                Boolean v = (Boolean) l4_2.e.a();
                v.getClass();
                return v;
            }
            // Reached for switchId 15 and above and for any negative value.
            default: {
                L3_2.D.get();
                Boolean v = (Boolean) N3_2.b.a();
                v.getClass();
                return v;
            }
        }
    }

    @Override
    public final RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        // Builds a new AppRequestManager on every call; nothing is cached or shared between calls.
        return new AppRequestManager(glide, lifecycle, treeNode, context);
    }

    @Override
    public final void removeListener(LifecycleListener listener) {

    }

    @Override
    public final void addListener(LifecycleListener listener) {
        // A listener added is started at once; removing one does nothing.
        listener.onStart();
    }

    // Writes the raw GIF bytes behind the drawable to the file
    @Override
    public final boolean encode(Object data, File file, Options options) {
        // data must be a Resource whose get() returns a GifImage; any other type throws
        // ClassCastException, which is not caught below.
        Resource resource = (Resource) data;
        try {
            GifImage gifDrawable = (GifImage) resource.get();
            // asReadOnlyBuffer shares the bytes but has its own position and limit, so writing the
            // file does not move the decoder's buffer.
            ByteBufferUtil.toFile(((FrameLoader) gifDrawable.state.frameLoader).decoder.data.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            // Level 5 is Log.WARN, so the warning is printed only when that tag is loggable at
            // warning level.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            // Only an IOException while writing gives false; the caller then has no file.
            return false;
        }
    }

    @Override
    public final void onMessageReceived(Context context, Map payload) {
        // Only the mainActivity reference is used below; a null activity means the comment has no
        // screen to go to.
        MyApp application = MyApp.instance;
        MainActivity mainActivity = ixrerio.app.ixrerio.singleton.MyApp.instance.mainActivity;
        if (mainActivity == null) {
            // No visible activity: drop the stream comment topic subscription
            try {
                // The cache holds -1 when no topic is subscribed, so this branch does nothing
                // unless a comment id was stored earlier.
                long comment_id = AppPrefs.getStreamCommentCache().get();
                if (comment_id != -1L) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("ixrerio_stream_comment_" + comment_id);
                    // Resetting to -1 after unsubscribing means a later message with no activity
                    // does not unsubscribe the same topic twice.
                    AppPrefs.getStreamCommentCache().set(-1L);
                }
            } catch (Exception e) {
                // Any failure from the prefs or the messaging call is logged and swallowed, so the
                // push handler never throws from this branch.
                Messages.logError("Error: ", e.getMessage());
            }
        } else {
            // The payload must carry a JSON string under "packet"; if it is missing, checkNotNull
            // throws NullPointerException before any parsing.
            Object packet = payload.get("packet");
            Intrinsics.checkNotNull(packet);
            Object parsed = JsonProvider.instance.fromJson((String) packet, AnimeComment.class);
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
            AnimeComment data = (AnimeComment) parsed;
            Logger2.log("Comment Message Data: " + data);
            PlayerFragment playerFragment = mainActivity.getCurrentPlayerFragment();
            // With no player fragment showing, the parsed comment is dropped.
            if (playerFragment != null) {
                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(playerFragment.getViewLifecycleOwner());
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
                // Launching in the view lifecycle scope on Main means the insert runs on the UI
                // thread and is cancelled when the fragment's view is destroyed;
                // getViewLifecycleOwner throws if the fragment has no view yet.
                BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), CoroutineStart.DEFAULT, new InsertCommentCoroutine(playerFragment, data, null));
            }
        }
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(Options options) {
        // The GIF's source bytes are written, whatever the options.
        return EncodeStrategy.SOURCE;
    }

    @Override
    public final void setRetrieverDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object object) {
        // The object must be a ByteBuffer; the retriever then reads the media through the
        // ByteBufferDataSource wrapper instead of from a path or descriptor.
        ByteBuffer byteBuffer = (ByteBuffer) object;
        ByteBufferDataSource dataSource = new ByteBufferDataSource(byteBuffer);
        mediaMetadataRetriever.setDataSource(dataSource);
    }

    @Override
    public final void setExtractorDataSource(MediaExtractor mediaExtractor, Object object) throws IOException {
        // Same wrapping as for the retriever, so the extractor also reads straight from memory;
        // setDataSource may throw IOException for data it cannot parse.
        ByteBuffer byteBuffer = (ByteBuffer) object;
        ByteBufferDataSource dataSource = new ByteBufferDataSource(byteBuffer);
        mediaExtractor.setDataSource(dataSource);
    }
}
