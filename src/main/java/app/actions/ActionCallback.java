package app.actions;

/**
 * Stands in for the callback one of the merged class's library kinds implements; the first commit keeps no
 * member of it, which the first commit names (imported from app.actions by the merged callback
 * class app.callbacks.EventDispatcher) but lacks. Only the members its callers use.
 */
public interface ActionCallback {
}
