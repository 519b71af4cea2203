package transport;

/**
 * Stands in for a failure listener of the library kinds, which the first commit names (imported from transport by the merged callback
 * class app.callbacks.CallSignalHandler) but lacks. Only the members its callers use.
 */
public interface SimpleCallback {
    void onFailure(Exception e);
}
