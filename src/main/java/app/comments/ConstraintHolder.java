package app.comments;

import S1.Y_2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.MainBinding;

public final class ConstraintHolder extends Y_2 {
    public static final int DEFAULT_KIND = 0;
    public final MainBinding binding;
    public final CommentAdapter2 owner;

    public ConstraintHolder(final CommentAdapter2 owner, final MainBinding binding) {
        // The binding root must be a ConstraintLayout, or the cast throws ClassCastException.
        super((ConstraintLayout)binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
