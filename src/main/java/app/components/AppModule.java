package app.components;

/**
 * Stands in for the key of a registered component: the class it is registered under, which the first commit names (imported from app.components by the merged callback
 * class app.callbacks.EventDispatcher) but lacks. Only the members its callers use.
 */
public final class AppModule {
    public final Class<?> type;

    private AppModule(Class<?> type) {
        this.type = type;
    }

    public static AppModule of(Class<?> type) {
        return new AppModule(type);
    }
}
