/*
 * Holds the genre screen's views, all handed in by the caller except the empty state, which the
 * constructor finds itself under root. getRoot returns root, and callers reach the empty state
 * through emptyState.root rather than a direct view field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ixrerio.app.ixrerio.R;

/**
 * The genre screen (layout fragment_genre): back button, loading shimmer, title, results grid,
 * search text, sort button with its label, and the empty state shown when a genre has no anime.
 */
public final class FragmentGenreBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final ShimmerBinding shimmer;
    public final TextView title;
    public final RecyclerView recyclerView;
    public final TextView searchInput;
    public final LinearLayout sortButton;
    public final TextView sortLabel;
    public final EmptyState emptyState;

    public FragmentGenreBinding(ConstraintLayout root, ImageView backButton, ShimmerBinding shimmer, TextView title,
            RecyclerView recyclerView, TextView searchInput, LinearLayout sortButton, TextView sortLabel) {
        this.root = root;
        this.backButton = backButton;
        this.shimmer = shimmer;
        this.title = title;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.sortButton = sortButton;
        this.sortLabel = sortLabel;
        // findViewById searches root and all its descendants, so genre_empty may sit at any depth;
        // it is looked up once, when the binding is built, and then kept.
        this.emptyState = new EmptyState(root.findViewById(R.id.genre_empty));
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** The empty state's root view. */
    public static final class EmptyState {
        /**
         * Kept as a plain View, so only View methods are available on it without a cast.
         */
        public final View root;

        public EmptyState(View root) {
            this.root = root;
        }
    }
}
