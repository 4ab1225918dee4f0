/*
 * Coroutine body that subscribes the device to a Firebase Messaging topic for a stream's replies,
 * then passes the comment to onDone and dismisses the dialog. When type is "c", the stream id
 * comes from streamId; otherwise it comes from the response's data, which must be a Number.
 * Execution runs straight through without suspending, so create builds a fresh copy with the same
 * captured values and invoke runs that copy's body directly.
 */
package app.billing;

import android.app.Dialog;

import com.google.firebase.messaging.FirebaseMessaging;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.network.ResourceResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import m4.AlertDialogHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import logging.Logger2;
import kotlin.ResultKt;

public final class CommentSubscribeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String type;
    public final long streamId;
    public final ResourceResponse response;
    public final Function1 onDone;
    public final AnimeComment comment;
    public final Dialog dialog;

    public CommentSubscribeCoroutine(String this_type, long this_streamId, ResourceResponse this_response, Function1 this_onDone, AnimeComment this_comment, Dialog this_dialog, Continuation continuation) {
        super(2, continuation);
        this.type = this_type;
        this.streamId = this_streamId;
        this.response = this_response;
        this.onDone = this_onDone;
        this.comment = this_comment;
        this.dialog = this_dialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnimeComment animeComment = this.comment;
        Dialog dialog = this.dialog;
        return new CommentSubscribeCoroutine(this.type, this.streamId, this.response, this.onDone, animeComment, dialog, continuation);
    }

    /**
     * Runs the body on a new copy tied to the given continuation and returns Unit whatever the
     * body returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((CommentSubscribeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long longValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown here, before any subscription, callback or
        // dismissal.
        ResultKt.throwOnFailure(obj);
        // A null type throws NullPointerException here, since equals is called on it.
        if (type.equals("c")) {
            Logger2.log("Subscribing to ixrerio_stream_replies_" + streamId);
            // For example, streamId 42 gives the topic "ixrerio_stream_replies_42".
            FirebaseMessaging.getInstance().subscribeToTopic("ixrerio_stream_replies_" + streamId);
        } else {
            Object data = response.getData();
            // Throws NullPointerException when the response carries no data.
            Intrinsics.checkNotNull(data);
            // The data must be a Number; for example, a Long 7 gives the topic
            // ixrerio_stream_replies_7.
            longValue = ((Number) data).longValue();
            Logger2.log("Subscribing to ixrerio_stream_replies_" + longValue);
            // subscribeToTopic returns a Task that is not awaited, so onDone and the dismissal
            // below can run before the subscription finishes.
            FirebaseMessaging.getInstance().subscribeToTopic("ixrerio_stream_replies_" + longValue);
        }
        AnimeComment animeComment = this.comment;
        // The same comment reaches onDone in both branches, and this happens before the dialog is
        // dismissed.
        this.onDone.invoke(animeComment);
        AlertDialogHelper.dismiss(this.dialog);
        return Unit.INSTANCE;
    }
}
