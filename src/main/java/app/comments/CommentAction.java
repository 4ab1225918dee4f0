/*
 * Runs one of three reply actions for a CommentAdapter2 as a no-argument callback that returns
 * Unit, and chains them. The confirm step hands a new kind-2 instance of this class to
 * AlertDialogHelper.showConfirm. Kind 2 reports the deletion through owner.onDeleteReply, removes
 * the reply from owner.items, and notifies the adapter.
 */
package app.comments;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import m4.AlertDialogHelper;

import ixrerio.app.ixrerio.model.anime.AnimeComment;

/**
 * Kind 0 passes the comment's user to onProfileClick, kind 1 asks for confirmation, and any other
 * kind removes the comment.
 */
public final class CommentAction implements Function0<Object> {
    public final int kind;
    public final CommentAdapter2 owner;
    public final AnimeComment comment;

    public CommentAction(final CommentAdapter2 owner, final AnimeComment comment, final int i) {
        super();
        this.kind = i;
        this.owner = owner;
        this.comment = comment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                final CommentAdapter2 owner = this.owner;
                // checkNotNullParameter throws NullPointerException for a null owner or comment
                // before the callback is read.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final AnimeComment animeComment = this.comment;
                Intrinsics.checkNotNullParameter(animeComment, "$comment");
                final Function1 onProfileClick = owner.onProfileClick;
                if (onProfileClick != null) {
                    onProfileClick.invoke(animeComment.getUser());
                }
                return Unit.INSTANCE;
            case 1: {
                final CommentAdapter2 owner2 = this.owner;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                final AnimeComment animeComment2 = this.comment;
                // The prompt asks whether to delete this reply; the kind-2 action passed with it
                // is the one that performs the deletion.
                AlertDialogHelper.showConfirm("Apakah anda yakin ingin menghapus reply ini?", new CommentAction(owner2, animeComment2, 2));
                return Unit.INSTANCE;
            }
            default: {
                final CommentAdapter2 owner3 = this.owner;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                final AnimeComment animeComment3 = this.comment;
                // onDeleteReply is called without a null check, before the local list changes.
                owner3.onDeleteReply.invoke(animeComment3.getId());
                // Linear search for the first item with this id: n2 ends as its index, or -1 when
                // there is no match or items is null. For example, with ids [5, 9] and id 9, n2 is
                // 0 on the first pass and 1 on the second, where the loop stops.
                final long id = animeComment3.getId();
                final ArrayList items = owner3.items;
                int n2;
                if (items != null) {
                    final Iterator iterator = items.iterator();
                    int n = 0;
                    Object next;
                    do {
                        n2 = n;
                        if (iterator.hasNext()) {
                            next = iterator.next();
                            ++n;
                        } else {
                            n2 = -1;
                            break;
                        }
                    } while (((AnimeComment)next).getId() != id);
                }
                else {
                    n2 = -1;
                }
                // With no match nothing is removed or notified, and only the first matching item
                // goes. The notified position is the list index plus 2, so a reply at index 1 is
                // removed from adapter position 3.
                if (n2 != -1) {
                    final ArrayList items2 = owner3.items;
                    if (items2 != null) {
                        items2.remove(n2);
                    }
                    owner3.notifyItemRangeRemoved(n2 + 2, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
