package app.components;

/**
 * Stands in for a component factory: builds one component from the container, which the first commit names (imported from app.components by the merged callback
 * class app.callbacks.EventDispatcher) but lacks. Only the members its callers use.
 */
public interface DependencyFactory {
    Object create(DependencyContainer container);
}
