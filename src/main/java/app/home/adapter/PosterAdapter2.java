/*
 * Shows a list of posters, each in a PosterViewHolder2 of one fixed size, along with its watch
 * history and bookmark state. Every bind searches the history and subscription lists for the
 * poster at that position, so no lookup state is kept between binds.
 */
package app.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.ItemCardBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ixrerio.app.ixrerio.model.anime.Poster;
import ixrerio.app.ixrerio.model.user.History;
import ixrerio.app.ixrerio.model.user.SubscribeData;

public final class PosterAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public com.bumptech.glide.RequestManager glide;

    public final List<Poster> posters;
    public final List<History> histories;
    public final List<SubscribeData> subscriptions;
    public final PosterSize size;
    public final Function1 onPosterClick;

    // size default
    public PosterAdapter2(
            @NonNull List<Poster> data,
            List<History> histories,
            List<SubscribeData> subscriptions,
            @NonNull Function1 onPosterClick) {
        // Without a size argument the cards use PosterSize.BIG.
        this(data, histories, subscriptions, PosterSize.BIG, onPosterClick);
    }

    public PosterAdapter2(
            @NonNull List<Poster> data,
            List<History> histories,
            List<SubscribeData> subscriptions,
            @NonNull PosterSize size,
            @NonNull Function1 onPosterClick) {
        // The lists are kept by reference, so getItemCount() always reports the current size of posters.
        this.posters = data;
        this.histories = histories;
        this.subscriptions = subscriptions;
        this.size = size;
        this.onPosterClick = onPosterClick;
    }

    @Override
    public final int getItemCount() {
        return posters.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The Glide request manager comes from the first parent context and is shared by every
        // holder this adapter creates.
        if (glide == null) {
            glide = com.bumptech.glide.Glide.with(parent.getContext());
        }

        ItemCardBinding binding = ItemCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new PosterViewHolder2(glide, binding, size, onPosterClick);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        var viewHolder = (PosterViewHolder2) holder;


       var poster = posters.get(position);

        History history = null;

        // Takes the first history whose episode id equals the poster's episode_id, compared with
        // ==. A null list means no history. Each bind scans the whole list.
        if (histories != null) {
            history = histories.stream().filter(
                    x -> x.getEpisodeId() == posters.get(position).getEpisode_id()
            ).findFirst().orElse(null);
        }

        boolean isBookmarked = false;
        // A poster is bookmarked when any subscription's pinnedable id equals its id; with a null
        // subscription list it never is.
        if (subscriptions != null) {
            isBookmarked = subscriptions.stream().anyMatch(
                    x -> x.getPinnedable_id() == posters.get(position).getId()
            );
        }

        viewHolder.bindPoster(poster, history, isBookmarked);
    }
}
