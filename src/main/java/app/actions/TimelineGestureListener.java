/*
 * Gesture callbacks for a TimelineView that turn a single tap into a click on the event view under
 * the finger. onDown returns true to claim the gesture. onSingleTapUp tests the tap point against
 * every rectangle in timelineView.eventRects, and the last index that hits selects the view in
 * timelineView.eventViews that receives callOnClick.
 */
package app.actions;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ralvenia.custom.timelinemodule.TimelineView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.log.ViewUtils;

public final class TimelineGestureListener extends GestureDetector.SimpleOnGestureListener {
    
    public final TimelineView timelineView;

    public TimelineGestureListener(TimelineView view) {
        timelineView = view;
    }

    @Override
    public final boolean onContextClick(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return super.onContextClick(e);
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public final void onShowPress(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Holds the index of every rectangle containing the tap; the tap coordinates are truncated
        // to int before the test.
        ArrayList hits = new ArrayList();
        int index = 0;
        int count = this.timelineView.eventRects.size();
        while (index < count) {
            if (this.timelineView.eventRects.get(index).contains((int) e.getX(), (int) e.getY())) {
                ViewUtils.log("TimelineView", String.valueOf(index));
                
                hits.add(index);
            }
            ++index;
        }
        // The last matching event is the one drawn on top
        if (hits.size() > 0) {
            int i = ((Number) hits.get(hits.size() - 1)).intValue();
            ViewUtils.log("TimelineView", String.valueOf(i));
            // The click is skipped only when i equals the size of eventViews; the view is matched
            // to its rectangle by position.
            if (this.timelineView.eventViews.size() != i) {
                this.timelineView.eventViews.get(i).callOnClick();
            }
        }
        // The superclass result is returned whether or not a click was sent.
        return super.onSingleTapUp(e);
    }
}
