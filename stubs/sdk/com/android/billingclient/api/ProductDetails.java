/* Stand-in for Google Play Billing Library (com.android.billingclient:billing), which no registry here serves: only the members the app calls. It answers unpaid: connected, no products, no purchases; only a test's own call (BillingClient.testProducts / testPurchases) adds one. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** A product as Play describes it (JSON: productId, type, title, name, description, and for one-time products oneTimePurchaseOfferDetails.formattedPrice). */
public final class ProductDetails {
    private final JSONObject json;

    /** Only a test makes one (the stand-in's store is empty otherwise). */
    public ProductDetails(String jsonString) throws JSONException {
        this.json = new JSONObject(jsonString);
    }

    public String getProductId() {
        return json.optString("productId");
    }

    public String getProductType() {
        return json.optString("type");
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getName() {
        return json.optString("name");
    }

    public String getDescription() {
        return json.optString("description");
    }

    /**
     * Lacks the library's getSubscriptionOfferDetails, so subscription offers and prices cannot be
     * read here.
     */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new OneTimePurchaseOfferDetails(offer);
    }

    public static final class OneTimePurchaseOfferDetails {
        private final JSONObject json;

        OneTimePurchaseOfferDetails(JSONObject json) {
            this.json = json;
        }

        public String getFormattedPrice() {
            return json.optString("formattedPrice");
        }

        public long getPriceAmountMicros() {
            return json.optLong("priceAmountMicros");
        }

        public String getPriceCurrencyCode() {
            return json.optString("priceCurrencyCode");
        }
    }
}
