/*
 * Builds PendingPurchasesParams once, at construction, with pending one-time product purchases
 * enabled.
 */
package purchases;

import com.android.billingclient.api.PendingPurchasesParams;

/** PendingPurchasesParams with one-time products enabled (what BillingViewModel asks for). */
public final class PurchaseParams {
    public final PendingPurchasesParams params;

    public PurchaseParams(int kind) {
        this.params = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
    }
}
