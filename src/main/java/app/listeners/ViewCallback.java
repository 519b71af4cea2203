package app.listeners;

import android.view.View;

/**
 * Stands in for a listener told of an event on a view (the composer's keyboard listener), which the first commit names (imported from app.listeners by the merged callback
 * class app.callbacks.EventDispatcher) but lacks. Only the members its callers use.
 */
public interface ViewCallback {
    void onViewEvent(View view);
}
