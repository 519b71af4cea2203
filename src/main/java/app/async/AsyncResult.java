package app.async;

/**
 * Stands in for the asynchronous result a task continuation of the library kinds receives, which the first commit names (imported from app.async by the merged callback
 * class app.callbacks.EventDispatcher) but lacks. Only the members its callers use.
 */
public class AsyncResult {
}
