/*
 * Holds the suspended state of AuthViewModel.login. When resumed, it stores the result and calls
 * login again with itself as the continuation, so the call carries this object's label and result.
 */
package app.auth.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntroContinuationA extends ContinuationImpl {
    public int label;
    public Object result;

    public final AuthViewModel owner;

    public IntroContinuationA(AuthViewModel authViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.login(null, this);
    }
}
