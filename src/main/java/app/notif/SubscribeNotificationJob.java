/*
 * Builds and posts a notification that a poster has a new episode, in the same suspend-lambda form
 * as the news job. create copies the captured context, bitmap, poster and tap intent into a fresh
 * instance bound to the given completion. invoke runs that instance's invokeSuspend once. With no
 * suspension point, one call posts the notification and returns Unit.
 */
package app.notif;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.core.app.NotificationManagerCompat;

import notify.NotifBuilder;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import ixrerio.app.ixrerio.model.anime.Poster;

import kotlin.Unit;

public final class SubscribeNotificationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Bitmap bitmap;
    public final Poster poster;
    public final PendingIntent pendingIntent;

    public SubscribeNotificationJob(Context context, Bitmap bitmap, Poster poster, PendingIntent pendingIntent, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.bitmap = bitmap;
        this.poster = poster;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SubscribeNotificationJob(this.context, this.bitmap, this.poster, this.pendingIntent, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((SubscribeNotificationJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed Result, before any notification is built.
        ResultKt.throwOnFailure(value);
        Context context = this.context;
        NotifBuilder builder = new NotifBuilder(context, "ixrerio.app.ixrerio.notif.subscribe");
        builder.notification.icon = 2131231250;
        builder.setLargeIcon(this.bitmap);
        Poster poster = this.poster;
        builder.title = NotifBuilder.limit(poster.getTitle());
        // The text is the poster's episode value set inside a fixed sentence; episode 12 gives
        // "Episode 12" followed by the fixed suffix, which then passes through limit like the
        // title.
        StringBuilder sb = new StringBuilder("Episode ");
        sb.append(poster.getEpisode());
        sb.append(" sudah tersedia!");
        builder.text = NotifBuilder.limit(sb.toString());
        builder.contentIntent = this.pendingIntent;
        builder.setFlag(16, true);
        // Any failure is logged only as a fixed message without the exception, and the job still
        // returns Unit.
        try {
            // Ids come from the poster's string hash, so posting again for a poster with the same
            // string replaces the earlier notification.
            NotificationManagerCompat.from(context).notify(poster.toString().hashCode(), builder.build());
        } catch (Exception e) {
            logging.Logger2.log("Failed to send Notif");
        }
        return Unit.INSTANCE;
    }
}
