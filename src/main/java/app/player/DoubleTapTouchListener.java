/*
 * Sends each touch on a view to two places: the fragment's motion layout (bound as durationText)
 * and one gesture detector. The detector's result alone decides whether the touch counts as
 * consumed. The action field only picks which branch runs. The two branches differ just in the
 * parameter name given to the null check.
 */
package app.player;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import ixrerio.app.ixrerio.custom.view.PlayerScreenMotionLayout;
import kotlin.jvm.internal.Intrinsics;

public final class DoubleTapTouchListener implements View.OnTouchListener {
    /**
     * Selects the onTouch branch. 0 is the one that checks the detector as the replay one, and any
     * other value is the one that checks it as the forward one.
     */
    public final int action;
    public final PlayerFragment fragment;
    public final GestureDetectorCompat gestureDetector;

    public DoubleTapTouchListener(PlayerFragment playerFragment, GestureDetectorCompat detector, int i) {
        this.action = i;
        this.fragment = playerFragment;
        this.gestureDetector = detector;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.action) {
            case 0:
                PlayerFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                GestureDetectorCompat doubleTapGestureReplay = this.gestureDetector;
                Intrinsics.checkNotNullParameter(doubleTapGestureReplay, "$doubleTapGestureReplay");
                ((PlayerScreenMotionLayout) this$0.getBinding().durationText).onTouchEvent(motionEvent);
                // The motion layout sees the event first, but its result is discarded. If the
                // detector returns false, the view reports the touch as unconsumed even when the
                // layout handled it.
                return doubleTapGestureReplay.onTouchEvent(motionEvent);
            default:
                PlayerFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                GestureDetectorCompat doubleTapGestureForward = this.gestureDetector;
                Intrinsics.checkNotNullParameter(doubleTapGestureForward, "$doubleTapGestureForward");
                ((PlayerScreenMotionLayout) this$02.getBinding().durationText).onTouchEvent(motionEvent);
                return doubleTapGestureForward.onTouchEvent(motionEvent);
        }
    }
}
