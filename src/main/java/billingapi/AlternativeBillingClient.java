/*
 * Gives alternative billing its own client type. It adds nothing to StoreBillingClient, and its
 * two constructors, with and without a PurchasesUpdatedListener, pass their arguments straight to
 * the matching super constructors.
 */
package billingapi;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

/** The alternative-billing client: the same client here (the builder never asks for it). */
public final class AlternativeBillingClient extends StoreBillingClient {
    public AlternativeBillingClient(purchases.PurchaseParams pendingPurchases, Context context, PurchasesUpdatedListener listener) {
        super(pendingPurchases, context, listener);
    }

    public AlternativeBillingClient(purchases.PurchaseParams pendingPurchases, Context context) {
        super(pendingPurchases, context);
    }
}
