package app.fcm;

import D5.j_2;

import kotlin.jvm.functions.Function1;

import W7.w_2;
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

    @Override // M7.PosterClickCallback
    public final Object invoke(Object obj) {
        D5.a_2 updateInfo = new D5.a_2((AppUpdateInfo) obj);
        try {
            int availability = updateInfo.a;
            CancellableContinuation cancellableContinuation = this.continuation;
            if (availability == 3) {
                j_2.a();
            }
            // Only availability 2, or 3 with a PendingIntent in b, starts the update job.
            if (availability == 2 || (availability == 3 && (updateInfo.b != null))) {
                w_2.n(w_2.b(kotlinx.coroutines.Dispatchers.getMain()), null, 0, new InAppUpdateJob(this.updateManager, updateInfo, this.activity, null), 3);
                // Resumes right after launch, without waiting for the job. The caller sees
                // "update" even if the job later fails and shows its alert.
                cancellableContinuation.resumeWith("update");
            } else {
                cancellableContinuation.resumeWith("");
            }
        } catch (Exception e) {
            // A failure is passed back through the continuation so the awaiting caller gets the
            // exception instead of hanging.
            this.continuation.resumeWith(ResultKt.createFailure(e));
        }
        return Unit.INSTANCE;
    }
}
