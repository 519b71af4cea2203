package app.store;

import app.db.DatabaseSupport;

/**
 * Stands in for the event store of the library kinds: its database helper and the step it runs on a cursor
 * or database, which the first commit names (imported from app.store by the merged callback
 * class app.callbacks.EventDispatcher) but lacks. Only the members its callers use.
 */
public final class EventStore {
    public static DatabaseSupport databaseSupport;

    public interface StoreCallback {
        Object apply(Object input);
    }

    private EventStore() {
    }
}
