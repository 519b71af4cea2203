/*
 * Turns horizontal drags on a view into media-control callbacks. startX, recorded on touch down,
 * is shared with the later events; a move more than 200 pixels to the right calls onComplete, one
 * to the left calls onProgress with the current x, and lifting the finger always calls onCancel.
 */
package app.callchat;

import android.view.MotionEvent;
import android.view.View;

public final class SwipeTouchListener implements View.OnTouchListener {
    public final MediaControls listener;
    public final int swipeThreshold;
    public float startX;

    public SwipeTouchListener(MediaControls mediaControls) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaControls, "listener");
        this.listener = mediaControls;
        this.swipeThreshold = 200;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(motionEvent, "event");
        int action = motionEvent.getAction();
        int threshold = this.swipeThreshold;
        MediaControls mediaControls = this.listener;
        // ACTION_DOWN: remember where the swipe started
        if (action == 0) {
            this.startX = motionEvent.getX();
            return true;
        }
        // ACTION_UP: consumed only if the finger moved past the threshold
        if (action == 1) {
            float distance = StrictMath.abs(motionEvent.getX() - this.startX);
            mediaControls.onCancel();
            return distance > threshold;
        }
        // anything but ACTION_MOVE is ignored
        if (action != 2) {
            return false;
        }
        // Example: startX 100 and x 350 give 250, past the threshold, so onComplete runs; a
        // distance of exactly 200 does not count. Every further move beyond the threshold fires
        // again.
        if (StrictMath.abs(motionEvent.getX() - this.startX) <= threshold) {
            return false;
        }
        if (motionEvent.getX() > this.startX) {
            mediaControls.onComplete();
        } else {
            mediaControls.onProgress(motionEvent.getX());
        }
        return true;
    }
}
