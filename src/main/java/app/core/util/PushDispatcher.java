/*
 * Multiplexes unrelated callbacks on an integer chosen at construction: a flag reader, a Firebase
 * component factory, a bitmap allocator with no pooling, descriptor-based media sources, and two
 * push-message handlers. onMessageReceived uses switchId 25 for poster updates and any other value
 * for comment-reply notifications. Each of these two handlers is gated by its own TogglePref and
 * by the POST_NOTIFICATIONS permission, decodes the "packet" JSON, and keys its PendingIntent on
 * the payload's toString hash. The static createCalendarItemStyle validates a style's insets and
 * returns an instance with switchId 23, which takes the default branch of both switches.
 */
package app.core.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import com.google.android.material.resources.MaterialResources;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.e4;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

import app.ads.JsonProvider;
import app.data.AppPrefs;
import app.net.tls.CommonUtils;
import app.notif.NotificationSender;
import app.notif.PosterNotificationTask;
import androidx.core.content.ContextCompat;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import decoding.FrameBitmaps;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import media.DataSourceSetter;
import notify.NotifBuilder;
import androidx.core.app.NotificationManagerCompat;
import pool.BitmapRecycler;
import app.text.StringFormat;
import com.google.android.material.shape.ShapeAppearanceModel;
import ixrerio.app.ixrerio.model.anime.Poster;
import ixrerio.app.ixrerio.model.notif.ReplyMessageData;
import ixrerio.app.ixrerio.model.pref.TogglePref;
import ixrerio.app.ixrerio.ui.main.MainActivity;

/**
 * Instances keep no state beyond switchId, so the bitmap methods never track what they hand out.
 */
public class PushDispatcher implements FlagSupplier, ComponentFactory, BitmapRecycler, FrameBitmaps, DataSourceSetter, NotificationSender {

    /**
     * Read by getFlagValue and onMessageReceived. Value 25 selects the poster handler, and 23, set
     * by createCalendarItemStyle, falls to both defaults.
     */
    public final int switchId;

    public PushDispatcher(final int switchArg) {
        this.switchId = switchArg;
    }

    /**
     * A styleResId of 0 fails checkArgument before any attribute is read, because 0 is never a
     * valid resource id.
     */
    public static PushDispatcher createCalendarItemStyle(Context context, int styleResId) {
        CommonUtils.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, com.google.android.material.R.styleable.MaterialCalendarItem);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        // The Rect constructor takes left, top, right, bottom, so index 0 is left, index 2 top,
        // index 1 right and index 3 bottom. For example, offsets 4, 8, 6, 2 at indices 0 to 3 give
        // Rect(4, 6, 8, 2).
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        // The color lists, the size and the shape model are read but not kept; only the Rect feeds
        // the checks below.
        MaterialResources.getColorStateList(context, obtainStyledAttributes, 4);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, 9);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, 7);
        obtainStyledAttributes.getDimensionPixelSize(8, 0);
        ShapeAppearanceModel.builder(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0)).build();
        // Recycling before the checks is fine because the Rect holds plain ints copied out of the
        // TypedArray.
        obtainStyledAttributes.recycle();
        PushDispatcher dispatcher = new PushDispatcher(23);
        // Every side must be zero or more, so a negative inset in the style makes this method
        // throw.
        CommonUtils.checkNonNegative(rect.left);
        CommonUtils.checkNonNegative(rect.top);
        CommonUtils.checkNonNegative(rect.right);
        CommonUtils.checkNonNegative(rect.bottom);
        return dispatcher;
    }

    // Each case reads one measurement flag
    @Override
    public Object getFlagValue() {
        // Same pattern as the other flag readers. The Boolean and boxed Long cases null-check via
        // getClass(), the int cases unbox and truncate to 32 bits, and the String cases may return
        // null.
        switch (this.switchId) {
            case 0: {
                V2_2.D.get();
                Long v = (Long) X2_2.k.a();
                v.getClass();
                return v;
            }
            case 1: {
                W3_2.D.get();
                Boolean v = (Boolean) Y3_2.a.a();
                v.getClass();
                return v;
            }
            case 2: {
                W3_2.D.get();
                Long v = (Long) Y3_2.b.a();
                v.getClass();
                return v;
            }
            case 3:
                V2_2.D.get();
                return (int) ((Long) X2_2.q.a()).longValue();
            case 4: {
                V2_2.D.get();
                Long v = (Long) X2_2.L.a();
                v.getClass();
                return v;
            }
            case 5:
                V2_2.D.get();
                return (int) ((Long) X2_2.n.a()).longValue();
            case 6:
                V2_2.D.get();
                return (String) X2_2.I.a();
            case 7:
                V2_2.D.get();
                return (String) X2_2.j.a();
            case 8:
                V2_2.D.get();
                return (int) ((Long) X2_2.u.a()).longValue();
            case 9: {
                V2_2.D.get();
                Boolean v = (Boolean) X2_2.z.a();
                v.getClass();
                return v;
            }
            case 10: {
                c4_2.D.get();
                Boolean v = (Boolean) e4.b.a();
                v.getClass();
                return v;
            }
            case 11: {
                p4_2.D.get();
                Boolean v = (Boolean) r4_2.a.a();
                v.getClass();
                return v;
            }
            case 12: {
                n3_2.D.get();
                Boolean v = (Boolean) p3_2.b.a();
                v.getClass();
                return v;
            }
            case 13: {
                j4_2.D.get();
                Boolean v = (Boolean) l4_2.b.a();
                v.getClass();
                return v;
            }
            case 14: {
                j4_2.D.get();
                Boolean v = (Boolean) l4_2.a.a();
                v.getClass();
                return v;
            }
            // Also taken for switchId 23 and 25, so both dispatchers built elsewhere in this file
            // read this flag.
            default: {
                Q3_2.D.get();
                Boolean v = (Boolean) S3_2.a.a();
                v.getClass();
                return v;
            }
        }
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        // Both allocation methods return a new bitmap each time; nothing is reused from earlier
        // calls.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap createBitmapSized(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        // The bitmap is freed at once, so the caller must not draw or read it after handing it
        // back.
        bitmap.recycle();
    }

    /**
     * There is no cache to shrink, so memory callbacks have nothing to release.
     */
    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public void onMessageReceived(Context context, Map payload) {
        switch (this.switchId) {
            case 25:
                // Poster notifications are sent only while the lazyDownloads toggle is on;
                // otherwise the message is ignored.
                if (((TogglePref) AppPrefs.lazyDownloads.getValue()).get()) {
                    Object packet = payload.get("packet");
                    Intrinsics.checkNotNull(packet);
                    Object parsed = JsonProvider.instance.fromJson((String) packet, Poster.class);
                    Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                    Poster data = (Poster) parsed;
                    Logger2.log("Anime Update Data: " + data);
                    // 0 is PackageManager.PERMISSION_GRANTED; without the permission the poster is
                    // parsed and logged but no notification is built.
                    if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                        Intent intent = new Intent(context, MainActivity.class);
                        // new task, clearing any existing one
                        intent.setFlags(268468224);
                        // MainActivity reads the anime id from the launch intent when the user
                        // taps the notification.
                        intent.putExtra("anime_id", data.getId());
                        // immutable, updating the current pending intent; the request code is the
                        // notification's id, so each notification keeps its own anime_id
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, data.toString().hashCode(), intent, 201326592);
                        Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(...)");
                        // The job runs in a new IO scope that is tied to no UI lifecycle, so it
                        // can keep working after this call returns.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, app.notif.PosterNotificationTaskKt.posterNotificationJob(context, data, pendingIntent));
                    }
                }
                return;
            default:
                // Reply notifications depend on the lazySearchHistory toggle, not on a
                // reply-specific setting.
                if (((TogglePref) AppPrefs.lazySearchHistory.getValue()).get()) {
                    Object packet = payload.get("packet");
                    Intrinsics.checkNotNull(packet);
                    Object parsed = JsonProvider.instance.fromJson((String) packet, ReplyMessageData.class);
                    Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                    ReplyMessageData data = (ReplyMessageData) parsed;
                    Logger2.log("Reply Message Data: " + data);
                    String uuid = AppPrefs.getUserUuid().get();
                    // An empty uuid means there is no local user to match against, and a reply
                    // written by this user never notifies that user.
                    if (uuid.length() != 0 && !Intrinsics.areEqual(data.getReplier_uuid(), uuid)) {
                        // Tags join name and id with '#'. For example, a replier named Ani with id
                        // 7 becomes "Ani#7", which is compared with the comment author's tag built
                        // the same way.
                        String replierTag = data.getReplier_name() + "#" + data.getReplier_id();
                        String commentTag = data.getComment().getUser().getName() + "#" + data.getComment().getUser().getId();
                        String content;
                        // Notifies in two cases. If the thread owner is this user, the title says
                        // the replier answered "your comment". If the replier wrote the original
                        // comment, the title says they answered "their comment". Any other reply
                        // returns without a notification.
                        if (Intrinsics.areEqual(data.getOwner_uuid(), uuid)) {
                            content = StringFormat.format(replierTag, " membalas komentar anda");
                        } else if (Intrinsics.areEqual(replierTag, commentTag)) {
                            content = StringFormat.format(replierTag, " membalas komentarnya");
                        } else {
                            return;
                        }

                        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                            Intent intent = new Intent(context, MainActivity.class);
                            // clear top, single top
                            intent.setFlags(603979776);
                            // The whole comment goes in the intent, so MainActivity can open it
                            // directly; with clear-top and single-top set, a running MainActivity
                            // receives it in place of a new copy.
                            intent.putExtra("comment", data.getComment());
                            // The request code is the notification's id, so each reply notification
                            // keeps its own comment.
                            PendingIntent pendingIntent = PendingIntent.getActivity(context, data.toString().hashCode(), intent, 201326592);

                            // Posts to the reply channel. Title and text both pass through
                            // NotifBuilder.limit before display.
                            NotifBuilder builder = new NotifBuilder(context, "ixrerio.app.ixrerio.notif.reply");
                            builder.notification.icon = 2131231250;
                            builder.title = NotifBuilder.limit(content);
                            builder.priority = 2;
                            builder.text = NotifBuilder.limit(data.getReply_content());
                            builder.contentIntent = pendingIntent;
                            // auto-cancel on tap
                            builder.setFlag(16, true);
                            Logger2.log("Notif COy");

                            try {
                                NotificationManagerCompat notifier = NotificationManagerCompat.from(context);
                                // Reusing the payload hash as the notification id means a repeat
                                // of the same reply replaces the earlier notification rather than
                                // stacking another.
                                notifier.notify(data.toString().hashCode(), builder.build());
                            } catch (Exception e) {
                                Logger2.log("Failed to send Notif");
                            }
                        }
                    }
                }
                return;
        }
    }

    /**
     * Throws NameNotFoundException if the package is not installed. GET_SIGNATURES fills the
     * signatures array of the returned PackageInfo.
     */
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return packageInfo.signatures;
    }

    @Override
    public void setRetrieverDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object object) {
        // The descriptor may point into a larger file, such as an asset stored inside the APK.
        // Passing the start offset and length limits the retriever to the asset's own bytes.
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) object;
        FileDescriptor fileDescriptor = assetFileDescriptor.getFileDescriptor();
        long startOffset = assetFileDescriptor.getStartOffset();
        long length = assetFileDescriptor.getLength();
        mediaMetadataRetriever.setDataSource(fileDescriptor, startOffset, length);
    }

    @Override
    public Object create(ComponentContainer container) {
        // Delegates the build to the registrar's static factory, giving it the container so it can
        // resolve its dependencies.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public void setExtractorDataSource(MediaExtractor mediaExtractor, Object object) throws IOException {
        // Uses the same offset and length rule as the retriever, so the extractor reads only the
        // asset's region of the shared file.
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) object;
        FileDescriptor fileDescriptor = assetFileDescriptor.getFileDescriptor();
        long startOffset = assetFileDescriptor.getStartOffset();
        long length = assetFileDescriptor.getLength();
        mediaExtractor.setDataSource(fileDescriptor, startOffset, length);
    }
}
