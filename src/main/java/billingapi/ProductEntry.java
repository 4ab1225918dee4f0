/*
 * Builds one Play Billing product entry at construction from the builder's productId and always
 * types it as a one-time product. The built value sits in a public final field for
 * ProductListBuilder to collect.
 */
package billingapi;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;

/** QueryProductDetailsParams.Product built from a ProductBuilder: the app's products are one-time ("inapp"). */
public final class ProductEntry {
    public final QueryProductDetailsParams.Product product;

    public ProductEntry(products.ProductBuilder builder) {
        this.product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(builder.productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
    }
}
