package app.browse

import androidx.recyclerview.widget.RecyclerView
import app.binding.BrowseItemBinding
import app.home.adapter.PosterSize
import com.bumptech.glide.RequestManager

/** A browse result card: its binding, the shared Glide manager, its size and the click callback. */
class PosterViewHolder(
    val requestManager: RequestManager,
    val binding: BrowseItemBinding,
    val layoutType: PosterSize,
    val listener: (Any?) -> Any?,
) : RecyclerView.ViewHolder(binding.rootLayout)
