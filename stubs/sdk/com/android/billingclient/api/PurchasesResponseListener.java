/* Stand-in for Google Play Billing Library (com.android.billingclient:billing), which no registry here serves: only the members the app calls. It answers unpaid: connected, no products, no purchases; only a test's own call (BillingClient.testProducts / testPurchases) adds one. */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
