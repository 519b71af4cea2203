package app.db;

/**
 * Stands in for the database helper of the event store, which the first commit names (imported from app.db by the merged callback
 * class app.callbacks.EventDispatcher) but lacks. Only the members its callers use.
 */
public class DatabaseSupport {
}
