/*
 * Saved state for a suspended getPurchaseTimestamp call on the view model; on resumption it stores
 * the result and calls that method again with itself.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EpisodeFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillingViewModel viewModel;

    public EpisodeFetchContinuation(BillingViewModel billingViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = billingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // null is passed because the re-entered call continues from this continuation's stored
        // result and label.
        return this.viewModel.getPurchaseTimestamp(null, this);
    }
}
