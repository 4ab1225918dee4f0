/*
 * Sets up the history list when the view is created and refreshes it on each resume. Data moves
 * from ResourcePagingViewModel's items LiveData through HistoryListUpdater into the adapter.
 * Scrolling to the end and resuming both launch refresh objects bound to this fragment. The paging
 * view model is scoped to the fragment, the billing one to the activity.
 */
package app.history2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingViewModel
import app.history.HistoryAdapter
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.user.PanelHistory
import kotlinx.coroutines.launch

/**
 * The history tab: the user's watch history from user/histories, paged, grouped by day and by
 * runs of one anime; entries can be selected and deleted.
 */
class HistoryFragment : Fragment(R.layout.fragment_history) {
    lateinit var binding: HistoryBinding

    /**
     * by lazy defers the lookup to first use, which must come after the fragment is attached.
     */
    val viewModel: ResourcePagingViewModel by lazy { ViewModelProvider(this)[ResourcePagingViewModel::class.java] }

    val billingViewModel: Lazy<BillingViewModel> = lazy { ViewModelProvider(requireActivity())[BillingViewModel::class.java] }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = HistoryBinding.bind(view)
        val adapter = HistoryAdapter(HistoryListUpdater(0, this))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.loading.visibility = View.GONE
        binding.selectAll.visibility = View.GONE
        binding.deleteAll.visibility = View.GONE
        // More pages are asked for when the last row comes into view.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // The check repeats on every scroll event while the last row is visible, so this
                // can launch more than once.
                if (!adapter.isEndReached && manager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                    viewLifecycleOwner.lifecycleScope.launch { RefreshHistoryIfIdle(this@HistoryFragment)() }
                }
            }
        })
        viewModel.items.observe(viewLifecycleOwner) { items ->
            @Suppress("UNCHECKED_CAST")
            HistoryListUpdater(1, this)(items.orEmpty() as List<PanelHistory>)
            // The loading view is hidden only once the model reports that no load is in progress.
            if (!viewModel.isLoading) binding.loading.visibility = View.GONE
            // Every row is redrawn, after the updater has changed the adapter's data.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // The check is made before launching, so it reflects the list as it stood at resume time.
        val firstLoad = viewModel.items.value.isNullOrEmpty()
        // The first visit loads the first page; a later one reloads from the start, so entries
        // watched meanwhile appear.
        lifecycleScope.launch {
            // This runs on the fragment's own scope, not the view's, so it is cancelled only when
            // the fragment is destroyed.
            if (firstLoad) RefreshHistoryOnResume(this@HistoryFragment)() else RefreshHistoryForce(this@HistoryFragment)()
        }
    }
}
