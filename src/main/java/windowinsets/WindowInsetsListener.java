package windowinsets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** OnApplyWindowInsetsListener under the name the code implements, with the insets as WindowInsetsValue. */
public interface WindowInsetsListener extends OnApplyWindowInsetsListener {
    WindowInsetsValue onApplyWindowInsets(View view, WindowInsetsValue insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyWindowInsets(view, new WindowInsetsValue(insets)).compat;
    }
}
