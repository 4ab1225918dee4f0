/*
 * Finds the profile screen's six child views once from the root and keeps them in final fields, so
 * the fragment reaches them without further lookups. bind fails fast on the first missing id and
 * only then casts each view to the type its field needs.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import ixrerio.app.ixrerio.R;

/** View binding of the profile screen (layout fragment_profile). */
public final class FragmentProfileBinding implements ViewBinding {
    public final View root;
    public final ImageView avatar;
    public final TextView name;
    public final TextView level;
    public final View addPost;
    public final TabLayout tabLayout;
    public final RecyclerView recyclerView;

    public FragmentProfileBinding(View root, ImageView avatar, TextView name, TextView level, View addPost, TabLayout tabLayout, RecyclerView recyclerView) {
        this.root = root;
        this.avatar = avatar;
        this.name = name;
        this.level = level;
        this.addPost = addPost;
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
    }

    /** Binds the profile root view; a missing view throws naming its id. */
    public static FragmentProfileBinding bind(View view) {
        // This order must match the constructor's argument order because views are passed by
        // index; for example, index 3 (add post) goes in as a plain View.
        int[] ids = {R.id.profile_avatar, R.id.profile_name, R.id.profile_level, R.id.profile_add_post, R.id.profile_tabs, R.id.profile_list};
        View[] views = new View[ids.length];
        for (int k = 0; k < ids.length; k++) {
            views[k] = view.findViewById(ids[k]);
            if (views[k] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[k]));
            }
        }
        // A view of the wrong type for its slot throws ClassCastException here, after every id has
        // been found.
        return new FragmentProfileBinding(view, (ImageView) views[0], (TextView) views[1], (TextView) views[2], views[3], (TabLayout) views[4], (RecyclerView) views[5]);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
