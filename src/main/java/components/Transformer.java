package components;

/**
 * Stands in for a transformation of the library kinds: one value into another (a report into bytes), which the first commit names (imported from components by the merged callback
 * class app.callbacks.CallSignalHandler) but lacks. Only the members its callers use.
 */
public interface Transformer {
    Object apply(Object input);
}
