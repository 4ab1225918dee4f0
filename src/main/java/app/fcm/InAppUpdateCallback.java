/*
 * Receives an AppUpdateInfo, decides whether an update flow should start, and answers a waiting
 * coroutine through the stored continuation. When availability allows, it launches an
 * InAppUpdateJob on the main dispatcher with the same manager, wrapped info and activity, then
 * resumes the continuation with "update"; otherwise it resumes with an empty string. Any exception
 * thrown while deciding or launching resumes the continuation with a failure instead.
 */
package app.fcm;

import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;



import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import kotlin.ResultKt;

import kotlin.Unit;

public final class InAppUpdateCallback implements Function1<Object, Object> {
    public final CancellableContinuation continuation;
    public final AppUpdateManager updateManager;
    public final Activity activity;

    public InAppUpdateCallback(CancellableContinuation cancellableContinuation, AppUpdateManager updateManager, Activity activity) {
        this.continuation = cancellableContinuation;
        this.updateManager = updateManager;
        this.activity = activity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The raw info is wrapped in AppUpdateState once, and that same object is handed to the
        // job, so its flowStarted flag is shared with it.
        AppUpdateState updateInfo = new AppUpdateState((AppUpdateInfo) obj);
        try {
            int availability = updateInfo.availability;
            CancellableContinuation cancellableContinuation = this.continuation;
            if (availability == 3) {
                AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE);
            }
            // Only availability 2, or 3 with a PendingIntent in updateIntent, starts the update job.
            if (availability == 2 || (availability == 3 && (updateInfo.updateIntent != null))) {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InAppUpdateJob(this.updateManager, updateInfo, this.activity, null));
                // The continuation resumes right after the launch call, without waiting for the
                // job to start the flow.
                cancellableContinuation.resumeWith("update");
            } else {
                cancellableContinuation.resumeWith("");
            }
        } catch (Exception e) {
            this.continuation.resumeWith(ResultKt.createFailure(e));
        }
        return Unit.INSTANCE;
    }
}
