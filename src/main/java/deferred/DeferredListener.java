/*
 * Bridges the Play Billing callback to a coroutine. The response code and product list are wrapped
 * in one ProductDetailsResult and handed to the CompletableDeferred the caller awaits.
 */
package deferred;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import billingapi.ProductDetailsResult;
import kotlinx.coroutines.CompletableDeferred;

/** billing-ktx's queryProductDetails listener: completes the deferred with the result. */
public final class DeferredListener implements ProductDetailsResponseListener {
    public final int kind;
    public CompletableDeferred deferred;

    public DeferredListener(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // deferred must be assigned before the response arrives. A repeat call leaves the first
        // result in place, since complete returns false once the deferred is done.
        deferred.complete(new ProductDetailsResult(billingResult, productDetailsList));
    }
}
