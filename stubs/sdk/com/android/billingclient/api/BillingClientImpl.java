/* Stand-in for Google Play Billing Library (com.android.billingclient:billing), which no registry here serves: only the members the app calls. It answers unpaid: connected, no products, no purchases; only a test's own call (BillingClient.testProducts / testPurchases) adds one. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** The client the stand-in hands out: connects at once; answers from the (test-filled) store. */
public class BillingClientImpl extends BillingClient {
    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        // The library connects asynchronously and can fail or later call
        // onBillingServiceDisconnected; this stub is ready at once, always reports OK and never
        // disconnects.
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK, "")));
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        // No query here checks ready, unlike the library, which answers SERVICE_DISCONNECTED when
        // not connected.
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            for (ProductDetails details : testProducts) {
                if (details.getProductId().equals(product.getProductId())
                        && details.getProductType().equals(product.getProductType())) {
                    found.add(details);
                }
            }
        }
        main.post(() -> responseListener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK, ""), found));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        // Ignores the requested product type, unlike the library, which returns only purchases of
        // that type.
        List<Purchase> found = new ArrayList<>(testPurchases);
        main.post(() -> responseListener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK, ""), found));
    }

    /** No store to buy from: the flow does not open (BILLING_UNAVAILABLE), unless a test put the product's purchase in the store. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams item : params.getProductDetailsParamsList()) {
            for (Purchase purchase : testPurchases) {
                if (purchase.getProducts().contains(item.getProductDetails().getProductId())) {
                    bought.add(purchase);
                }
            }
        }
        if (bought.isEmpty()) {
            return BillingResult.of(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available on this device.");
        }
        BillingResult ok = BillingResult.of(BillingResponseCode.OK, "");
        main.post(() -> listener.onPurchasesUpdated(ok, bought));
        return ok;
    }
}
