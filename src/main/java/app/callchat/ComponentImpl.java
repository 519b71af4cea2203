package app.callchat;

import android.app.Activity;

/**
 * Stands in for the activity component builder Hilt would generate: AppComponent hands one out
 * per activity, and build() makes that activity's ViewModelModule over the same components.
 */
public final class ComponentImpl implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

    public final AppComponent2 component;

    public final AppComponent appComponent;

    public ComponentImpl(AppComponent2 appModule, AppComponent appComponent) {
        this.component = appModule;
        this.appComponent = appComponent;
    }

    @Override
    public final ComponentImpl activity(Activity activity) {
        return this;
    }

    @Override
    public final ViewModelModule build() {
        return new ViewModelModule(component, appComponent);
    }
}
