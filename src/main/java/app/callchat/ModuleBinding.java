/*
 * Builder for view-model components. Both setters ignore their argument and return the same
 * builder. Each build call creates a new ViewModelFactory from the two components passed to the
 * constructor.
 */
package app.callchat;

public final class ModuleBinding implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

    public final AppComponent2 component;

    public final AppComponent appComponent;

    public ModuleBinding(AppComponent2 appModule, AppComponent appComponent) {
        this.component = appModule;
        this.appComponent = appComponent;
    }

    @Override
    public final ModuleBinding savedStateHandle(androidx.lifecycle.SavedStateHandle savedStateHandle) {
        return this;
    }

    @Override
    public final ModuleBinding viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public final ViewModelFactory build() {
        return new ViewModelFactory(component, appComponent);
    }
}
