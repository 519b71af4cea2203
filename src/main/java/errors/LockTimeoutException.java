package errors;

/**
 * Stands in for the failure the event store raises when it can't take its database lock in time, which the first commit names (imported from errors by the merged callback
 * class app.callbacks.CallSignalHandler) but lacks. Only the members its callers use.
 */
public class LockTimeoutException extends RuntimeException {
    public LockTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
