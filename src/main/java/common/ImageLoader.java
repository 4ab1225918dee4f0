package common;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

/**
 * The settings screen's name for two helpers R8 merged: the fragment view-binding delegate
 * (a.ImageLoader.viewBinding) and the profile photo load (app.image.ImageLoader).
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static android.support.v4.media.session.y_2 viewBinding(Fragment fragment, Function1 bind) {
        return a.ImageLoader.viewBinding(fragment, bind);
    }

    public static void loadProfilePhoto(ImageView view, String photoUrl, long premium) {
        app.image.ImageLoader.loadProfilePhoto(view, photoUrl, premium);
    }
}
