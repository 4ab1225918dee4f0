/*
 * Relays MotionLayout transition events according to kind, casting owner to what that kind needs.
 * Kind 1 fans every callback out, in list order, to the owner layout's transitionListeners, so
 * many listeners share a single registration. Kind 0 reacts only to completion, by clearing the
 * layout's touchInProgress flag. Kind 2, and any kind other than 0 or 1, passes the completed
 * state's id to a Function1. The owner must match the kind: a mismatch throws ClassCastException
 * on the first event that uses it.
 */
package motion;

import androidx.constraintlayout.motion.widget.MotionLayout;

import kotlin.jvm.functions.Function1;

import ixrerio.app.ixrerio.custom.view.PlayerScreenMotionLayout;

/**
 * Transition listener of several roles, picked by kind. 0: PlayerScreenMotionLayout's own member of
 * its list: a finished transition ends the gesture it tracks. 1: the one listener the layout
 * registers with MotionLayout: hands every event on to the layout's list. 2: hands the id of each
 * state a layout settles in to a function (the owner's callback).
 */
public final class MotionLayoutListener implements MotionLayout.TransitionListener {
    public final Object owner;
    public final int kind;

    public MotionLayoutListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
        if (kind == 1) {
            for (MotionLayout.TransitionListener listener : ((PlayerScreenMotionLayout) owner).transitionListeners) {
                listener.onTransitionStarted(motionLayout, startId, endId);
            }
        }
    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
        if (kind == 1) {
            for (MotionLayout.TransitionListener listener : ((PlayerScreenMotionLayout) owner).transitionListeners) {
                listener.onTransitionChange(motionLayout, startId, endId, progress);
            }
        }
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        // For kinds other than 1, completion is the only callback handled; the start, change and
        // trigger callbacks do nothing.
        switch (kind) {
            case 0:
                ((PlayerScreenMotionLayout) owner).touchInProgress = false;
                // The flag is cleared at the end of any transition, whatever state it reached.
                return;
            case 1:
                for (MotionLayout.TransitionListener listener : ((PlayerScreenMotionLayout) owner).transitionListeners) {
                    listener.onTransitionCompleted(motionLayout, currentId);
                }
                return;
            default:
                ((Function1) owner).invoke(currentId);
        }
    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
        if (kind == 1) {
            for (MotionLayout.TransitionListener listener : ((PlayerScreenMotionLayout) owner).transitionListeners) {
                listener.onTransitionTrigger(motionLayout, triggerId, positive, progress);
            }
        }
    }
}
