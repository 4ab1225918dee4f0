/*
 * Runs on the main thread to start the Google Play in-app update flow for one AppUpdateState and
 * reports failures. InAppUpdateCallback launches it; create copies the job with a new
 * continuation, and invoke runs that copy's invokeSuspend directly and returns Unit. The work
 * itself sends the state's PendingIntent through the activity for a result with request code 100.
 * If anything throws, the error message is logged to Firebase Analytics as update_failed and an
 * alert is shown whose callback gets the activity.
 */
package app.fcm;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.app.Activity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

import ixrerio.app.ixrerio.singleton.MyApp;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.util.CallbackFunction;

import m4.AlertDialogHelper;

public final class InAppUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppUpdateState updateInfo;
    public final AppUpdateManager updateManager;
    public final Activity activity;

    public InAppUpdateJob(AppUpdateManager updateManager, AppUpdateState updateInfo, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.updateManager = updateManager;
        this.updateInfo = updateInfo;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InAppUpdateJob(this.updateManager, this.updateInfo, this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh job for each call so each run has its own continuation; the result of
        // invokeSuspend is discarded.
        InAppUpdateJob job = (InAppUpdateJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, before any update work is tried.
        ResultKt.throwOnFailure(obj);
        try {
            AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE);
            if (this.updateInfo != null) {
                // flowStarted is set before launching, so one info object starts the update flow at most
                // once. A missing PendingIntent skips it silently.
                if ((this.updateInfo.updateIntent != null) && !this.updateInfo.flowStarted) {
                    this.updateInfo.flowStarted = true;
                    PendingIntent pendingIntent = this.updateInfo.updateIntent;
                    this.activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 100, null, 0, 0, 0, null);
                }
            }
        } catch (Exception e) {
            // The logging has its own try so that a failure there, such as MyApp.instance being
            // null, still lets the alert below be shown.
            try {
                MyApp companion = MyApp.instance;
                Context context = ixrerio.app.ixrerio.singleton.MyApp.instance;
                Context applicationContext = context.getApplicationContext();
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext);
                Bundle bundle = new Bundle();
                bundle.putString("error", e.getMessage());

                firebaseAnalytics.logEvent("update_failed", bundle);
                e.printStackTrace();
            } catch (Exception ignored) {
            }
            // The alert is shown after every caught exception, whether or not the logging worked.
            AlertDialogHelper.showAlert("Update lewat playstore", "Wajib update demi keamanan", null, true, new CallbackFunction(this.activity, 1), 4);
        }
        return Unit.INSTANCE;
    }
}
