package app.listeners;

/**
 * Stands in for a listener told that an event happened (the composer's update listener), which the first commit names (imported from app.listeners by the merged callback
 * class app.callbacks.EventDispatcher) but lacks. Only the members its callers use.
 */
public interface EventCallback {
    void onEvent();
}
