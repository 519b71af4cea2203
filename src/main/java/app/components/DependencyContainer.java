package app.components;

import java.util.Set;

/**
 * Stands in for the container a component factory builds from: every registered instance of a key, which the first commit names (imported from app.components by the merged callback
 * class app.callbacks.EventDispatcher) but lacks. Only the members its callers use.
 */
public interface DependencyContainer {
    Set getAll(AppModule key);
}
