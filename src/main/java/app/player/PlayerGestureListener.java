/*
 * Turns touch gestures into player actions, with kind choosing both the behavior and the type of
 * target. Kinds 0 and 1 expect a PlayerFragment. For them, every touch-down calls
 * scheduleControllerToggle, and a double tap calls seekBy with 10000 or -10000. The double-tap
 * event stream also cancels the fragment's pending controllerToggleJob and shows the player
 * controls. Kind 2 expects a PlayerScreenMotionLayout and handles only single tap up. Its other
 * callbacks, and those of any other kind, fall back to the default listener.
 */
package app.player;

import kotlinx.coroutines.Job;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.media3.ui.PlayerView;

import app.binding.ItemCardBinding;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.custom.view.PlayerScreenMotionLayout;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final Object target;

    /**
     * target is cast according to kind at the moment of use, so pairing a kind with the wrong
     * object type throws ClassCastException on the first matching gesture.
     */
    public PlayerGestureListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public boolean onDoubleTap(MotionEvent motionEvent) {
        // Kind 0 passes 10000 and kind 1 passes -10000 to seekBy, both with true as the first
        // argument. Returning true marks the double tap as handled.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                ((PlayerFragment) this.target).seekBy(true, 10000L);
                return true;
            case 1:
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                ((PlayerFragment) this.target).seekBy(true, -10000L);
                return true;
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        // GestureDetector calls this for the down, the moves and the up of the second tap, so the
        // job check below can run several times during one double tap.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                PlayerFragment playerFragment = (PlayerFragment) this.target;
                Job coroutineJob = playerFragment.controllerToggleJob;
                // While a toggle job is held and G() is false, the job is cancelled at once and k()
                // is called on the player view. Kinds 0 and 1 share this logic.
                if (coroutineJob != null && !coroutineJob.isCompleted()) {
                    kotlinx.coroutines.Job coroutineJob2 = playerFragment.controllerToggleJob;
                    if (coroutineJob2 != null) {
                        coroutineJob2.cancel(null);
                    }
                    ItemCardBinding itemCardBinding = playerFragment.binding;
                    if (itemCardBinding != null) {
                        ((PlayerView) itemCardBinding.statusText).showController();
                        // Both paths return true, so the event counts as consumed whether or not a
                        // job was pending.
                        return true;
                    }
                    // Reaching this line means the binding was never set. The exception is thrown
                    // after the job has already been cancelled.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return true;
            case 1:
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                PlayerFragment playerFragment2 = (PlayerFragment) this.target;
                Job coroutineJob3 = playerFragment2.controllerToggleJob;
                if (coroutineJob3 != null && !coroutineJob3.isCompleted()) {
                    kotlinx.coroutines.Job coroutineJob4 = playerFragment2.controllerToggleJob;
                    if (coroutineJob4 != null) {
                        coroutineJob4.cancel(null);
                    }
                    ItemCardBinding itemCardBinding2 = playerFragment2.binding;
                    if (itemCardBinding2 != null) {
                        ((PlayerView) itemCardBinding2.statusText).showController();
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return true;
            default:
                return super.onDoubleTapEvent(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onDown(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                // Every touch-down in kinds 0 and 1 calls scheduleControllerToggle. Returning true
                // from onDown lets the detector go on to report taps and double taps for the
                // gesture.
                ((PlayerFragment) this.target).scheduleControllerToggle();
                return true;
            case 1:
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                ((PlayerFragment) this.target).scheduleControllerToggle();
                return true;
            default:
                // Kind 2 and any other kind get the default onDown, which returns false.
                return super.onDown(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        // Kind 2 sends the motion layout to its startPlayer state on every single tap and returns
        // false, leaving the tap unconsumed. Kinds 0 and 1 use the default here.
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                ((PlayerScreenMotionLayout) this.target).transitionToState(R.id.startPlayer);
                return false;
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }
}
