package g2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** ViewBinding under the name the app's bindings implement: b() is getRoot(). */
public interface a_2 extends ViewBinding {

    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
