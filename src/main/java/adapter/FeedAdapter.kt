/*
 * Backs a RecyclerView in one of two modes fixed at construction: mode 0 lists player track rows
 * (label, optional subtitle, optional icon) for a PlayerControlView, and mode 1 lists a user's
 * profile comments and watch history. The untyped fields source, labels, subtitles and items are
 * reused by both modes and cast on each access, so every method branches on mode before touching
 * them. In mode 1 the caller must assign source (a ProfileFilter), subtitles (a ProfileModel) and
 * items (an ArrayList) before the list is shown, then call refresh to rebuild items and notify the
 * RecyclerView. getItemViewType picks history or comment rows, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it from items and the profile.
 */
package adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerControlView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ListBinding
import app.binding.MainBinding
import app.binding.ProfileHeaderBinding
import browse.BrowseClickListener
import collections.ListUtils
import filters.ItemPredicate
import app.text.StringFormat
import app.image.ImageLoader
import app.support.Logger2
import app.listener.SwitchClickListener
import profile.CommentViewHolder
import profile.HistoryViewHolder
import profile.ProfileFilter
import app.ads.TimeUtils
import app.ui.ViewUtils
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.model.user.PanelHistory
import ixrerio.app.ixrerio.model.user.profile.ProfileComment
import ixrerio.app.ixrerio.model.user.profile.ProfileModel

class FeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set once by the chosen constructor; 0 selects player track rows, 1 selects the profile feed.
     */
    @JvmField
    val mode: Int
    /**
     * Holds the PlayerControlView in mode 0 and the ProfileFilter in mode 1; refresh and
     * isItemEnabled cast it without checking.
     */
    @JvmField
    var source: Any? = null
    @JvmField
    var labels: Any? = null
    /**
     * An Array<String?> of per-row subtitles in mode 0, but the ProfileModel whose user header is
     * shown on every row in mode 1.
     */
    @JvmField
    var subtitles: Any? = null
    /**
     * An Array<Drawable?> of icons in mode 0, an ArrayList of ProfileComment and PanelHistory
     * entries in mode 1.
     */
    @JvmField
    var items: Any? = null

    // Mode 1 constructor: Profile items
    constructor() : super() {
        // Leaves every data field null; getItemCount casts items to ArrayList, so items must be
        // set before the adapter is attached.
        this.mode = 1
    }

    // Mode 0 constructor: PlayerControlView
    constructor(view: PlayerControlView, labels: Array<String>, icons: Array<Drawable?>) : super() {
        this.mode = 0
        this.source = view
        this.labels = labels
        // Every subtitle starts null, so each row's subtitle view stays hidden until its entry is
        // filled in.
        this.subtitles = arrayOfNulls<String>(labels.size)
        this.items = icons
    }

    override fun getItemCount(): Int {
        return when (mode) {
            // Mode 0 counts labels; subtitles and icons are indexed by the same position, so they
            // must be at least as long.
            0 -> (labels as Array<String>).size
            else -> (items as ArrayList<*>).size
        }
    }

    override fun getItemId(i: Int): Long {
        return when (mode) {
            // Position serves as the stable id, which holds because mode 0 rows are never removed,
            // only collapsed.
            0 -> i.toLong()
            else -> super.getItemId(i)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            1 -> {
                val item = (items as ArrayList<*>)[position]
                // Logic: if (item !is ProfileComment && item is PanelHistory) return 1
                if (item !is ProfileComment && item is PanelHistory) 1 else 0
            }
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (mode) {
            0 -> {
                val labelHolder = holder as LabelHolder
                // Disabled rows are collapsed to 0x0 instead of removed, so positions and ids stay
                // fixed.
                if (isItemEnabled(i)) {
                    labelHolder.itemView.layoutParams =
                        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                } else {
                    labelHolder.itemView.layoutParams =
                        RecyclerView.LayoutParams(0, 0)
                }
                labelHolder.title.setText((labels as Array<String>)[i])
                val subtitle = (subtitles as Array<String?>)[i]
                if (subtitle == null) {
                    labelHolder.subtitle.visibility = 8 // View.GONE
                } else {
                    // A recycled holder may have hidden it for an earlier row.
                    labelHolder.subtitle.visibility = 0 // View.VISIBLE
                    labelHolder.subtitle.text = subtitle
                }
                // A null icon hides the ImageView; otherwise it is shown again, since a recycled
                // holder may have hidden it.
                val drawable = (items as Array<Drawable?>)[i]
                if (drawable == null) {
                    labelHolder.icon.visibility = 8 // View.GONE
                } else {
                    labelHolder.icon.visibility = 0 // View.VISIBLE
                    labelHolder.icon.setImageDrawable(drawable)
                }
            }
            else -> {
                // The holder class, chosen in onCreateViewHolder from the view type, decides which
                // branch fills the row.
                if (holder is CommentViewHolder) {
                    val comment = (items as ArrayList<*>)[i] as ProfileComment
                    val binding = holder.binding
                    val headerBinding = binding.footer as ProfileHeaderBinding
                    
                    // The adapter's 'subtitles' holds the ProfileModel
                    val profile = (holder.adapter.subtitles) as ProfileModel?
                    val user = profile?.user
                    
                    if (user != null) {
                        // The author photo is loaded only when the profile and its user are
                        // present; a null photo is passed on as an empty string along with the
                        // premium flag.
                        ImageLoader.loadProfilePhoto(headerBinding.progressBar as ImageView, user.photo ?: "", user.premium)
                    }
                    ImageLoader.loadImage(headerBinding.avatarImage, comment.episode.anime.image())
                    
                    (headerBinding.dividerOne as TextView).text = "#" + (profile?.user?.id)
                    (headerBinding.dividerTwo as TextView).text = (profile?.user?.name)
                    
                    headerBinding.subtitleText.text = comment.episode.anime.title
                    headerBinding.titleText.text = StringFormat.append("Episode ", comment.episode.name)
                    
                    // createdAt is converted to local milliseconds first, then rendered as
                    // relative time text.
                    val timeString = TimeUtils.formatRelativeTime(TimeUtils.toLocalMillis(comment.createdAt))
                    headerBinding.actionText.text = timeString
                    
                    headerBinding.rootView.setOnClickListener(SwitchClickListener(comment, 10))
                    
                    val replies = comment.replies
                    val mainBinding = binding.header as MainBinding
                    // Zero replies shows the bare label; any other count is formatted by ViewUtils
                    // and suffixed with " Replies".
                    if (replies == 0L) {
                        (mainBinding.footer as TextView).text = "Reply"
                    } else {
                        (mainBinding.footer as TextView).text = ViewUtils.formatCount(comment.replies) + " Replies"
                    }
                    
                    (binding.root as ConstraintLayout).setOnClickListener(BrowseClickListener(holder.adapter, 8, comment))
                    (mainBinding.header as TextView).text = comment.content
                }
                
                if (holder is HistoryViewHolder) {
                    val history = (items as ArrayList<*>)[i] as PanelHistory
                    val binding = holder.binding
                    val headerBinding = binding.list as ProfileHeaderBinding
                    // History rows read the same ProfileModel header as comment rows, so both show
                    // the profile owner's name and id.
                    val profile = (holder.adapter.subtitles) as ProfileModel?
                    val user = profile?.user
                    
                    if (user != null) {
                        ImageLoader.loadProfilePhoto(headerBinding.progressBar as ImageView, user.photo ?: "", user.premium)
                    }
                    ImageLoader.loadImage(headerBinding.avatarImage, history.image())
                    
                    (headerBinding.dividerOne as TextView).text = "#" + (profile?.user?.id)
                    (headerBinding.dividerTwo as TextView).text = (profile?.user?.name)
                    
                    headerBinding.subtitleText.text = history.anime_title
                    headerBinding.titleText.text = StringFormat.append("Episode ", history.episode_name)
                    
                    val timeString = TimeUtils.formatRelativeTime(TimeUtils.toLocalMillis(history.createdAt))
                    headerBinding.actionText.text = timeString
                    
                    val progress = history.progress
                    val maxProgress = history.maxProgress
                    // Scaled to per-mille of the episode length, e.g. progress 30 of maxProgress
                    // 120 gives 0.25 * 1000 = 250.
                    val percent = (progress.toDouble() / maxProgress) * 1000
                    (binding.footer as ProgressBar).setProgress(percent.toInt(), false)
                    
                    // Builds "watched / total" from the same two raw values, each formatted as a
                    // duration.
                    binding.empty.text = StringFormat.append(
                        StringFormat.append(TimeUtils.formatDuration(progress), " / "),
                        TimeUtils.formatDuration(maxProgress)
                    )
                    
                    binding.root.setOnClickListener(SwitchClickListener(history, 11))
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        when (mode) {
            0 -> {
                val v = source as PlayerControlView
                return LabelHolder(
                    v,
                    LayoutInflater.from(v.context).inflate(R.layout.player_track_item, viewGroup, false)
                )
            }
            else -> {
                // View type 1 comes from getItemViewType for PanelHistory entries; every other
                // type gets the comment layout.
                if (i == 1) {
                     // Required children are looked up in the order header, avatar_image, footer,
                     // empty; the first one missing throws NullPointerException naming its
                     // resource, so layout edits must keep all four ids.
                     val inflate = Logger2.inflate(viewGroup, R.layout.item_history_compact, viewGroup, false)
                     val headerId = R.id.header
                     val headerView = ViewBindings.findChildViewById<View>(inflate, headerId)
                     if (headerView != null) {
                         val headerBinding = ProfileHeaderBinding.bind(headerView)
                         val avatarId = R.id.avatar_image
                         val avatarImage = ViewBindings.findChildViewById(inflate, avatarId) as ImageView?
                         if (avatarImage != null) {
                             val footerId = R.id.footer
                             val footer = ViewBindings.findChildViewById(inflate, footerId) as ProgressBar?
                             if (footer != null) {
                                 val emptyId = R.id.empty
                                 val empty = ViewBindings.findChildViewById(inflate, emptyId) as TextView?
                                 if (empty != null) {
                                     val listBinding = ListBinding(inflate as ConstraintLayout, headerBinding, footer, empty, 3)
                                     return HistoryViewHolder(this, listBinding)
                                 }
                                 throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(emptyId))
                             }
                             throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(footerId))
                         }
                         throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(avatarId))
                     }
                     throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(headerId))
                }
                
                // The comment layout must contain both body and header; body is bound as the inner
                // MainBinding and header as the ProfileHeaderBinding.
                val inflate = Logger2.inflate(viewGroup, R.layout.item_comment, viewGroup, false)
                val mainHeaderId = R.id.body
                val mainHeaderView = ViewBindings.findChildViewById<View>(inflate, mainHeaderId)
                if (mainHeaderView != null) {
                    val mainHeaderBinding = MainBinding.bind(mainHeaderView)
                    val profileHeaderId = R.id.header
                    val profileHeaderView = ViewBindings.findChildViewById<View>(inflate, profileHeaderId)
                    if (profileHeaderView != null) {
                        val profileHeaderBinding = ProfileHeaderBinding.bind(profileHeaderView)
                        val cll = inflate as ConstraintLayout
                        val mainBinding = MainBinding(cll, mainHeaderBinding, profileHeaderBinding, 8)
                        return CommentViewHolder(this, mainBinding)
                    }
                    throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(profileHeaderId))
                }
                throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(mainHeaderId))
            }
        }
    }

    fun refresh() {
        // The old count is captured before clearing because the notifications below compare it
        // with the new size.
        val size = (items as ArrayList<*>).size
        (items as ArrayList<*>).clear()
        
        val source = source as ProfileFilter
        // Comments are added before histories, so under ALL every comment precedes every history
        // entry.
        if (source == ProfileFilter.ALL || source == ProfileFilter.COMMENT) {
            val model = subtitles as ProfileModel
            (items as ArrayList<Any?>).addAll(model.comments)
        }
        
        val source2 = source as ProfileFilter
        if (source2 == ProfileFilter.ALL || source2 == ProfileFilter.HISTORY) {
            val model = subtitles as ProfileModel
            (items as ArrayList<Any?>).addAll(model.histories)
        }
        
        // The filtered copy replaces items, so the list that was just refilled is dropped.
        val filtered = ListUtils.toArrayList(
            ListUtils.filter(items as ArrayList<*>, ItemPredicate(7))
        )
        items = filtered
        
        // Notify only the ranges that changed relative to the previous item count
        when {
            // Starting from an empty list, every new row is reported as inserted.
            size == 0 -> notifyItemRangeInserted(0, filtered.size)
            // Shrinking, e.g. from 5 to 3 rows: rows 0..2 are marked changed and the 2 rows from
            // position 3 are removed.
            size > filtered.size -> {
                notifyItemRangeChanged(0, (items as ArrayList<*>).size)
                notifyItemRangeRemoved((items as ArrayList<*>).size, size - (items as ArrayList<*>).size)
            }
            // Growing, e.g. from 3 to 5 rows: rows 0..2 are marked changed and 2 rows are inserted
            // at position 3.
            size < (items as ArrayList<*>).size -> {
                notifyItemRangeChanged(0, size)
                notifyItemRangeInserted(size, (items as ArrayList<*>).size - size)
            }
            else -> {
                // Equal sizes rebind every row, because contents may differ even when the count
                // does not.
                notifyItemRangeChanged(0, size)
            }
        }
    }

    fun isItemEnabled(i: Int): Boolean {
        // Valid only in mode 0, where source holds the PlayerControlView; onBindViewHolder uses
        // the result to collapse disabled rows.
        val view = source as PlayerControlView
        // With no player attached, every row reports disabled, including rows past index 1.
        val player = view.player ?: return false
        return when (i) {
            0 -> player.isCommandAvailable(13)
            // Row 1 needs both commands to be available; rows from index 2 are always enabled
            // while a player exists.
            1 -> player.isCommandAvailable(30) && player.isCommandAvailable(29)
            else -> true
        }
    }
}
