/*
 * Watches gestures on a SwipeRevealLayout to set its isScrolling flag and to decide, once per
 * gesture, whether the parent may keep intercepting touches. onDown clears both isScrolling and
 * scrollHandled, so each new gesture starts fresh.
 */
package app.swipe;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ralvenia.custom.swipereveallayout.SwipeRevealLayout;

/**
 * Touch gesture listener for {@link SwipeRevealLayout}.
 */

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
  public boolean scrollHandled;

  public final SwipeRevealLayout swipeLayout;

  public SwipeGestureListener(SwipeRevealLayout swipeLayout) {
    this.swipeLayout = swipeLayout;
  }

  @Override
  public final boolean onDown(MotionEvent e) {
    swipeLayout.isScrolling = false;
    scrollHandled = false;
    return true;
  }

  @Override
  public final boolean onFling(
      MotionEvent e1,
      MotionEvent e2,
      float velocityX,
      float velocityY
  ) {
    swipeLayout.isScrolling = true;
    return false;
  }

  @Override
  public final boolean onScroll(
      MotionEvent e1,
      MotionEvent e2,
      float distanceX,
      float distanceY
  ) {
    swipeLayout.isScrolling = true;

    if (swipeLayout.getParent() != null) {
      boolean shouldDisallowParent = true;

      // once the drag distance reaches the threshold, the parent keeps off the touch events
      if (!scrollHandled) {
        // Until the drag distance reaches minDragDistance, the parent may intercept; from the
        // first scroll that reaches it, scrollHandled stays true and every later scroll in the
        // gesture keeps the parent out.
        shouldDisallowParent =
            SwipeRevealLayout.getDragDistance(swipeLayout) >= swipeLayout.minDragDistance;
        if (shouldDisallowParent) {
          scrollHandled = true;
        }
      }

      swipeLayout.getParent().requestDisallowInterceptTouchEvent(shouldDisallowParent);
    }
    return false;
  }
}
