package store;

/**
 * Stands in for the event store of the library kinds: the step it runs on a cursor, which the first commit names (imported from store by the merged callback
 * class app.callbacks.CallSignalHandler) but lacks. Only the members its callers use.
 */
public final class TransportStore {
    public interface StoreCallback {
        Object apply(Object input);
    }

    private TransportStore() {
    }
}
