/*
 * Binds the comment list's header from its CommentAdapter's state. The constructor attaches, once
 * per holder, the listeners that depend only on the adapter and this holder. bind redraws the rest
 * from owner.episode (the loaded detail, null while loading), owner.activeStream (anime and
 * episode) and owner.comments(). bindReact and refreshSort can also be called alone to redraw just
 * the reaction chips or the sort marks.
 */
package app.comments;

import android.view.View;

import app.binding.SearchBinding;
import app.data.AppPrefs;
import app.home.ContentAdapter;
import app.stream.StreamSession;

import ixrerio.app.ixrerio.model.anime.AnimeDetail;
import ixrerio.app.ixrerio.model.anime.Episode;
import ixrerio.app.ixrerio.model.anime.EpisodeDetail;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row 0 of the player's comment list: the episode header (layout item_episode_header, bound as
 * SearchBinding). It shows the episode name, the viewer's reaction (like = chipCardA with
 * iconView, dislike = chipCardB with closeIcon), the comment count, the sort choice (newest =
 * sortContainer/sortLabel, top = filterContainer/historyLabel), the anime's episodes (resultList), the two episode actions
 * (backButton, clearButton), the report button (chipCardC) and the comment input (searchInput).
 * While the episode detail is loading only the shimmer shows.
 */
public final class EpisodeHeaderHolder extends RecyclerView.ViewHolder {
    // Only read (and discarded) by ModuleProvider case 1.
    public static final int INIT_MARKER;

    public final CommentAdapter owner;
    public final SearchBinding binding;

    static {
        INIT_MARKER = 0;
    }

    public EpisodeHeaderHolder(CommentAdapter owner, SearchBinding binding) {
        super(binding.rootView);
        this.owner = owner;
        this.binding = binding;
        // EpisodeClickListener's kind picks the action: 0 for backButton, 1 for clearButton, 2 for
        // the report chip.
        binding.backButton.setOnClickListener(new EpisodeClickListener(owner, 0));
        binding.clearButton.setOnClickListener(new EpisodeClickListener(owner, 1));
        binding.chipCardC.setOnClickListener(new EpisodeClickListener(owner, 2));
        binding.filterContainer.setOnClickListener(new ReactToggleListener(owner, this, 0));
        binding.sortContainer.setOnClickListener(new ReactToggleListener(owner, this, 1));
        binding.searchInput.setOnEditorActionListener(new EditorActionListener(owner, 1));
    }

    public final void bind() {
        EpisodeDetail detail = this.owner.episode;
        // activeStream is a pair of anime and episode. While detail is null the episode's own name
        // titles the header, so the episode must already be set when bind runs.
        Episode episode = (Episode) this.owner.activeStream.getSecond();
        binding.titleText.setText(detail != null ? detail.getName() : episode.getName());
        // The anime's episodes (ContentAdapter's episode mode): a card plays its episode.
        binding.resultList.setAdapter(new ContentAdapter(new StreamSession((AnimeDetail) this.owner.activeStream.getFirst(), episode), this.owner.onEpisodeClick));
        boolean loading = detail == null;
        binding.shimmerList.setVisibility(loading ? View.VISIBLE : View.GONE);
        // The reaction chips are disabled while loading, so taps can't reach a listener left from
        // an earlier bind before the new detail arrives.
        binding.chipCardA.setEnabled(!loading);
        binding.chipCardB.setEnabled(!loading);
        int count = this.owner.comments().size();
        binding.countText.setText(String.valueOf(count));
        // The empty text needs both a loaded detail and no comments. With 0 comments the count
        // reads 0 either way, but the empty text shows only once detail is non-null.
        binding.emptyText.setVisibility(!loading && count == 0 ? View.VISIBLE : View.GONE);
        if (detail != null) {
            // Each ReactClickListener gets the react value that bindReact treats as selected for
            // its chip: 1 for the like chip, 0 for the dislike chip.
            binding.chipCardA.setOnClickListener(new ReactClickListener(detail, this.owner, binding, 1));
            binding.chipCardB.setOnClickListener(new ReactClickListener(detail, this.owner, binding, 0));
            bindReact(binding, detail);
        }
        refreshSort();
    }

    /** Draws the viewer's reaction: 1 like, 0 dislike, -1 none. */
    public static void bindReact(SearchBinding binding, EpisodeDetail detail) {
        // Any value other than 1 or 0, such as -1, leaves both chips unselected at 0.4 alpha.
        int react = detail.getReact();
        binding.chipCardA.setSelected(react == 1);
        binding.iconView.setAlpha(react == 1 ? 1f : 0.4f);
        binding.chipCardB.setSelected(react == 0);
        binding.closeIcon.setAlpha(react == 0 ? 1f : 0.4f);
    }

    /** Marks the sort in use (AppPrefs.getSortTopComment): top or newest. */
    public final void refreshSort() {
        // The preference is read on every call, so a change shows on the next refreshSort. For
        // example, top true selects the top container with its label at full alpha and dims the
        // newest label to 0.5.
        boolean top = AppPrefs.getSortTopComment().get();
        binding.filterContainer.setSelected(top);
        binding.historyLabel.setAlpha(top ? 1f : 0.5f);
        binding.sortContainer.setSelected(!top);
        binding.sortLabel.setAlpha(top ? 0.5f : 1f);
    }
}
