package listener;

/**
 * Stands in for a listener one of the library kinds implements; the first commit keeps no member of it, which the first commit names (imported from listener by the merged callback
 * class app.callbacks.CallbackAdapter) but lacks. Only the members its callers use.
 */
public interface ListenerCallback {
}
