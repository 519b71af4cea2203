package app.injection;

import androidx.lifecycle.o0_2;

import app.base.BaseActivity;

public abstract class InjectableActivity<T extends u2.a_2>
    extends BaseActivity<T>
    implements if_.b_2   // Hilt's hook
{

  // Provides the Hilt Injected Component
  public final Object componentLock = new Object();
  /**
   * Volatile so that the unlocked null check in l() sees a fully constructed manager.
   */
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager = null;

  // State variable
  public boolean injected = false;

  //-------------------------------------------------------------------------
  // Constructor
  //-------------------------------------------------------------------------
  public InjectableActivity(){
    super();

    // Registers the callback that performs the injection.
    this.Q(new InjectionCallback(this));
  }

  //-------------------------------------------------------------------------
  // Methods
  //-------------------------------------------------------------------------
  @Override
  public final Object l() {
    // Double-checked locking: only one component manager is ever created, even if l() is called
    // from several threads at once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return componentManager.l();
  }

  @Override
  public final o0_2.b_2 y() {
    return ff.a_2.a(this, super.y());
  }
}
