/*
 * A suspend lambda object for the token login. create binds a copy to the launch scope, invoke
 * starts that copy with Unit, and invokeSuspend calls tokenLogin once through a label-driven state
 * machine before returning Unit. The fragment and token come from the constructor, and scope only
 * from create.
 */
package app.auth.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ixrerio.app.ixrerio.ui.intro.IntroFragment;

/** The coroutine block the intro screen launches: runs tokenLogin(scope, token) in the launch scope. */
public final class TokenLoginContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntroFragment fragment;
    public final String token;
    private Object scope;
    private int label;

    public TokenLoginContinuation(IntroFragment fragment, String token, Continuation continuation) {
        // The 2 is the lambda's arity: the scope plus the completion.
        super(2, continuation);
        this.fragment = fragment;
        this.token = token;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TokenLoginContinuation continuation = new TokenLoginContinuation(this.fragment, this.token, completion);
        // Only copies made here carry a scope; the instance handed to the launcher keeps none.
        continuation.scope = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Works on a new copy every time, so separate launches never share state.
        return ((TokenLoginContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Advancing label first makes a resume after suspension skip straight to case 1
                // rather than repeating tokenLogin.
                this.label = 1;
                Object value = TokenLoginContinuationKt.tokenLogin(this.fragment, (CoroutineScope) this.scope, this.token, this);
                // A suspension is reported upward as is; completion then comes through a later
                // resume.
                if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return value;
                }
                break;
            case 1:
                // After a resume, a failure carried in result is thrown here; success ends the
                // block with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
