/*
 * Holds the root and the detail screen's thirteen child views, found once by bind and kept in
 * final fields so the fragment never looks them up again. bind checks every id before casting: a
 * missing view is reported by its resource name, while a view of the wrong kind fails with
 * ClassCastException when the binding is built. getContext is a shortcut to the root view's
 * context.
 */
package databinding;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ixrerio.app.ixrerio.R;
import androidx.viewbinding.ViewBinding;

/** View binding of the anime detail screen (layout fragment_detail, 2131558487). */
public final class DetailBinding implements ViewBinding {
    public final View root;
    /** The area behind the cover and title; takes the cover's palette colour. */
    public final View header;
    public final ImageView back;
    public final ImageView cover;
    public final TextView title;
    public final TextView info;
    public final TextView genres;
    public final TextView synopsis;
    public final Button subscribe;
    public final TextView episodeCount;
    public final TextView compact;
    public final TextView expand;
    public final LinearLayout episodes;
    public final ProgressBar loading;

    public DetailBinding(View root, View header, ImageView back, ImageView cover, TextView title, TextView info, TextView genres,
                         TextView synopsis, Button subscribe, TextView episodeCount, TextView compact, TextView expand,
                         LinearLayout episodes, ProgressBar loading) {
        this.root = root;
        this.header = header;
        this.back = back;
        this.cover = cover;
        this.title = title;
        this.info = info;
        this.genres = genres;
        this.synopsis = synopsis;
        this.subscribe = subscribe;
        this.episodeCount = episodeCount;
        this.compact = compact;
        this.expand = expand;
        this.episodes = episodes;
        this.loading = loading;
    }

    /** Binds the detail root view; a missing view throws naming its id. */
    public static DetailBinding bind(View view) {
        // This order must match the constructor parameters after root because views are passed by
        // index; index 0 is the header and index 12 the loading spinner.
        int[] ids = {R.id.detail_header, R.id.detail_back, R.id.detail_cover, R.id.detail_title, R.id.detail_info,
                R.id.detail_genres, R.id.detail_synopsis, R.id.detail_subscribe, R.id.detail_episode_count,
                R.id.detail_compact, R.id.detail_expand, R.id.detail_episodes, R.id.detail_loading};
        View[] views = new View[ids.length];
        for (int k = 0; k < ids.length; k++) {
            // findViewById searches the root and all its descendants, not just direct children.
            views[k] = view.findViewById(ids[k]);
            if (views[k] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[k]));
            }
        }
        // The header goes in as a plain View with no cast, so any view type works for it; every
        // other slot is cast to its field's type.
        return new DetailBinding(view, views[0], (ImageView) views[1], (ImageView) views[2], (TextView) views[3],
                (TextView) views[4], (TextView) views[5], (TextView) views[6], (Button) views[7], (TextView) views[8],
                (TextView) views[9], (TextView) views[10], (LinearLayout) views[11], (ProgressBar) views[12]);
    }

    /**
     * Gives the root view's context to code that holds only the binding.
     */
    public Context getContext() {
        return root.getContext();
    }

    @Override
    public View getRoot() {
        return root;
    }
}
