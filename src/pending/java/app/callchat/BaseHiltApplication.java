package app.callchat;

import android.app.Application;

public abstract class BaseHiltApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager {
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
    });
    public boolean injected = false;

    /**
     * Returns the component manager's result, which onCreate casts to ApplicationComponent.
     */
    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Inject only once, before the application starts
        if (!this.injected) {
            this.injected = true;
            ((ApplicationComponent) generatedComponent()).injectApplication();
        }
        // Injection happens before the superclass onCreate runs.
        super.onCreate();
    }
}
