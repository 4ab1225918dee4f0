/*
 * Reconciles store state: it connects billing through the shared BillingViewModel, passes each
 * owned in-app purchase to the purchase handler, loads the product list, and starts the profile
 * sync and home load only while no home model is held yet. A null billing client ends it after
 * logging, skipping every later step.
 */
package app.home2

import app.billing.LoadHomeCoroutine
import app.billing.SyncProfileTask
import app.concurrent.ParallelRunner
import logging.Logger2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import ixrerio.app.ixrerio.ui.home.HomeFragment
import ixrerio.app.ixrerio.ui.main.MainActivity

suspend fun HomeFragment.queryPurchases() {
    val viewModel = this.viewModelLazy.value as app.billing.BillingViewModel

    val billingClient =
        viewModel.connectBilling(requireActivity() as MainActivity)
            ?: run {
                Logger2.log("Billing Client is null")
                return
            }

    val result = billingClient.queryPurchasesAsync(
        QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
    )

    // A failed query skips purchase handling but still loads products below.
    if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
        result.purchasesList.forEach { purchase ->
            viewModel.purchaseHandler.handle(purchase)
        }
    }

    viewModel.loadBillingProducts(billingClient)

    // A home model already present skips the sync and reload.
    if (viewModel.homeModel.value == null) {
        ParallelRunner.run(
            SyncProfileTask(viewModel),
            LoadHomeCoroutine(viewModel)
        )
    }
}
