/*
 * Turns a touch into a click only when the finger lifts without moving since it went down (DOWN is
 * 0, MOVE is 2, UP is 1).
 */
package app.media;

import android.view.MotionEvent;
import android.view.View;

public final class ClickOnReleaseTouchListener implements View.OnTouchListener {
    public boolean moved;

    public ClickOnReleaseTouchListener() {
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == 0) {
            this.moved = false;
        }
        if (motionEvent.getAction() == 2) {
            this.moved = true;
        }
        if (motionEvent.getAction() == 1 && !this.moved) {
            view.performClick();
        }
        // Returning false leaves every event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
