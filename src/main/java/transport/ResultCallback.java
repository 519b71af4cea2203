package transport;

/**
 * Stands in for a callback one of the library kinds implements; the first commit keeps no member of it, which the first commit names (imported from transport by the merged callback
 * class app.callbacks.CallSignalHandler) but lacks. Only the members its callers use.
 */
public interface ResultCallback {
}
