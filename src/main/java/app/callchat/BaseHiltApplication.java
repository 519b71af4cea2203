package app.callchat;

import android.app.Application;

public abstract class BaseHiltApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager {
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        // Stands in for the supplier Hilt would generate: builds the application's component over its context.
        @Override
        public Object get() {
            return new AppComponent2(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseHiltApplication.this));
        }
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
            ((ApplicationInjector) generatedComponent()).injectApplication();
        }
        // Injection happens before the superclass onCreate runs.
        super.onCreate();
    }
}
