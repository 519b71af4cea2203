package app.callchat;

import android.app.Application;

public abstract class BaseHiltApplication extends Application implements if_.b_2 {
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
    });
    public boolean injected = false;

    /**
     * Returns the component manager's result, which onCreate casts to ApplicationComponent.
     */
    @Override
    public final Object l() {
        return this.componentManager.l();
    }

    @Override
    public void onCreate() {
        // Inject only once, before the application starts
        if (!this.injected) {
            this.injected = true;
            ((ApplicationComponent) l()).injectApplication();
        }
        // Injection happens before the superclass onCreate runs.
        super.onCreate();
    }
}
