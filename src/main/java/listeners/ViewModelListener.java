/*
 * Filters Play's purchase callbacks and feeds each purchase, one at a time, into the subscribed
 * LiveData. It chooses setValue or postValue according to the calling thread.
 */
package listeners;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import app.billing.BillingViewModel;

/**
 * The purchases listener of BillingViewModel (and its purchaseHandler): every purchase Play
 * reports is handed to the view model's subscribed LiveData, which MainActivity observes
 * (MainActivityHandler kind 0 processes it).
 */
public final class ViewModelListener implements PurchasesUpdatedListener {
    public final BillingViewModel viewModel;
    public final int kind;

    public ViewModelListener(BillingViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A non-OK response, such as a user cancel, or a null list delivers nothing.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            handle(purchase);
        }
    }

    /** Hands one purchase on (set at once on the main thread, so none is dropped; posted otherwise). */
    public void handle(Purchase purchase) {
        // setValue is allowed only on the main thread. postValue keeps just the latest value until
        // the main thread runs, so two quick posts would deliver only the second.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            viewModel.getSubscribed().setValue(purchase);
        } else {
            viewModel.getSubscribed().postValue(purchase);
        }
    }
}
