package windowinsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/** The WindowInsetsCompat implementation part under the name the code uses. */
public final class WindowInsetsImpl {
    private final WindowInsetsCompat compat;

    public WindowInsetsImpl(WindowInsetsCompat compat) {
        this.compat = compat;
    }

    @SuppressWarnings("deprecation")
    public Insets getSystemWindowInsets() {
        return compat.getSystemWindowInsets();
    }
}
