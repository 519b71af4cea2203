package app.resetpassword;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;
import bindings.RootViewBinding;
import components.ComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import factories.HiltViewModelFactories;

public abstract class ResetPasswordBaseActivity<T extends RootViewBinding> extends BaseActivity<T> implements ComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ResetPasswordBaseActivity() {
        // Every instance registers its own injector here, so injection is tied to the
        // context-ready callback.
        addContextReadyListener(new ResetPasswordInjector(this));
    }

    @Override // components.ComponentManager
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager. The second check under the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
