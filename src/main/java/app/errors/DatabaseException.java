package app.errors;

/**
 * Stands in for the failure the event store raises when its database can't be opened, which the first commit names (imported from app.errors by the merged callback
 * class app.callbacks.EventDispatcher) but lacks. Only the members its callers use.
 */
public class DatabaseException extends RuntimeException {
    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
