/*
 * Reduces MotionLayout's four transition callbacks to one. Only completion is passed on, as the
 * boxed id of the state reached, to fn; start, progress and trigger events are dropped.
 */
package motion;

import androidx.constraintlayout.motion.widget.MotionLayout;
import kotlin.jvm.functions.Function1;

/** A transition listener handing the id of each state the layout settles in to fn. */
public final class TransitionAdapter implements MotionLayout.TransitionListener {
    public final Function1 fn;
    public final int kind;

    public TransitionAdapter(Function1 fn, int kind) {
        this.fn = fn;
        this.kind = kind;
    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        // fn's return value is discarded, and an exception thrown by fn propagates out of
        // MotionLayout's callback.
        fn.invoke(currentId);
    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
