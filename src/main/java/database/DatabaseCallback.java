package database;

import components.AndroidExtensionsBaseMapper;

/**
 * Stands in for a component factory of the library kinds: builds one component from the container, which the first commit names (imported from database by the merged callback
 * class app.callbacks.CallbackAdapter) but lacks. Only the members its callers use.
 */
public interface DatabaseCallback {
    Object create(AndroidExtensionsBaseMapper container);
}
