/*
 * Builds and posts one notification from a NotificationMessageData, written as a Kotlin suspend
 * lambda over a coroutine scope. create copies the captured context, large-icon bitmap, message
 * data and tap intent into a new instance bound to the given completion. invoke makes such an
 * instance and runs invokeSuspend once. The body has no suspension point, so that single call
 * builds the notification, posts it and returns Unit.
 */
package app.notif;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import notify.NotifBuilder;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import ixrerio.app.ixrerio.model.notif.NotificationMessageData;

import kotlin.Unit;

public final class NewsNotificationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Bitmap bitmap;
    public final NotificationMessageData messageData;
    public final PendingIntent pendingIntent;

    /**
     * Arity 2 matches the (scope, continuation) shape of Function2; the continuation passed here
     * is the completion that later receives the result.
     */
    public NewsNotificationJob(Context context, Bitmap bitmap, NotificationMessageData notificationMessageData, PendingIntent pendingIntent, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.bitmap = bitmap;
        this.messageData = notificationMessageData;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NewsNotificationJob(this.context, this.bitmap, this.messageData, this.pendingIntent, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((NewsNotificationJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the value this was resumed with is a failed Result, so no notification is
        // built after an upstream failure.
        ResultKt.throwOnFailure(value);
        Context context = this.context;
        NotifBuilder builder = new NotifBuilder(context, "ixrerio.app.ixrerio.notif.news");
        builder.notification.icon = 2131231250;
        builder.setLargeIcon(this.bitmap);
        NotificationMessageData notificationMessageData = this.messageData;
        // Title and collapsed text go through NotifBuilder.limit.
        builder.title = NotifBuilder.limit(notificationMessageData.getTitle());
        builder.text = NotifBuilder.limit(notificationMessageData.getBody());
        // The expanded big-text style gets the body as returned by getBody, not the copy passed
        // through limit for the collapsed text.
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(notificationMessageData.getBody());
        builder.setStyle(style);
        builder.contentIntent = this.pendingIntent;
        builder.setFlag(16, true);
        // Errors from building or posting are logged with their text and swallowed, so the job
        // still completes normally with Unit.
        try {
            // The id is the hash of the message's string form, so a message whose string equals an
            // earlier one reuses that id and replaces its notification instead of adding a second
            // one.
            NotificationManagerCompat.from(context).notify(notificationMessageData.toString().hashCode(), builder.build());
        } catch (Exception e) {
            logging.Logger2.log("Error: " + e);
        }
        return Unit.INSTANCE;
    }
}
