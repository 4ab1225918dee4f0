package app.comments;

import android.view.LayoutInflater;
import android.view.View;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.binding.MainBinding;
import app.binding.ProfileHeaderBinding;
import app.binding.SearchBinding;
import app.data.AppPrefs;

import app.billing.BillingViewModel;

import app.player.ContentPusher;
import app.player.EpisodeDownloadAction;
import app.player.PlayerCallback;
import app.player.SeekFunctionAdapter;
import app.player.UserOrEpisodeHandler;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Job;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.anime.EpisodeDetail;
import ixrerio.app.ixrerio.model.app.ReportedComments;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter for the comment list. It holds the episode, the reported comments and the callbacks that
 * rows and the input field hand their actions to.
 */
public final class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Pair activeStream;
    public EpisodeDetail episode;
    public Job job;
    public ReportedComments reportedComments;
    /**
     * Typed as Object. It starts as the shared empty list, so it is never null before data
     * arrives.
     * PlayerCallback reads it under the name placeholder; comments() is the same list.
     */
    public Object placeholder;
    public final PlayerCallback onDeleteClick;
    public final EpisodeDownloadAction onEditClick;
    public final UserOrEpisodeHandler onEpisodeClick;
    public final PlayerCallback onCommentClick;
    public final PlayerCallback onReact;
    public final EpisodeDownloadAction onReplyClick;
    /** Opens a commenter's profile (PlayerFragment.onProfileClick). */
    public final UserOrEpisodeHandler onProfileClick;
    public final ContentPusher onSendComment;
    public final SeekFunctionAdapter onSeek;

    /**
     * Only billingViewModel and activeStream are null-checked. billingViewModel is not stored, and
     * a null there is reported under the name "mainViewModel".
     */
    public CommentAdapter(final BillingViewModel billingViewModel, final Pair activeStream, final PlayerCallback playerCallback, final UserOrEpisodeHandler userOrEpisodeHandler, final UserOrEpisodeHandler userOrEpisodeHandler2, final ContentPusher contentPusher, final SeekFunctionAdapter seekFunctionAdapter, final PlayerCallback playerCallback2, final EpisodeDownloadAction episodeDownloadAction, final EpisodeDownloadAction episodeDownloadAction2, final PlayerCallback playerCallback3) {
        super();
        Intrinsics.checkNotNullParameter(billingViewModel, "mainViewModel");
        Intrinsics.checkNotNullParameter(activeStream, "activeStream");
        // Unlike the callbacks, activeStream stays reassignable after construction.
        this.activeStream = activeStream;
        this.onCommentClick = playerCallback;
        this.onProfileClick = userOrEpisodeHandler;
        this.onEpisodeClick = userOrEpisodeHandler2;
        // EditorActionListener invokes onSendComment without a null check, so a null here fails on
        // the first send.
        this.onSendComment = contentPusher;
        this.onSeek = seekFunctionAdapter;
        this.onReact = playerCallback2;
        this.onReplyClick = episodeDownloadAction;
        this.onEditClick = episodeDownloadAction2;
        this.onDeleteClick = playerCallback3;
        this.placeholder = EmptyList.INSTANCE;
        this.reportedComments = AppPrefs.reportedComments.get();
    }

    /** The comments shown below the header, in display order. */
    public final List<AnimeComment> comments() {
        return (List<AnimeComment>) this.placeholder;
    }

    public final boolean isReported(AnimeComment comment) {
        return this.reportedComments != null && this.reportedComments.getIds().contains(Long.valueOf(comment.getId()));
    }

    /** Row 0 is the episode header; the comments follow. */
    @Override
    public final int getItemCount() {
        return comments().size() + 1;
    }

    @Override
    public final int getItemViewType(final int n) {
        return n == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder itemHolder, final int n) {
        if (itemHolder instanceof EpisodeHeaderHolder) {
            ((EpisodeHeaderHolder) itemHolder).bind();
            return;
        }
        CommentItemHolder holder = (CommentItemHolder) itemHolder;
        AnimeComment comment = comments().get(n - 1);
        MainBinding body = (MainBinding) holder.binding.content;
        ProfileHeaderBinding header = (ProfileHeaderBinding) holder.binding.detail;
        bindComment(body, header, comment, isReported(comment), holder.primaryColor, holder.secondaryColor);
        ((View) holder.binding.root).setOnClickListener(new ProfileClickListener(this, comment, 1));
        header.progressBar.setOnClickListener(new ProfileClickListener(this, comment, 0));
        // A long press opens the comment's menu (profile, reply, delete, report).
        CommentMenuListener menu = new CommentMenuListener(holder, comment, this, n);
        ((View) holder.binding.root).setOnLongClickListener(view -> {
            menu.onClick(view);
            return true;
        });
    }

    /**
     * Fills one comment row (item_comment): the author header, the text and the replies label. A
     * comment the viewer reported shows a notice in place of its text.
     */
    public static void bindComment(MainBinding body, ProfileHeaderBinding header, AnimeComment comment, boolean reported, int textColor, int mutedColor) {
        ((TextView) header.dividerTwo).setText(comment.getUser().getName());
        ((TextView) header.dividerOne).setText("#" + comment.getUser().getId());
        header.titleText.setText(comment.getUser().getTitle());
        header.subtitleText.setText("Lv " + comment.getUser().getLevel());
        header.actionText.setText(android.text.format.DateUtils.getRelativeTimeSpanString(comment.getCreated_at().getTime()));
        // The anime picture of the profile feed's header has no place in a comment row.
        header.avatarImage.setVisibility(View.GONE);
        TextView text = (TextView) body.content;
        text.setText(reported ? "Komentar ini sudah kamu laporkan" : comment.getContent());
        text.setTextColor(reported ? mutedColor : textColor);
        long replies = comment.getReplies();
        ((TextView) body.detail).setText(replies == 0L ? "Reply" : replies + " Replies");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (n == 0) {
            return new EpisodeHeaderHolder(this, SearchBinding.inflate(inflater, viewGroup));
        }
        return new CommentItemHolder(this, MainBinding.inflateComment(inflater, viewGroup));
    }

    /** addComment: a posted comment goes on top of the list and of the episode's comments. */
    public final void o(final AnimeComment comment) {
        List<AnimeComment> list = new ArrayList<>(comments());
        list.add(0, comment);
        this.placeholder = list;
        if (this.episode != null) {
            this.episode.getComments().add(0, comment);
        }
        notifyItemInserted(1);
        notifyItemChanged(0);
    }

    /** count rows starting at comment index start are gone (the header stays). */
    public final void p(final int n, int i) {
        notifyItemRangeRemoved(i + 1, n);
    }

    /**
     * Shows list (a copy), sorted as AppPrefs.getSortTopComment says: most replies first, else
     * newest first. The header is redrawn with the rest.
     */
    public final void q(final List<AnimeComment> list) {
        List<AnimeComment> sorted = new ArrayList<>(list);
        if (AppPrefs.getSortTopComment().get()) {
            Collections.sort(sorted, (a, c) -> Long.compare(c.getReplies(), a.getReplies()));
        } else {
            Collections.sort(sorted, (a, c) -> c.getCreated_at().compareTo(a.getCreated_at()));
        }
        this.reportedComments = AppPrefs.reportedComments.get();
        this.placeholder = sorted;
        notifyDataSetChanged();
    }

    public final void addComment(final AnimeComment comment) {
        o(comment);
    }

    public final void addComments(final List<AnimeComment> list) {
        q(list);
    }

    public final void submitComments(final List<AnimeComment> list) {
        q(list);
    }

    public final void updateComments(final List<AnimeComment> list) {
        q(list);
    }
}
