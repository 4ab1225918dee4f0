package a;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

/** Makes a fragment's view-binding delegate: viewBinding(fragment, bind) with bind(View) -> binding. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static android.support.v4.media.session.y_2 viewBinding(Fragment fragment, Function1 bind) {
        return new android.support.v4.media.session.y_2(fragment, bind);
    }
}
