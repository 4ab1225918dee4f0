/*
 * Holds the suspended state of AuthViewModel.register. When resumed, it keeps the result and calls
 * register again, passing itself as the continuation, so that call can see its label and result.
 */
package app.auth.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntroContinuationB extends ContinuationImpl {
    public int label;
    public Object result;

    public final AuthViewModel owner;

    public IntroContinuationB(AuthViewModel authViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.register(null, this);
    }
}
