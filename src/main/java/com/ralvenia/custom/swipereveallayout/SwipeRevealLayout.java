/*
 * A ViewGroup that stacks two children at the same origin and lets the user drag the front one
 * along one edge to uncover the one behind it. onLayout records closed and open rectangles for
 * both children from the secondary view's size and the drag edge, then snaps to the pair matching
 * state. open and close move the main view to those rectangles either at once or through a
 * ViewDragHelper slide that computeScroll advances frame by frame. Touches feed the helper and a
 * gesture detector, both handed this layout at construction. The drag distance is also summed so
 * that a short tap on the main view is left to its children as a click.
 */
package com.ralvenia.custom.swipereveallayout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import app.swipe.SwipeDragCallback;
import app.swipe.SwipeGestureListener;

/**
 * Stands in for the project's swipe-reveal row, which the first commit lacks (its drag callback
 * and gesture listener are app.swipe.SwipeDragCallback and SwipeGestureListener). The first child
 * is the secondary view (the actions behind the row), the second the main view that the user drags
 * off it along the drag edge (1 left, 2 right, 4 top, 8 bottom; the default is right). mode 0
 * leaves the secondary view in place, mode 1 moves it with the main view. state: 0 closed, 2 open,
 * 4 dragging.
 */
public class SwipeRevealLayout extends ViewGroup {

    /**
     * Only one edge is used at a time; onLayout and the pivot helpers compare dragEdge against
     * these values with ==, not as a bit mask.
     */
    public static final int DRAG_EDGE_LEFT = 1;
    public static final int DRAG_EDGE_RIGHT = 2;
    public static final int DRAG_EDGE_TOP = 4;
    public static final int DRAG_EDGE_BOTTOM = 8;

    /**
     * Set in onFinishInflate. With a single child, secondaryView stays null, its width counts as
     * 0, and the open rectangle equals the closed one.
     */
    public View mainView;
    public View secondaryView;
    /**
     * All four rectangles are recomputed on every onLayout; before the first layout they are
     * empty.
     */
    public final Rect mainClosedRect = new Rect();
    public final Rect mainOpenRect = new Rect();
    public final Rect secClosedRect = new Rect();
    public final Rect secOpenRect = new Rect();
    /**
     * One density-independent pixel, in pixels; movements shorter than this still count as a
     * possible click.
     */
    public int minDragDistance;
    public int state = 0;
    public int mode = 0;
    /**
     * Main view position recorded at the end of onLayout, after it has been snapped open or
     * closed.
     */
    public int lastMainLeft;
    public int lastMainTop;
    /**
     * Cleared by open, close and onLayout; nothing in this class sets it.
     */
    public boolean aborted;
    /**
     * When true, onInterceptTouchEvent hands events straight to ViewGroup without feeding the drag
     * helper or gesture detector.
     */
    public boolean dragLocked;
    /**
     * Read in onInterceptTouchEvent: with the helper idle and this flag true, the layout takes the
     * gesture from its children.
     */
    public boolean isScrolling;
    public ViewDragHelper dragHelper;
    private final GestureDetectorCompat gestureDetector;
    private int dragEdge = DRAG_EDGE_RIGHT;
    /**
     * Exposed through getMinFlingVelocity; this class does not read it itself.
     */
    private int minFlingVelocity = 300;
    /**
     * Sum of movement along the drag axis since the last ACTION_DOWN, compared with
     * minDragDistance in couldBecomeClick.
     */
    private float dragDist;
    /**
     * Coordinates of the previous intercepted event. A gesture starts with ACTION_DOWN, which
     * resets dragDist before these are read, so the initial -1 does not enter the sum.
     */
    private float prevX = -1;
    private float prevY = -1;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // For example, at a density of 2.75 this is (int) 2.75 = 2 pixels.
        minDragDistance = (int) (1 * context.getResources().getDisplayMetrics().density);
        // A sensitivity of 1.0f keeps the helper's normal touch slop.
        dragHelper = ViewDragHelper.create(this, 1.0f, new SwipeDragCallback(this));
        // Lets the helper report touches starting at any of the four edges to its callback, not
        // only the drag edge.
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_ALL);
        gestureDetector = new GestureDetectorCompat(context, new SwipeGestureListener(this));
    }

    public int getDragEdge() {
        return dragEdge;
    }

    public int getMinFlingVelocity() {
        return minFlingVelocity;
    }

    /** Opens the row, sliding when animation is true. */
    public void open(boolean animation) {
        // Cleared whether or not a main view exists; with no main view, nothing moves.
        aborted = false;
        if (mainView == null) {
            return;
        }
        // An animated open only starts the slide; the views move in computeScroll, and state is
        // not changed on this path.
        if (animation) {
            dragHelper.smoothSlideViewTo(mainView, mainOpenRect.left, mainOpenRect.top);
        } else {
            // Stops any running slide first, so it cannot later pull the main view away from the
            // rectangle set here.
            dragHelper.abort();
            mainView.layout(mainOpenRect.left, mainOpenRect.top, mainOpenRect.right, mainOpenRect.bottom);
            if (secondaryView != null) {
                secondaryView.layout(secOpenRect.left, secOpenRect.top, secOpenRect.right, secOpenRect.bottom);
            }
            state = 2;
        }
        // Schedules a frame whose draw calls computeScroll, which advances an animated slide.
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /** Closes the row, sliding when animation is true. */
    public void close(boolean animation) {
        aborted = false;
        if (mainView == null) {
            return;
        }
        if (animation) {
            // Slides the main view back to its closed position; as with open, state is left
            // unchanged on the animated path.
            dragHelper.smoothSlideViewTo(mainView, mainClosedRect.left, mainClosedRect.top);
        } else {
            dragHelper.abort();
            mainView.layout(mainClosedRect.left, mainClosedRect.top, mainClosedRect.right, mainClosedRect.bottom);
            if (secondaryView != null) {
                secondaryView.layout(secClosedRect.left, secClosedRect.top, secClosedRect.right, secClosedRect.bottom);
            }
            // Set only on the immediate path, which onLayout also uses for every state other than
            // 2.
            state = 0;
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Divides by the screen density and truncates; for example, 301 px at density 3 gives 100.
     */
    public static int pxToDp(SwipeRevealLayout layout, int px) {
        return (int) (px / layout.getResources().getDisplayMetrics().density);
    }

    /**
     * Midpoint of the secondary view's span measured from the main view's closed edge. With a
     * right edge, a closed right of 1080 and a secondary width of 200, it is 1080 - 100 = 980.
     */
    public static int getHalfwayPivotHorizontal(SwipeRevealLayout layout) {
        int width = layout.secondaryView != null ? layout.secondaryView.getWidth() : 0;
        if (layout.dragEdge == DRAG_EDGE_LEFT) {
            return layout.mainClosedRect.left + width / 2;
        }
        return layout.mainClosedRect.right - width / 2;
    }

    /**
     * Vertical counterpart: with a top edge, a closed top of 0 and a secondary height of 150, it
     * is 0 + 75 = 75 (integer division).
     */
    public static int getHalfwayPivotVertical(SwipeRevealLayout layout) {
        int height = layout.secondaryView != null ? layout.secondaryView.getHeight() : 0;
        if (layout.dragEdge == DRAG_EDGE_TOP) {
            return layout.mainClosedRect.top + height / 2;
        }
        return layout.mainClosedRect.bottom - height / 2;
    }

    public static float getDragDistance(SwipeRevealLayout layout) {
        return layout.dragDist;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child order sets the roles: index 0 is behind, index 1 in front. Any further children
        // are measured and laid out but never dragged.
        if (getChildCount() >= 2) {
            secondaryView = getChildAt(0);
            mainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mainView = getChildAt(0);
        }
    }

    @Override
    public void computeScroll() {
        // continueSettling(true) moves the view one step and returns true while the slide is
        // unfinished, so a frame is requested until it ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With dragging locked, the layout does not take the gesture itself, and children keep
        // their touches.
        if (dragLocked) {
            return super.onInterceptTouchEvent(ev);
        }
        // Both detectors see every event even when the layout does not intercept, so the helper
        // tracks the gesture from its ACTION_DOWN.
        dragHelper.processTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);
        accumulateDragDist(ev);
        // The gesture is taken only while the helper is settling, or when it is idle and a scroll
        // was flagged.
        boolean settling = dragHelper.getViewDragState() == ViewDragHelper.STATE_SETTLING;
        boolean idleAfterScrolled = dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE && isScrolling;
        // Stored after accumulateDragDist, so the sum uses the previous event's position.
        prevX = ev.getX();
        prevY = ev.getY();
        // A touch inside the main view that has moved less than minDragDistance is never
        // intercepted. For example, with minDragDistance 2 a 1 px tap during a slide still reaches
        // the child as a click.
        return !couldBecomeClick(ev) && (settling || idleAfterScrolled);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true so the rest of the gesture keeps arriving here once the layout owns
        // it.
        gestureDetector.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        return true;
    }

    private void accumulateDragDist(MotionEvent ev) {
        // A new gesture starts the count from zero.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            dragDist = 0;
            return;
        }
        // Only the axis of the drag edge counts, and absolute steps are summed. A move of +5 then
        // -5 px adds 10, not 0.
        boolean horizontal = dragEdge == DRAG_EDGE_LEFT || dragEdge == DRAG_EDGE_RIGHT;
        float delta = horizontal ? Math.abs(ev.getX() - prevX) : Math.abs(ev.getY() - prevY);
        dragDist += delta;
    }

    private boolean couldBecomeClick(MotionEvent ev) {
        if (mainView == null) {
            return false;
        }
        float x = ev.getX();
        float y = ev.getY();
        // Bounds are inclusive and in this layout's coordinates, the same frame as the event.
        boolean inside = y >= mainView.getTop() && y <= mainView.getBottom() && x >= mainView.getLeft() && x <= mainView.getRight();
        return inside && dragDist < minDragDistance;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sized to the largest child plus padding; resolveSize then fits that to the parent's
        // constraints.
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        aborted = false;
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // Clamped so right never falls below left when the padding exceeds the width.
        int right = Math.max(r - l - getPaddingRight(), left);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The secondary view is pinned to the right or bottom edge for those drag edges. In
            // every other case, and always for the main view, a child sits at the top-left padding
            // corner.
            if (child == secondaryView && dragEdge == DRAG_EDGE_RIGHT) {
                child.layout(right - w, top, right, top + h);
            } else if (child == secondaryView && dragEdge == DRAG_EDGE_BOTTOM) {
                // Bottom measured inside this layout: its height minus bottom padding.
                int bottom = b - t - getPaddingBottom();
                child.layout(left, bottom - h, left + w, bottom);
            } else {
                child.layout(left, top, left + w, top + h);
            }
        }
        if (mainView != null) {
            mainClosedRect.set(mainView.getLeft(), mainView.getTop(), mainView.getRight(), mainView.getBottom());
        }
        if (secondaryView != null) {
            secClosedRect.set(secondaryView.getLeft(), secondaryView.getTop(), secondaryView.getRight(), secondaryView.getBottom());
        }
        int secW = secondaryView != null ? secondaryView.getWidth() : 0;
        int secH = secondaryView != null ? secondaryView.getHeight() : 0;
        // The main view's open offset is the secondary size against the drag direction. With a
        // right edge and a secondary width of 200, dx is -200, so opening shifts the main view 200
        // px left.
        int dx = dragEdge == DRAG_EDGE_LEFT ? secW : dragEdge == DRAG_EDGE_RIGHT ? -secW : 0;
        int dy = dragEdge == DRAG_EDGE_TOP ? secH : dragEdge == DRAG_EDGE_BOTTOM ? -secH : 0;
        mainOpenRect.set(mainClosedRect);
        mainOpenRect.offset(dx, dy);
        secOpenRect.set(secClosedRect);
        // Mode 1 shifts the secondary view's open rectangle by the same offset; otherwise it stays
        // where it was laid out.
        if (mode == 1) {
            secOpenRect.offset(dx, dy);
        }
        // Re-snaps after every layout so a row that is relaid while open stays open. Any other
        // state, including dragging (4), is snapped closed.
        if (state == 2) {
            open(false);
        } else {
            close(false);
        }
        // 0 when there is no main view.
        lastMainLeft = mainView != null ? mainView.getLeft() : 0;
        lastMainTop = mainView != null ? mainView.getTop() : 0;
    }
}
