/*
 * Shows the store screen: the fragment inflates its view once and reuses it, builds its
 * HomeAdapter only when none exists, and in onViewCreated binds that view to wire scrolling,
 * error-tap and pull-to-refresh handlers. The home model from the activity-scoped BillingViewModel
 * is observed with the view's lifecycle, so updates stop when the view is destroyed.
 */
package app.home2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.billing.BillingViewModel
import app.callback.SwipeRefreshListener
import app.home.adapter.HomeAdapter
import app.listener.SwitchClickListener
import observers.ObserverAdapter
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.ui.main.MainActivity

class StoreFragment : BaseHomeFragment(R.layout.fragment_store) {
    private var rootView: View? = null
    val viewModelLazy: Lazy<BillingViewModel> = activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only on the first call; later calls return the same View, whose RecyclerView
        // may already hold the adapter, which is why it is set only when missing.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState)
        }
        return rootView
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter?.updateState(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity() as MainActivity
        activity.handleIntent(activity.intent)
        val binding = MainBinding.bind(view)

        if (adapter == null) {
            adapter = HomeAdapter(
                viewModelLazy.value,
                HomeNavActions(this,0),
                HomeNavActions(this,1),
                HomeNavActions(this,2),
                HomeResultHandler(this,0)
            )
        }

        if (binding.contentFrame.adapter == null) {
            binding.contentFrame.adapter = adapter
        }

        val layoutManager = binding.contentFrame.layoutManager as GridLayoutManager

        // The kept view may still hold the listener of an earlier view's binding.
        binding.contentFrame.clearOnScrollListeners()
        binding.contentFrame.addOnScrollListener(
            SpanVisibilityListener(layoutManager,binding)
        )

        binding.errorLayout.root.setOnClickListener(SwitchClickListener(this,18))

        binding.swipeRefresh.setOnRefreshListener(SwipeRefreshListener(this,18,binding))


        // Observing with viewLifecycleOwner rather than the fragment removes the observer when the
        // view is destroyed, so a new view does not add a second live observer.
        viewModelLazy.value.homeModel.observe(
            viewLifecycleOwner,
            ObserverAdapter(5,HomeResultHandler(this,1))
        )
    }
}
