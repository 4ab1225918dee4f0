/*
 * Holds the state of a suspended loadBillingProducts call on BillingViewModel. When resumed,
 * invokeSuspend stores the incoming result, sets the top bit of success and calls
 * loadBillingProducts again with a null first argument and this continuation.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.bumptech.glide.request.Request;

public final class PagingContinuation extends ContinuationImpl
{
    public BillingViewModel owner;
    public Request request;
    public Object result;
    public int success;
    public final BillingViewModel source;

    public PagingContinuation(BillingViewModel billingViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.source = billingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.success |= 0x80000000;
        return this.source.loadBillingProducts(null, this);
    }
}
