package ixrerio.app.ixrerio.ui.notification;

import runtime.Intrinsics;

import android.view.View;

import n0.y_2;

import ixrerio.app.ixrerio.R;

/**
 * Only inflates its layout; no views are wired.
 */
public final class NotificationFragment extends y_2 {
    public NotificationFragment() {
        super(Integer.valueOf(R.layout.fragment_notification));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter("view", view);
    }
}
