/*
 * Holds a comment or reply row for CommentAdapter2, like CommentItemHolder does for
 * CommentAdapter. It keeps the binding, its adapter and two colors fetched once when the holder is
 * made.
 */
package app.comments;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.MainBinding;

public final class CommentViewHolder2 extends RecyclerView.ViewHolder {
    // Only read (and discarded) by ModuleProvider
    public static final int INIT_MARKER;
    public final CommentAdapter2 owner;
    public final MainBinding binding;
    public final int primaryColor;
    public final int secondaryColor;

    static {
        // Assigned in a static block rather than as a constant, so a read from another class runs
        // this class's static initializer if it has not run yet.
        INIT_MARKER = 0;
    }

    public CommentViewHolder2(CommentAdapter2 adapter, MainBinding binding) {
        super((ConstraintLayout) binding.root);
        this.owner = adapter;
        this.binding = binding;
        View root = (ConstraintLayout) binding.root;
        primaryColor = root.getContext().getColor(2131100493);
        secondaryColor = root.getContext().getColor(2131100496);
    }
}
