/*
 * Builds a billing flow request for one product and launches it from the premium fragment's
 * activity, using the fragment's billing view model.
 */
package app.premium

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.billing.BillingViewModel
import app.billing.launchPurchaseFlowSuspend
import ixrerio.app.ixrerio.ui.main.MainActivity
import ixrerio.app.ixrerio.ui.premium.PremiumFragment

class PremiumPurchaseCoroutine(
    private val fragment: PremiumFragment,
    private val details: ProductDetails
) {
    suspend operator fun invoke() {
        // These casts, and requireActivity, throw unless the fragment is attached to a
        // MainActivity and holds a BillingViewModel, so this must run while attached.
        val vm = (fragment.viewModelLazy.value as BillingViewModel)
        val activity = fragment.requireActivity() as MainActivity
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(details)
                        .build()
                )
            )
            .build()
        // The purchase flow has to be launched on the main thread
        withContext(Dispatchers.Main) {
            launchPurchaseFlowSuspend(vm, activity, params)
        }
    }
}
