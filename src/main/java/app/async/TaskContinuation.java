package app.async;

/**
 * Stands in for the continuation of a finished task (the library kinds' onResult), which the first commit names (imported from app.async by the merged callback
 * class app.callbacks.EventDispatcher) but lacks. Only the members its callers use.
 */
public interface TaskContinuation {
    Object onResult(AsyncResult result);
}
