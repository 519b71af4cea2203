/*
 * Pairs an AppComponent2 factory with an AppComponent registry; both are set once in the
 * constructor and never change.
 */
package app.callchat;

public final class ServiceBundle {
    public final AppComponent2 factory;
    public final AppComponent registry;

    public ServiceBundle(AppComponent2 factory, AppComponent registry) {
        this.factory = factory;
        this.registry = registry;
    }
}
