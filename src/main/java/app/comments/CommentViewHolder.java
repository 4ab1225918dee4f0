/*
 * View holder that keeps its CommentAdapter2 and a binding whose root must be a ConstraintLayout,
 * which becomes the holder's item view.
 */
package app.comments;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.MainBinding;

public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public final MainBinding binding;
    public final CommentAdapter2 owner;

    public CommentViewHolder(CommentAdapter2 commentAdapter2, MainBinding mainBinding) {
        super((ConstraintLayout) mainBinding.root);
        this.owner = commentAdapter2;
        this.binding = mainBinding;
    }
}
