/*
 * A two-argument suspend lambda object. create makes a copy bound to a launch scope, invoke
 * creates and starts that copy, and invokeSuspend runs a two-state machine that calls
 * googleRegister once and finishes with Unit. The fragment and account are fixed at construction.
 * scope is set only on copies made by create.
 */
package app.auth.flow;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ixrerio.app.ixrerio.ui.intro.IntroFragment;

/** The coroutine block the intro screen launches: runs googleRegister(scope, account) in the launch scope. */
public final class GoogleRegisterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntroFragment fragment;
    public final GoogleSignInAccount account;
    private Object scope;
    private int label;

    public GoogleRegisterContinuation(IntroFragment fragment, GoogleSignInAccount account, Continuation continuation) {
        // Arity 2 matches Function2: the launch scope, then the completion continuation.
        super(2, continuation);
        this.fragment = fragment;
        this.account = account;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        GoogleRegisterContinuation continuation = new GoogleRegisterContinuation(this.fragment, this.account, completion);
        // Setting scope here rather than in the constructor gives each started copy its own scope
        // and leaves the launched template untouched.
        continuation.scope = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Every call starts a fresh copy, so the block can be launched repeatedly without copies
        // sharing label or scope.
        return ((GoogleRegisterContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label moves to 1 before the call, so that if googleRegister suspends, the later
                // resume enters case 1 instead of registering a second time.
                this.label = 1;
                Object value = GoogleRegisterContinuationKt.googleRegister(this.fragment, (CoroutineScope) this.scope, this.account, this);
                // COROUTINE_SUSPENDED is passed back to the caller unchanged, and the real outcome
                // arrives later through resume.
                if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return value;
                }
                break;
            case 1:
                // Runs on resume after a suspension: a failed Result rethrows here, otherwise the
                // block completes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
