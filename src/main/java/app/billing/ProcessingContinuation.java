/*
 * Holds the state of a suspended refreshSession call on BillingViewModel. On resumption
 * invokeSuspend records the result, sets the top bit of success and re-enters refreshSession with
 * this same continuation.
 */
package app.billing;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessingContinuation extends ContinuationImpl
{
    public Object result;
    public int success;
    public final BillingViewModel owner;

    public ProcessingContinuation(BillingViewModel billingViewModel, Continuation continuation) {
        super(continuation);
        this.owner = billingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.success |= 0x80000000;
        return this.owner.refreshSession(this);
    }
}
