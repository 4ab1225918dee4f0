/*
 * Runs the splash loading as a SuspendLambda state machine. label records where to resume, and
 * when a call finishes without suspending, its case falls through to the next one. invoke builds a
 * fresh instance through create and runs it, so every launch starts at label 0.
 */
package splash;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui2.UiHelper;
import ixrerio.app.ixrerio.ui.splash.SplashFragment;

/**
 * The splash's loading: the Play update check first ("update" hands over to the update flow and
 * the splash stays), then the user's login (user and config stored); then loadFinished, and home
 * once the animation has also finished.
 */
public final class SplashUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashFragment fragment;
    public int label;

    public SplashUpdateTask(SplashFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SplashUpdateTask(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SplashUpdateTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A suspending call returns this marker when it suspends; returning it frees the thread,
        // and the coroutine re-enters later with the call's result as result.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension lands in case 1.
                this.label = 1;
                result = UiHelper.requestUpdateInfo(this.fragment.requireActivity(), this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 1:
                ResultKt.throwOnFailure(result);
                // Compared with equals, so any other result, null included, goes on to the login.
                if ("update".equals(result)) {
                    return Unit.INSTANCE;
                }
                this.label = 2;
                result = SplashLoadKt.loadLogin(this.fragment, this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 2:
                ResultKt.throwOnFailure(result);
                // Boolean.TRUE.equals also treats null as a failed login; in that case
                // loadFinished stays unset and the task simply ends.
                if (Boolean.TRUE.equals(result)) {
                    this.fragment.loadFinished = true;
                    SplashLoadKt.goHomeWhenReady(this.fragment);
                }
                return Unit.INSTANCE;
            // Reached only when label holds a value that no case handles.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
