/* Stand-in for Google Play Billing Library (com.android.billingclient:billing), which no registry here serves: only the members the app calls. It answers unpaid: connected, no products, no purchases; only a test's own call (BillingClient.testProducts / testPurchases) adds one. */
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    private BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    /**
     * Lacks the library's public newBuilder(); only this package can make a result.
     */
    static BillingResult of(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
