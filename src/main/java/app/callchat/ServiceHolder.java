/*
 * Activity-retained component builder that ignores the saved-state holder. Each build call returns
 * a new AppComponent from the stored component, and that AppComponent creates its own lifecycle
 * provider.
 */
package app.callchat;

public final class ServiceHolder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

    public final AppComponent2 component;

    public ServiceHolder(AppComponent2 appModule) {
        this.component = appModule;
    }

    @Override
    public final ServiceHolder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
        return this;
    }

    @Override
    public final AppComponent build() {
        return new AppComponent(component);
    }
}
