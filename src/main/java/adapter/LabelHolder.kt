/*
 * RecyclerView view holder that looks up a row's title, subtitle and icon views once, when it is
 * built, and keeps the player control view that the row belongs to.
 */
package adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.ui.PlayerControlView
import androidx.recyclerview.widget.RecyclerView
import ixrerio.app.ixrerio.R

/** A row of FeedAdapter's player-settings mode: title, subtitle and icon. */
class LabelHolder(@JvmField val controlView: PlayerControlView, itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The !! throws when the row layout lacks any of these three ids, so a layout mismatch shows
     * up when the holder is created rather than when a row is bound.
     */
    @JvmField val title: TextView = itemView.findViewById<TextView>(R.id.track_item_title)!!
    @JvmField val subtitle: TextView = itemView.findViewById<TextView>(R.id.track_item_subtitle)!!
    @JvmField val icon: ImageView = itemView.findViewById<ImageView>(R.id.track_item_icon)!!
}
