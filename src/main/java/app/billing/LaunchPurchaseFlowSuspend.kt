/*
 * Opens the store purchase screen: it connects or reuses the billing client, stops if the calling
 * scope was cancelled in the meantime, and returns the launch result, or null when no client
 * exists.
 */
package app.billing

import com.android.billingclient.api.BillingFlowParams as FlowParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import ixrerio.app.ixrerio.ui.main.MainActivity

suspend fun CoroutineScope.launchPurchaseFlowSuspend(
    viewModel: BillingViewModel,
    activity: MainActivity,
    flowParams: FlowParams,
): Any? {
    val clientConnect = viewModel.connectBilling(activity)
    ensureActive()
    return clientConnect?.launchBillingFlow(activity, flowParams)
}
