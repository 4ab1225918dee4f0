/*
 * Holds the outcome of one product-details query in two final fields that the constructor sets
 * once and plain getters return. Nothing is copied or checked, so the result and the list are
 * exactly what was passed in, null included.
 */
package billingapi;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

/** billing-ktx's ProductDetailsResult: the result code and the products found. */
public final class ProductDetailsResult {
    private final BillingResult billingResult;
    private final List<ProductDetails> productDetailsList;

    public ProductDetailsResult(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        this.billingResult = billingResult;
        this.productDetailsList = productDetailsList;
    }

    public BillingResult getBillingResult() {
        return billingResult;
    }

    public List<ProductDetails> getProductDetailsList() {
        return productDetailsList;
    }
}
