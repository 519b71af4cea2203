package components;

/**
 * Stands in for the container a component factory of the library kinds builds from, which the first commit names (imported from components by the merged callback
 * class app.callbacks.CallbackAdapter) but lacks. Only the members its callers use.
 */
public interface AndroidExtensionsBaseMapper {
}
