/*
 * Shows a screen inflated from the notification layout, with no further setup once the view
 * exists.
 */
package ixrerio.app.ixrerio.ui.notification;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ixrerio.app.ixrerio.R;

public final class NotificationFragment extends Fragment {
    public NotificationFragment() {
        super(Integer.valueOf(R.layout.fragment_notification));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Only checks that the view is non-null.
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
