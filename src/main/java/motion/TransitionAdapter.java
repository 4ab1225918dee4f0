package motion;

import androidx.constraintlayout.motion.widget.MotionLayout;

/** A transition listener handing the id of each state the layout settles in to fn. */
public final class TransitionAdapter implements MotionLayout.TransitionListener {
    public final M7.l fn;
    public final int kind;

    public TransitionAdapter(M7.l fn, int kind) {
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
        fn.b(currentId);
    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
