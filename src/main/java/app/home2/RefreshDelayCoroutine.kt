/*
 * Waits two seconds, then hands the profile sync and home load to ParallelRunner and, once that
 * call returns, clears the swipe-refresh spinner on the main thread, where view state must change.
 */
package app.home2

import app.billing.LoadHomeCoroutine
import app.billing.SyncProfileTask
import app.concurrent.ParallelRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun StoreFragment.refreshDelay(mainBinding: MainBinding) {
    delay(2000)

    val viewModel = viewModelLazy.value
    // the current value is read but not used
    viewModel.homeModel.value

    ParallelRunner.run(
        SyncProfileTask(viewModel),
        LoadHomeCoroutine(viewModel)
    )

    withContext(Dispatchers.Main) {
        mainBinding.swipeRefresh.isRefreshing = false
    }
}
