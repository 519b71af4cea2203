package app.common;

/**
 * Stands in for the holder of a shared default value that onResult reads, which the first commit names (imported from app.common by the merged callback
 * class app.callbacks.EventDispatcher) but lacks. Only the members its callers use.
 */
public final class Defaults {
    public static Object value;

    private Defaults() {
    }
}
