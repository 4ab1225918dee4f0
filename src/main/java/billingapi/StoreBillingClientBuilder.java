/*
 * Carries a context plus two untyped slots that the caller fills before building the client.
 * hasAlternativeBilling returns false whatever those fields hold.
 */
package billingapi;

import android.content.Context;

/** BillingClient.Builder as BillingViewModel fills it: fields for the params and the listener. */
public final class StoreBillingClientBuilder {
    public final Context context;
    public Object pendingPurchases;
    public Object listener;

    public StoreBillingClientBuilder(Context context) {
        this.context = context;
    }

    /** No alternative billing (user choice / external offers) is ever enabled. */
    public boolean hasAlternativeBilling() {
        return false;
    }
}
