package app.callchat;

/**
 * The provider is built once in the constructor and reused by every call to getActivityRetainedLifecycle().
 */
public final class AppComponent extends ActivityInjectionBase {

    public final AppComponent self = this;
    public final AppComponent2 component;
    public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> provider;

    public AppComponent(AppComponent2 appModule) {
        component = appModule;
        provider = dagger.internal.DoubleCheck.provider(new ObjectFactory<>());
    }

    /**
     * Each call returns a new ComponentImpl bound to this component and its module.
     */
    @Override
    public final ComponentImpl activityComponentBuilder() {
        AppComponent appComponent = this.self;
        AppComponent2 appModule = this.component;
        return new ComponentImpl(appModule, appComponent);
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.provider.get();
    }

    public static final class ObjectFactory<T> implements javax.inject.Provider<T> {

        /**
         * Each call creates a new RetainedLifecycleImpl; the cast to T is unchecked.
         */
        @Override
        public final T get() {
            return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
        }
    }
}
