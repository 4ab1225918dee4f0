/*
 * Holds one comment row's binding for CommentAdapter. Two colors are read once from the row's
 * Context when the holder is created, so binding code can reuse them on every bind without looking
 * them up again.
 */
package app.comments;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.MainBinding;

public final class CommentItemHolder extends RecyclerView.ViewHolder {
    public final MainBinding binding;
    public final CommentAdapter owner;
    public final int primaryColor;
    public final int secondaryColor;

    public CommentItemHolder(CommentAdapter adapter, MainBinding binding) {
        super((ConstraintLayout) binding.root);
        this.owner = adapter;
        this.binding = binding;
        View root = (ConstraintLayout) binding.root;
        primaryColor = root.getContext().getColor(2131100493);
        secondaryColor = root.getContext().getColor(2131100496);
    }
}
