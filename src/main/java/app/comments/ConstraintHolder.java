/*
 * View holder that wraps a binding whose root must be a ConstraintLayout, used as the item view,
 * and keeps the CommentAdapter2 it belongs to.
 */
package app.comments;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.MainBinding;

public final class ConstraintHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_KIND = 0;
    public final MainBinding binding;
    public final CommentAdapter2 owner;

    public ConstraintHolder(final CommentAdapter2 owner, final MainBinding binding) {
        super((ConstraintLayout)binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
