/*
 * Looks up the player background view inside the given layout each time it is invoked. The result
 * is null when the layout has no view with that id.
 */
package motion;

import android.view.View;

import kotlin.jvm.functions.Function0;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.custom.view.PlayerScreenMotionLayout;

/** Supplies the view a PlayerScreenMotionLayout drag has to start on: the player's background. */
public final class TouchTargetSupplier implements Function0<View> {
    public final PlayerScreenMotionLayout layout;
    public final int kind;

    public TouchTargetSupplier(PlayerScreenMotionLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public View invoke() {
        // The view is not cached, so a view that replaces it in the layout is found on the next
        // call.
        return layout.findViewById(R.id.player_background_view);
    }
}
