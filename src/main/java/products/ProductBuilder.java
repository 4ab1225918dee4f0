/*
 * A mutable holder for one product id, which stays null until assigned.
 */
package products;

/** QueryProductDetailsParams.Product.Builder as BillingViewModel fills it. */
public final class ProductBuilder {
    public String productId;
}
