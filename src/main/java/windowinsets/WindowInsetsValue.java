package windowinsets;

import androidx.core.view.WindowInsetsCompat;

/** WindowInsetsCompat under the name the code uses; impl is the part it reads the system insets from. */
public final class WindowInsetsValue {
    public final WindowInsetsCompat compat;
    public final WindowInsetsImpl impl;

    public WindowInsetsValue(WindowInsetsCompat compat) {
        this.compat = compat;
        this.impl = new WindowInsetsImpl(compat);
    }
}
