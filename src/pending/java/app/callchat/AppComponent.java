package app.callchat;

/**
 * The provider is built once in the constructor and reused by every call to b().
 */
public final class AppComponent extends ComponentBase {

    public final AppComponent self = this;
    public final AppModule component;
    public javax.inject.Provider<bf.a_2> provider;

    public AppComponent(AppModule appModule) {
        component = appModule;
        provider = dagger.internal.DoubleCheck.provider(new ObjectFactory<>());
    }

    /**
     * Each call returns a new ComponentImpl bound to this component and its module.
     */
    @Override
    public final ComponentImpl a() {
        AppComponent appComponent = this.self;
        AppModule appModule = this.component;
        return new ComponentImpl(appModule, appComponent);
    }

    @Override
    public final bf.a_2 b() {
        return this.provider.get();
    }

    public static final class ObjectFactory<T> implements javax.inject.Provider<T> {

        /**
         * Each call creates a new ff.d_2; the cast to T is unchecked.
         */
        @Override
        public final T get() {
            return (T) new ff.d_2();
        }
    }
}
