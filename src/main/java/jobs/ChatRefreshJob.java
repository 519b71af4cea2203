package jobs;

/**
 * Stands in for the report one of the library kinds encodes as JSON, which the first commit names (imported from jobs by the merged callback
 * class app.callbacks.CallbackAdapter) but lacks. Only the members its callers use.
 */
public class ChatRefreshJob {
}
