/*
 * Shows a comment thread in a RecyclerView. getItemCount and getItemViewType reserve positions 0
 * and 1. onAttachedToRecyclerView reads the stored reported ids and starts reply loading once.
 * onBindViewHolder maps each position to a comment and wires its click, long-press and editor
 * callbacks. The reported field is read here and also replaced by CommentActionLambda after a
 * report, so rows rebound later show the new state.
 */
package app.comments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.MainBinding;
import app.binding.ProfileHeaderBinding;
import app.data.AppPrefs;
import app.ui2.UiHelper;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.app.ReportedComments;
import ixrerio.app.ixrerio.model.user.AppUser;

import app.billing.CommentSubmitHandler;
import app.billing.MainActivityHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * The replies sheet: row 0 is the comment, row 1 the reply input, the replies (items, loaded
 * when the list is attached) follow from row 2. onDeleteReply deletes a reply (its id),
 * onSendReply sends a reply, onProfileClick opens a profile.
 */
public final class CommentAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until assigned; getItemCount counts null as zero, and onAttachedToRecyclerView uses
     * null to decide whether to load.
     */
    public ArrayList items;
    public RecyclerView recyclerView;
    /**
     * Ids the viewer has reported; may be null when nothing is stored, which onBindViewHolder
     * treats as nothing reported.
     */
    public ReportedComments reported;
    public final AppUser user;
    public final AnimeComment comment;
    public final MainActivityHandler onDeleteReply;
    public final CommentSubmitHandler onSendReply;
    public final Function1 onDismiss;
    public final kotlin.jvm.functions.Function1 onProfileClick;

    public CommentAdapter2(AppUser appUser, AnimeComment animeComment, MainActivityHandler mainActivityHandler, CommentSubmitHandler commentSubmitHandler, MainActivityHandler profileHandler) {
        Intrinsics.checkNotNullParameter(animeComment, "comment");
        this.user = appUser;
        this.comment = animeComment;
        this.onDeleteReply = mainActivityHandler;
        this.onSendReply = commentSubmitHandler;
        this.onDismiss = null;
        this.onProfileClick = profileHandler;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        // Two fixed rows plus the replies. With 3 replies the count is 5; with items still null it
        // is 2, so the comment and input show before any reply.
        return (this.items == null ? 0 : this.items.size()) + 2;
    }

    @Override // RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Only position 1 gets type 1, the input row. The comment and every reply share type 0 and
        // so share CommentViewHolder2.
        return position == 1 ? 1 : 0;
    }

    @Override // RecyclerView.Adapter
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.reported = AppPrefs.reportedComments.get();
        // Loading only while items is null stops a second attach from loading again once items is
        // set.
        if (this.items == null) {
            ReplyLoaderKt.loadReplies(this);
        }
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The input row has no comment to bind, so it returns after attaching the editor listener;
        // the CommentViewHolder2 cast below would fail on its holder.
        if (position == 1) {
            EditText input = holder.itemView.findViewById(ixrerio.app.ixrerio.R.id.reply_input);
            input.setOnEditorActionListener(new EditorActionListener(this, 0));
            return;
        }
        CommentViewHolder2 row = (CommentViewHolder2) holder;
        // Replies are offset by the two fixed rows: position 2 shows items[0], and position 5
        // shows items[3].
        AnimeComment shown = position == 0 ? this.comment : (AnimeComment) this.items.get(position - 2);
        boolean reportedByViewer = this.reported != null && this.reported.getIds().contains(Long.valueOf(shown.getId()));
        ProfileHeaderBinding header = (ProfileHeaderBinding) row.binding.detail;
        CommentAdapter.bindComment((MainBinding) row.binding.content, header, shown, reportedByViewer, row.primaryColor, row.secondaryColor);
        // Passes 0 for the top comment and 1 for a reply, so the listener can tell the two apart.
        header.progressBar.setOnClickListener(new CommentClickListener(this, shown, position == 0 ? 0 : 1));
        // The top comment gets no long-press menu; only replies do.
        if (position == 0) {
            return;
        }
        // A long press on a reply opens its menu: profile, delete (own reply, or the viewer is
        // Admin), report (not own, and the author is not Admin).
        ((View) row.binding.root).setOnLongClickListener(view -> {
            Context context = view.getContext();
            // A null user gets id -1, so own is false unless the reply's author id is also -1.
            long viewerId = this.user == null ? -1L : this.user.getId();
            boolean admin = this.user != null && "Admin".equals(this.user.getTitle());
            boolean own = viewerId == shown.getUser().getId();
            // The first flag is own-or-admin and the second excludes the viewer's own and
            // Admin-authored replies. The third flag is false here, where CommentMenuListener
            // passes true.
            UiHelper.showFilterSheet(context, own || admin, !own && !"Admin".equals(shown.getUser().getTitle()), false,
                    () -> new CommentAction(this, shown, 0).invoke(), () -> kotlin.Unit.INSTANCE,
                    () -> new CommentAction(this, shown, 1).invoke(), new CommentActionLambda(shown, this, row, 0));
            return true;
        });
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == 1) {
            // A bare anonymous ViewHolder is enough, because onBindViewHolder reaches this row's
            // view only through findViewById.
            return new RecyclerView.ViewHolder(inflater.inflate(ixrerio.app.ixrerio.R.layout.item_reply_input, viewGroup, false)) {};
        }
        return new CommentViewHolder2(this, MainBinding.inflateComment(inflater, viewGroup));
    }

}
