/*
 * Makes a MotionLayout react only to gestures that begin inside one target view, which is supplied
 * lazily by a TouchTargetSupplier. Every event also goes to a GestureDetector driven by a
 * PlayerGestureListener. touchInProgress is set on the first event of a gesture that falls inside
 * the target's hit rect and is cleared on up or cancel. Both transition-listener setters only
 * append to transitionListeners. The one listener passed to MotionLayout itself is the
 * MotionLayoutListener given to super.setTransitionListener in the constructor.
 */
package ixrerio.app.ixrerio.custom.view;

import kotlin.jvm.internal.Intrinsics;

import motion.MotionLayoutListener;
import motion.TouchTargetSupplier;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.ArrayList;

import app.player.PlayerGestureListener;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PlayerScreenMotionLayout extends MotionLayout {
   public static final int DEFAULT_FLAGS;
   /**
    * Reused on every hit test so events allocate no Rect. getHitRect gives parent coordinates of
    * the target, and these line up with this layout's event coordinates when the target is a
    * direct child.
    */
   public final Rect hitRect;
   public final GestureDetector gestureDetector;
   public final ArrayList<TransitionListener> transitionListeners;
   /**
    * Set once a gesture has begun inside the target, so later events of that gesture skip the hit
    * test.
    */
   public boolean touchInProgress;
   /**
    * The supplier runs on first access rather than during construction.
    */
   public final Lazy viewToDetectTouchLazy;

   static {
      DEFAULT_FLAGS = 0;
   }

   public PlayerScreenMotionLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      TouchTargetSupplier touchTargetSupplier = new TouchTargetSupplier(this, 0);
      this.viewToDetectTouchLazy = LazyKt.lazy(touchTargetSupplier);
      this.hitRect = new Rect();
      this.transitionListeners = new ArrayList<>();
      this.addTransitionListener(new MotionLayoutListener(this, 0));
      super.setTransitionListener(new MotionLayoutListener(this, 1));
      this.gestureDetector = new GestureDetector(context, new PlayerGestureListener(this, 2));
   }

   private final View getViewToDetectTouch() {
      return (View)this.viewToDetectTouchLazy.getValue();
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // The detector sees every event, including ones rejected below and the closing up or cancel.
      this.gestureDetector.onTouchEvent(event);
      int actionMasked = event.getActionMasked();
      boolean handled = false;
      // Action 1 is ACTION_UP and 3 is ACTION_CANCEL.
      if (actionMasked != 1 && actionMasked != 3) {
         // A gesture is only handled when it starts inside the target view
         if (!this.touchInProgress) {
            View viewToDetectTouch = this.getViewToDetectTouch();
            Rect rect = this.hitRect;
            viewToDetectTouch.getHitRect(rect);
            // Example: a down at (100, 50) against a hit rect of (0, 0, 200, 80) sets the flag,
            // and the drag may then leave the rect and still be handled.
            this.touchInProgress = rect.contains((int)event.getX(), (int)event.getY());
         }

         // Returning false for an outside down event means this layout receives no further events
         // of that gesture.
         if (this.touchInProgress && super.onTouchEvent(event)) {
            handled = true;
         }
      } else {
         // Cleared before forwarding so the next gesture is hit-tested again. Up and cancel always
         // reach MotionLayout so it can settle a transition.
         this.touchInProgress = false;
         handled = super.onTouchEvent(event);
      }

      return handled;
   }

   @Override
   public final void addTransitionListener(TransitionListener listener) {
      // super is not called, so the listener goes only into transitionListeners.
      this.transitionListeners.add(listener);
   }

   @Override
   public void setTransitionListener(TransitionListener listener) {
      // A caller's listener is appended instead of replacing the one the constructor set through
      // super.
      this.addTransitionListener(listener);
   }
}
