package app.listener

import android.os.Bundle
import android.os.Parcelable
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import androidx.media3.ui.PlayerControlView
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.detail.tasks.DetailNavArgs
import app.history2.HistoryFragment
import app.home2.StoreFragment
import logging.Logger2
import ui.subscribed.SubscribedFragment
import java.io.Serializable
import ixrerio.app.ixrerio.R
import app.history.HistoryAdapter
import ixrerio.app.ixrerio.model.anime.PartialAnimeDetail
import ixrerio.app.ixrerio.model.anime.Poster
import ixrerio.app.ixrerio.model.user.HistoryHeaderAnime
import ixrerio.app.ixrerio.model.user.PanelHistory
import ixrerio.app.ixrerio.model.user.SubscribedSort
import ixrerio.app.ixrerio.model.user.profile.ProfileComment
import ixrerio.app.ixrerio.ui.browser.BrowserActivity
import ixrerio.app.ixrerio.ui.detail.DetailFragment
import ixrerio.app.ixrerio.ui.premium.PremiumFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import popup.PopupMenuBuilder

// Shared click listener; [code] selects which handler runs for the target [t].
class SwitchClickListener(@JvmField val t: Any, @JvmField val code: Int) : View.OnClickListener {
    /**
     * Each code expects one type for t; a mismatched pair throws ClassCastException on the first
     * click, not at construction.
     */
    override fun onClick(v: View) {
        when (code) {
            /*
             * Codes 0 to 7, 9, 13 and 14 are click lambdas of library views (Material end icons,
             * media3's PlayerControlView, the date picker) that share this class. Nothing
             * in the app makes a listener with these codes, so they are kept here as text only.
            0 -> {
                t as DateHeaderViewHolder
                t.input?.let {
                    it.text?.clear()
                    t.refresh()
                }
            }
            1 -> {
                t as Refreshable
                t.onIconClicked()
            }
            2 -> {
                t as PasswordFieldHolder
                t.passwordField?.let { field ->
                    val old = field.selectionEnd
                    // A null transformation method shows the raw characters; otherwise the field
                    // is masked again.
                    if (t.passwordField?.transformationMethod is PasswordTransformationMethod) {
                        field.transformationMethod = null
                    } else {
                        field.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // Changing the transformation method can move the cursor, so the old end is
                    // restored; selectionEnd is -1 with no selection, and setSelection rejects a
                    // negative index.
                    if (old >= 0) {
                        field.setSelection(old)
                    }
                    t.updateState()
                }
            }
            3 -> {
                PlayerControlView.a(t as PlayerControlView)
            }
            4 -> {
                t as D1.g_2
                // A null L0 fails the nullable cast's call and compares false, so nothing changes
                // or dismisses.
                if ((t.g.L0 as H.s_2?)?.r(29) == true) {
                    val cp = (t.g.L0 as app.player.PlaylistPlayer).getTrackSelectionParameters()
                    val player = t.g.L0
                    val builder = Q0.h_2(cp)
                    builder.a(1)
                    builder.e(1)
                    (player as app.player.PlaylistPlayer).setTrackSelectionParameters(Q0.i_2(builder))
                    @Suppress("UNCHECKED_CAST")
                    (t.g.H.f as Array<String>)[1] = t.g.resources.getString(R.string.off)
                    t.g.M.dismiss()
                }
            }
            5 -> {
                t as D1.l
                val holder = t.s?.let {
                    t.r?.let { recycler ->
                        recycler.adapter?.let { adapter ->
                            val pos = recycler.H(t)
                            // The position is used only when the holder is bound and t.s is the
                            // very adapter the RecyclerView holds; otherwise NO_POSITION is used.
                            if (pos != RecyclerView.NO_POSITION && t.s === adapter) {
                                pos
                            } else RecyclerView.NO_POSITION
                        }
                    }
                } ?: RecyclerView.NO_POSITION
                t.x.apply {
                    // Only positions 0 and 1 act; anything else, NO_POSITION included, dismisses
                    // M.
                    when (holder) {
                        0 -> e(I, e0)
                        1 -> e(K_3, e0)
                        else -> M.dismiss()
                    }
                }
            }
            6 -> {
                t as D1.g_2
                if ((t.g.L0 as H.s_2?)?.r(29) == true) {
                    val cp = (t.g.L0 as app.player.PlaylistPlayer).getTrackSelectionParameters()
                    val player = t.g.L0
                    val builder = Q0.h_2(cp)
                    builder.a(3)
                    builder.p = -3
                    (player as app.player.PlaylistPlayer).setTrackSelectionParameters(Q0.i_2(builder))
                    t.g.M.dismiss()
                }
            }
            7 -> {
                t as D1.v_2
                // g() runs for every click; the view id then picks q or r, and other ids start
                // neither.
                t.g()
                when (v.id) {
                    R.id.lyricsArrowDown -> t.q.start()
                    R.id.lyricsArrowUp -> t.r.start()
                }
            }
            */
            8 -> {
                t as HistoryHeaderAnime
                try {
                    val nav = Navigation.findNavController(v)
                    val bundle = Bundle()
                    bundle.putLong("anime_id", t.id)
                    // Parcelable is checked first, so a class implementing both goes through
                    // putParcelable; either way the key holds null here.
                    if (Parcelable::class.java.isAssignableFrom(PartialAnimeDetail::class.java)) {
                        bundle.putParcelable("anime_partial_detail", null)
                    } else if (Serializable::class.java.isAssignableFrom(PartialAnimeDetail::class.java)) {
                        bundle.putSerializable("anime_partial_detail", null)
                    }
                    nav.navigate(R.id.action_global_keyboardDialogFragment, bundle, null)
                } catch (ex: Exception) {
                    Navigation.findNavController(v)
                        .navigate(R.id.detailFragment, DetailNavArgs(t.id, null).toBundle(), null)
                }
            }
            /*
            9 -> {
                t as HomeViewHolder
                t.binding.buttonPrevious.performClick()
            }
            */
            10 -> {
                t as ProfileComment
                val nav = Navigation.findNavController(v)
                val bundle = Bundle()
                bundle.putLong("anime_id", t.episode.anime.id)
                if (Parcelable::class.java.isAssignableFrom(PartialAnimeDetail::class.java)) {
                    bundle.putParcelable("anime_partial_detail", null)
                } else if (Serializable::class.java.isAssignableFrom(PartialAnimeDetail::class.java)) {
                    bundle.putSerializable("anime_partial_detail", null)
                }
                // A literal resource id only matches the ids generated for one build of R.
                nav.navigate(R.id.user_profile_to_detail, bundle, null)
            }
            11 -> {
                t as PanelHistory
                val nav = Navigation.findNavController(v)
                val bundle = Bundle()
                bundle.putLong("anime_id", t.anime_id)
                if (Parcelable::class.java.isAssignableFrom(PartialAnimeDetail::class.java)) {
                    bundle.putParcelable("anime_partial_detail", null)
                } else if (Serializable::class.java.isAssignableFrom(PartialAnimeDetail::class.java)) {
                    bundle.putSerializable("anime_partial_detail", null)
                }
                nav.navigate(R.id.user_profile_to_detail, bundle, null)
            }
            12 -> {
                t as Poster
                val nav = Navigation.findNavController(v)
                val id = t.id
                // Unlike cases 8, 10 and 11, a real partial detail is passed; the Serializable
                // cast is reached only when the class implements it.
                val detail = t.toPartial()
                val bundle = Bundle()
                bundle.putLong("anime_id", id)
                if (Parcelable::class.java.isAssignableFrom(PartialAnimeDetail::class.java)) {
                    bundle.putParcelable("anime_partial_detail", detail)
                } else if (Serializable::class.java.isAssignableFrom(PartialAnimeDetail::class.java)) {
                    bundle.putSerializable("anime_partial_detail", detail as Serializable)
                }
                nav.navigate(R.id.action_global_keyboardDialogFragment, bundle, null)
            }
            /*
            13 -> {
                t as BottomSheetDialog
                DialogHelper.handleClick(t)
            }
            14 -> {
                (t as com.google.android.material.datepicker.l).z0()
                throw NullPointerException()
            }
            */
            15 -> {
                t as BrowserActivity
                t.finish()
            }
            16 -> {
                t as DetailFragment
                t.requireActivity().onBackPressed()
            }
            17 -> {
                t as HistoryFragment
                (t.binding.recyclerView.adapter as HistoryAdapter).deleteSelected()
            }
            18 -> {
                t as StoreFragment
                NavHostFragment.findNavController(t).navigate(ActionOnlyNavDirections(R.id.settingsFragment))
            }
            19 -> {
                t as PremiumFragment
                Logger2.log("Nani")
                t.requireActivity().onBackPressed()
            }
            20 -> {
                t as LinearLayout
                var i = 0
                while (i < t.childCount) {
                    // getChildAt returns null out of range; the loop bound keeps i inside it.
                    val child = t.getChildAt(i++) ?: throw IndexOutOfBoundsException()
                    // Only direct Switch children are clicked; nested ones are not reached.
                    if (child is Switch)
                        child.performClick()
                }
            }
            else -> {
                t as SubscribedFragment
                val popupMenuBuilder = PopupMenuBuilder(t.requireContext(), t.binding.sortButton)
                // One menu item per SubscribedSort entry, in entries order.
                for (sort in SubscribedSort.entries) {
                    popupMenuBuilder.menu.add(0, 0, 0, sort.toFormattedString())
                }
                popupMenuBuilder.menuItemClickListener = app.listener.SortListener(t, 15)
                val popupHelper = popupMenuBuilder.popupHelper
                // When isShowing is false, showPopup is only reached with an anchor in anchorView.
                if (!popupHelper.isShowing) {
                    if (popupHelper.anchorView == null) {
                        throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                    }
                    popupHelper.showPopup(0, 0, false, false)
                }
            }
        }

    }
}
