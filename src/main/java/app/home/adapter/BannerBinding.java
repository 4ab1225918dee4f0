/*
 * Looks up the banner's four views by id once, when constructed, and keeps them in final fields;
 * getRoot returns the view it was built from. findViewById returns null for an absent id, so a
 * missing view shows up only when its field is used.
 */
package app.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ixrerio.app.ixrerio.R;
import androidx.viewbinding.ViewBinding;

/** The home banner (layout home_banner): background takes the poster's palette colour. */
public final class BannerBinding implements ViewBinding {
    public final View root;
    public final View background;
    public final ImageView image;
    public final TextView title;
    public final TextView episode;

    public BannerBinding(View root) {
        this.root = root;
        this.background = root.findViewById(R.id.home_banner_background);
        this.image = root.findViewById(R.id.home_banner_image);
        this.title = root.findViewById(R.id.home_banner_title);
        this.episode = root.findViewById(R.id.home_banner_episode);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
