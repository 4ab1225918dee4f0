/*
 * Wraps BillingClientImpl behind constructors that take a PurchaseParams argument before the
 * context. Purchase updates reach the given listener. The two-argument form installs a listener
 * that ignores every update, so purchases made through that client go unreported.
 */
package billingapi;

import android.content.Context;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

/**
 * Play Billing's client under the name BillingViewModel builds it by: (pending-purchases params,
 * context, purchases listener); queryProductDetails is queryProductDetailsAsync.
 */
public class StoreBillingClient extends BillingClientImpl {
    public StoreBillingClient(purchases.PurchaseParams pendingPurchases, Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
    }

    public StoreBillingClient(purchases.PurchaseParams pendingPurchases, Context context) {
        super(context, (result, purchases) -> {
        });
    }

    /**
     * Returns at once, and the details arrive later through the listener.
     */
    public void queryProductDetails(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        queryProductDetailsAsync(params, listener);
    }
}
