/*
 * Collects ProductEntry items in a public raw list. build copies each entry's product, in list
 * order, into the Play Billing query params.
 */
package builders;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

/** QueryProductDetailsParams.Builder as BillingViewModel fills it: productList holds ProductEntry items. */
public final class ProductListBuilder {
    public List productList;

    public ProductListBuilder(int kind, boolean unused) {
    }

    public QueryProductDetailsParams build() {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // productList must be set before build is called. A null list throws NullPointerException,
        // and any item that is not a ProductEntry throws ClassCastException.
        for (Object entry : productList) {
            products.add(((billingapi.ProductEntry) entry).product);
        }
        return QueryProductDetailsParams.newBuilder().setProductList(products).build();
    }
}
