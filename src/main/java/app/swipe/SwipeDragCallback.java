/*
 * Drives the drag of a SwipeRevealLayout through ViewDragHelper by reading and writing that
 * layout's fields directly. Drag edges use the codes 1, 2, 4 and 8 for left, right, top and
 * bottom. The layout state is 0 when it settles closed, 2 when it settles open and 4 while
 * dragging. Unless dragging is locked, a touch captures the main view, and the clamp methods keep
 * it between its closed position and one secondary-view size away. On release, the fling velocity
 * or else the halfway pivot decides whether the layout opens or closes.
 */
package app.swipe;

import android.view.View;

import com.ralvenia.custom.swipereveallayout.SwipeRevealLayout;

import androidx.core.view.ViewCompat;

import androidx.customview.widget.ViewDragHelper;

/**
 * Drag callback for {@link SwipeRevealLayout}: clamps the main view, tracks the state
 * and decides on release whether the layout opens or closes.
 */
public final class SwipeDragCallback extends ViewDragHelper.Callback {

    public final SwipeRevealLayout swipeLayout;

    public SwipeDragCallback(SwipeRevealLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // aborted is cleared on every capture attempt, before the lock check, so a locked touch
        // clears it too.
        swipeLayout.aborted = false;

        if (swipeLayout.dragLocked) {
            return false;
        }
        View view = swipeLayout.mainView;
        if (view != null && swipeLayout.dragHelper != null) {
            // The main view is captured directly, whatever child was touched; captureChildView
            // bypasses this check, and returning false keeps the helper from capturing the touched
            // child itself.
            swipeLayout.dragHelper.captureChildView(view, pointerId);
        }
        return false;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        int newLeft = 0;

        switch (swipeLayout.getDragEdge()) {
            case 1: // left drag edge
                // Left edge: left is held between the closed left and the closed left plus the
                // secondary width; with closed left 0 and width 120, a request of 150 becomes 120
                // and -30 becomes 0. A null secondary view allows no movement.
                newLeft = Math.max(Math.min(left, swipeLayout.mainClosedRect.left + (swipeLayout.secondaryView != null ? swipeLayout.secondaryView.getWidth() : 0)), swipeLayout.mainClosedRect.left);
                break;
            case 2: // right drag edge
                // Right edge mirrors this on the negative side: with the same numbers the range is
                // -120 to 0.
                newLeft = Math.max(Math.min(left, swipeLayout.mainClosedRect.left), swipeLayout.mainClosedRect.left -
                        (swipeLayout.secondaryView != null ? swipeLayout.secondaryView.getWidth() : 0));
                break;
            default:
                // Vertical drag edges keep the current left, so the view cannot move sideways.
                newLeft = child.getLeft();
                break;
        }
        return newLeft;
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        int newTop = 0;

        switch (swipeLayout.getDragEdge()) {
            case 4: // top drag edge
                // Top edge: top ranges from the closed top down by the secondary height, e.g. 0 to
                // 80 for a height of 80.
                newTop = Math.max(Math.min(top, swipeLayout.mainClosedRect.top +
                        (swipeLayout.secondaryView != null ? swipeLayout.secondaryView.getHeight() : 0)), swipeLayout.mainClosedRect.top);
                break;
            case 8: // bottom drag edge
                // Bottom edge: top ranges from the closed top minus the secondary height up to the
                // closed top.
                newTop = Math.max(Math.min(top, swipeLayout.mainClosedRect.top),
                        swipeLayout.mainClosedRect.top -
                                (swipeLayout.secondaryView != null ? swipeLayout.secondaryView.getHeight() : 0));
                break;
            default:
                // Horizontal drag edges keep the current top.
                newTop = child.getTop();
                break;
        }
        return newTop;
    }

    @Override
    public final void onEdgeDragStarted(int edgeFlags, int pointerId) {
        if (swipeLayout.dragLocked) {
            return;
        }

        // An edge drag is captured only when it starts at the edge opposite the drag edge, using
        // the helper's flags 1, 2, 4 and 8 for left, right, top and bottom; for drag edge 2 the
        // touch must start at the left edge. edgeFlags is compared with ==, so a combined flag
        // value never matches.
        boolean edgeStartLeft = (swipeLayout.getDragEdge() == 2) &&
                edgeFlags == 1;

        boolean edgeStartRight = (swipeLayout.getDragEdge() == 1) &&
                edgeFlags == 2;

        boolean edgeStartTop = (swipeLayout.getDragEdge() == 8) &&
                edgeFlags == 4;

        boolean edgeStartBottom = (swipeLayout.getDragEdge() == 4) &&
                edgeFlags == 8;

        if (edgeStartLeft || edgeStartRight || edgeStartTop || edgeStartBottom) {
            View view = swipeLayout.mainView;
            if (view != null && swipeLayout.dragHelper != null) {
                swipeLayout.dragHelper.captureChildView(view, pointerId);
            }
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        int previousState = swipeLayout.state;

        switch (state) {
            // Idle: with a null main view, or one away from its closed position, the state becomes
            // 2.
            case 0: // idle
                // closed when the main view is back at its closed position, open otherwise
                if ((swipeLayout.getDragEdge() == 1 || swipeLayout.getDragEdge() == 2)) {
                    swipeLayout.state = ((swipeLayout.mainView != null && swipeLayout.mainView.getLeft() ==
                            swipeLayout.mainClosedRect.left) ? 0 : 2);
                } else {
                    swipeLayout.state = ((swipeLayout.mainView != null && swipeLayout.mainView.getTop() ==
                            swipeLayout.mainClosedRect.top) ? 0 : 2);
                }
                break;

            // Any other helper state, such as settling, is not matched and leaves state as it was,
            // so it stays 4 after a drag until idle sets 0 or 2.
            case 1: // dragging
                swipeLayout.state = 4;
                break;
        }

        if (!swipeLayout.aborted && swipeLayout.state != previousState) {
            // state changes are not reported to any listener
        }
    }

    @Override
    public final void onViewPositionChanged(
            View changedView,
            int left,
            int top,
            int dx,
            int dy
    ) {
        boolean isMoved = false;

        // mode 1 moves the secondary view together with the main view
        if (swipeLayout.mode == 1) {
            // Only the axis of the drag edge is applied: dx for edges 1 and 2, dy for edges 4 and
            // 8.
            if (swipeLayout.getDragEdge() == 1 || swipeLayout.getDragEdge() == 2) {
                if (swipeLayout.secondaryView != null) {
                    swipeLayout.secondaryView.offsetLeftAndRight(dx);
                }
            } else {
                if (swipeLayout.secondaryView != null) {
                    swipeLayout.secondaryView.offsetTopAndBottom(dy);
                }
            }
        }

        isMoved = swipeLayout.mainView != null
                && (swipeLayout.mainView.getLeft() != swipeLayout.lastMainLeft
                || swipeLayout.mainView.getTop() != swipeLayout.lastMainTop);

        // The main view's position is saved for the next callback; without a main view both fall
        // back to 0.
        swipeLayout.lastMainLeft = swipeLayout.mainView != null ? swipeLayout.mainView.getLeft() : 0;
        swipeLayout.lastMainTop = swipeLayout.mainView != null ? swipeLayout.mainView.getTop() : 0;

        // Requests a redraw on the next animation frame so the moved views appear.
        ViewCompat.postInvalidateOnAnimation(swipeLayout);
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        // Velocities are truncated to int pixels per second, converted to dp and compared with the
        // minimum fling velocity in both directions; positive x means rightward and positive y
        // downward.
        boolean velRightExceeded = SwipeRevealLayout.pxToDp(swipeLayout, (int) xvel) >= swipeLayout.getMinFlingVelocity();
        boolean velLeftExceeded = SwipeRevealLayout.pxToDp(swipeLayout, (int) xvel) <= -swipeLayout.getMinFlingVelocity();

        boolean velUpExceeded = SwipeRevealLayout.pxToDp(swipeLayout, (int) yvel) <= -swipeLayout.getMinFlingVelocity();
        boolean velDownExceeded = SwipeRevealLayout.pxToDp(swipeLayout, (int) yvel) >= swipeLayout.getMinFlingVelocity();


        // The pivots are the halfway positions used when neither fling threshold is crossed.
        final int pivotHorizontal = SwipeRevealLayout.getHalfwayPivotHorizontal(swipeLayout);
        final int pivotVertical = SwipeRevealLayout.getHalfwayPivotVertical(swipeLayout);

        switch (swipeLayout.getDragEdge()) {
            case 2: // right drag edge
                // A fling decides first, and position counts only for a slow release. Right edge:
                // a rightward fling closes and a leftward one opens.
                if (velRightExceeded) {
                    swipeLayout.close(true);

                } else if (velLeftExceeded) {
                    swipeLayout.open(true);

                } else {
                    // A slow release closes when the main view's right edge is at or past the
                    // horizontal pivot; mainView must be non-null here.
                    if (swipeLayout.mainView.getRight() >= pivotHorizontal) {
                        swipeLayout.close(true);
                    } else {
                        swipeLayout.open(true);
                    }
                }
                break;
            case 1: // left drag edge
                // Left edge mirrors this: rightward opens, leftward closes, and a slow release
                // closes while the left side is short of the pivot.
                if (velRightExceeded) {
                    swipeLayout.open(true);
                } else if (velLeftExceeded) {
                    swipeLayout.close(true);
                } else {
                    if (swipeLayout.mainView.getLeft() < pivotHorizontal) {
                        swipeLayout.close(true);
                    } else {
                        swipeLayout.open(true);
                    }
                }
                break;
            case 4: // top drag edge
                // Top edge: an upward fling closes, a downward one opens, and a slow release
                // closes while the top is above the pivot.
                if (velUpExceeded) {
                    swipeLayout.close(true);
                } else if (velDownExceeded) {
                    swipeLayout.open(true);
                } else {
                    if (swipeLayout.mainView.getTop() < pivotVertical) {
                        swipeLayout.close(true);
                    } else {
                        swipeLayout.open(true);
                    }
                }
                break;

            case 8: // bottom drag edge
                // Bottom edge: upward opens, downward closes, and a slow release closes when the
                // bottom is at or below the pivot.
                if (velUpExceeded) {
                    swipeLayout.open(true);
                } else if (velDownExceeded) {
                    swipeLayout.close(true);
                } else {
                    if (swipeLayout.mainView.getBottom() >= pivotVertical) {
                        swipeLayout.close(true);
                    } else {
                        swipeLayout.open(true);
                    }
                }
                break;
        }
    }
}
