/*
 * Decides, for a drag that starts on this layout's first child, whether the child or an enclosing
 * ViewPager2 gets the gesture, and does so only by steering parent interception. It collects every
 * ancestor pager, skips any whose axis the child cannot scroll at all, and handles the rest on
 * down and move events. On a down event it blocks parent interception. On a move it waits until
 * the drag passes touch slop, then keeps or releases the gesture based on its dominant axis and on
 * whether the child can still scroll that way. initialTouchX and initialTouchY carry the down
 * point into later move events.
 */
package ixrerio.app.ixrerio.custom.view;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Lets its scrollable child scroll before any ancestor ViewPager2 takes over the gesture.
 */
public final class NestedScrollableHost extends FrameLayout {
   /**
    * Recorded on ACTION_DOWN and read on ACTION_MOVE, so each move is measured from the most
    * recent down.
    */
   public float initialTouchX;
   public float initialTouchY;
   /**
    * Scaled touch slop in pixels; neither scaled drag distance may pass it before a decision is
    * made.
    */
   public final int touchSlop;

   public NestedScrollableHost(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      ViewConfiguration viewConfiguration = ViewConfiguration.get(this.getContext());
      this.touchSlop = viewConfiguration.getScaledTouchSlop();
   }

   /**
    * Walks upward from the direct parent and adds pagers nearest first, stopping at the first
    * parent that is not a View. The list is empty when no ancestor is a ViewPager2.
    */
   private final List<ViewPager2> getAncestorViewPagers() {
      ArrayList viewPagers = new ArrayList<ViewPager2>();
      ViewParent parent = this.getParent();
      View view;
      if (parent instanceof View) {
         view = (View)parent;
      } else {
         view = null;
      }

      while(view != null) {
         if (view instanceof ViewPager2) {
            viewPagers.add((ViewPager2)view);
         }

         parent = view.getParent();
         if (parent instanceof View) {
            view = (View)parent;
         } else {
            view = null;
         }
      }

      return viewPagers;
   }

   /**
    * Only the child at index 0 is considered; with no children this returns null, and canScroll
    * then reports false.
    */
   private final View getChild() {
      int childCount = this.getChildCount();
      View child;
      if (childCount > 0) {
         child = this.getChildAt(0);
      } else {
         child = null;
      }

      return child;
   }

   /**
    * Orientation 0 is horizontal and 1 is vertical, matching ViewPager2's constants; any other
    * value throws. The finger delta is negated into a scroll direction, so delta 30f gives signum
    * 1 and direction -1, which asks whether the child can scroll back toward its start. Delta 0
    * gives direction 0.
    */
   public final boolean canScroll(int orientation, float delta) {
      int direction = -((int)Math.signum(delta));
      boolean result;
      if (orientation != 0) {
         if (orientation != 1) {
            throw new IllegalArgumentException();
         }

         View child = this.getChild();
         if (child != null) {
            result = child.canScrollVertically(direction);
         } else {
            result = false;
         }

         return result;
      } else {
         View child = this.getChild();
         if (child != null) {
            result = child.canScrollHorizontally(direction);
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent event) {
      Intrinsics.checkNotNullParameter(event, "e");
      Iterator iterator = this.getAncestorViewPagers().iterator();

      while(iterator.hasNext()) {
         ViewPager2 viewPager = (ViewPager2)iterator.next();
         int orientation = viewPager.getOrientation();
         // A pager whose axis the child cannot scroll in either direction is left to its normal
         // touch handling.
         if (!this.canScroll(orientation, -1.0F) && !this.canScroll(orientation, 1.0F)) {
            continue;
         }

         // Action 0 is ACTION_DOWN, compared through unmasked getAction.
         if (event.getAction() == 0) {
            this.initialTouchX = event.getX();
            this.initialTouchY = event.getY();
            // Blocking parents at the down event keeps the pager from taking the gesture before
            // the slop test can run.
            this.getParent().requestDisallowInterceptTouchEvent(true);
         } else if (event.getAction() == 2) {
            float x = event.getX();
            float startX = this.initialTouchX;
            float y = event.getY();
            float startY = this.initialTouchY;
            boolean isHorizontal;
            if (orientation == 0) {
               isHorizontal = true;
            } else {
               isHorizontal = false;
            }

            // Movement along the pager's own axis counts only half
            float absDelta = Math.abs(x - startX);
            float scale;
            if (isHorizontal) {
               scale = 0.5F;
            } else {
               scale = 1.0F;
            }

            // Worked example for a horizontal pager: dx 20 and dy 15 give scaledDx 10 and scaledDy
            // 15.
            float scaledDx = absDelta * scale;
            absDelta = Math.abs(y - startY);
            if (isHorizontal) {
               scale = 1.0F;
            } else {
               scale = 0.5F;
            }

            float scaledDy = absDelta * scale;
            float slop = (float)this.touchSlop;
            // Below the slop no decision is made, so the block set at the down event stays in
            // force.
            if (scaledDx > slop || scaledDy > slop) {
               // True when the scaled movement is mostly across the pager's axis. In the example
               // above, with slop 8, scaledDy 15 beats scaledDx 10, so parents may intercept
               // again.
               if (isHorizontal == scaledDy > scaledDx) {
                  this.getParent().requestDisallowInterceptTouchEvent(false);
               } else {
                  // The delta along the pager's own axis is used, x for a horizontal pager and y
                  // for a vertical one.
                  float delta = y - this.initialTouchY;
                  float deltaX = x - this.initialTouchX;
                  if (isHorizontal) {
                     delta = deltaX;
                  }

                  // While the child can still scroll the way the finger moves, the gesture stays
                  // with it; at its edge the pager may take over.
                  if (this.canScroll(orientation, delta)) {
                     this.getParent().requestDisallowInterceptTouchEvent(true);
                  } else {
                     this.getParent().requestDisallowInterceptTouchEvent(false);
                  }
               }
            }
         }
      }

      // This layout itself defers to FrameLayout's default interception; the loop above only
      // changes what its parents may do.
      return super.onInterceptTouchEvent(event);
   }
}
