/*
 * Base activity that plugs into Hilt. It builds one ActivityComponentManager on first request and
 * returns its component from generatedComponent. It also hands Hilt a ViewModel factory. The
 * constructor registers an InjectionCallback, which asks for that component once the activity's
 * context becomes available.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

public abstract class InjectableActivity<T extends androidx.viewbinding.ViewBinding>
    extends BaseActivity<T>
    implements dagger.hilt.internal.GeneratedComponentManager   // Hilt's hook
{

  // Provides the Hilt Injected Component
  public final Object componentLock = new Object();
  /**
   * Volatile so the unlocked null test in generatedComponent sees a fully built manager written by
   * another thread. componentLock guards the creation itself.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager = null;

  // State variable
  public boolean injected = false;

  //-------------------------------------------------------------------------
  // Constructor
  //-------------------------------------------------------------------------
  public InjectableActivity(){
    super();

    // Registers the callback that performs the injection.
    this.addOnContextAvailableListener(new InjectionCallback(this));
  }

  //-------------------------------------------------------------------------
  // Methods
  //-------------------------------------------------------------------------
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer test skips the lock once the manager exists, and the inner
    // test stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to Hilt's activity factory as the delegate, so view models
    // Hilt does not provide still come from the usual factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
