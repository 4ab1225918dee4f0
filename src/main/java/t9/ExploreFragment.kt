/*
 * Fills the explore tab in onViewCreated. It rebuilds one chip per genre from AnimeConstants,
 * wiring each to the genre screen, then attaches the schedule list and subscribes it to the shared
 * home data. The BillingViewModel belongs to the activity, so this tab sees the same homeModel as
 * the other screens.
 */
package t9

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingViewModel
import app.data.AnimeConstants
import app.ui.HomeAdapter
import app.ui.ResultHandler
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.anime.Genre
import observers.ObserverAdapter

/**
 * The home pager's explore tab: the genres (a tap opens that genre's results) above the weekly
 * schedule, one row per weekday of the ongoing anime from the home data, today's row marked and
 * scrolled to (app.ui.HomeAdapter in list mode, filled by ResultHandler kind 6).
 */
class ExploreFragment : Fragment(R.layout.fragment_explore) {
    private val viewModel: BillingViewModel by activityViewModels()
    /**
     * Created with the fragment rather than the view, so it outlives a view rebuild and is
     * reattached in onViewCreated.
     */
    private val scheduleAdapter = HomeAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val genres = ViewCompat.requireViewById<LinearLayout>(view, R.id.explore_genres)
        // Drops any children the layout already holds before one chip per genre is added.
        genres.removeAllViews()
        for (genre in AnimeConstants.genres) {
            val name = (genre as Genre).name
            val chip = layoutInflater.inflate(R.layout.item_genre_chip, genres, false) as TextView
            // Only the label has * replaced; a tap passes the original name.
            chip.text = name.replace("*", "c")
            chip.setOnClickListener {
                val args = Bundle()
                args.putString("genre", name)
                findNavController().navigate(R.id.action_global_genreFragment, args)
            }
            genres.addView(chip)
        }
        val schedule = ViewCompat.requireViewById<RecyclerView>(view, R.id.explore_schedule)
        schedule.layoutManager = LinearLayoutManager(requireContext())
        schedule.adapter = scheduleAdapter
        // viewLifecycleOwner ends the observation when the view is destroyed, so updates never
        // reach a RecyclerView that is gone.
        viewModel.homeModel.observe(viewLifecycleOwner, ObserverAdapter(6, ResultHandler(scheduleAdapter, 6)))
    }
}
