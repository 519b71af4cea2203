package eventtypes;

/**
 * Stands in for the priority of a stored event of the library kinds, kept as its code, which the first commit names (imported from eventtypes by the merged callback
 * class app.callbacks.CallbackAdapter) but lacks. Only the members its callers use.
 */
public enum EventKind {
    DEFAULT, VERY_LOW, HIGHEST;

    /** The kind stored under code (its position); an unknown code throws. */
    public static EventKind fromCode(int code) {
        EventKind[] kinds = values();
        if (code < 0 || code >= kinds.length) {
            throw new IllegalArgumentException("Unknown event kind " + code);
        }
        return kinds[code];
    }
}
