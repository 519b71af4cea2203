package app.analytics;

/**
 * Stands in for the injector Hilt would generate for ProviderFragment: InjectableFragment casts the component to this; app.callchat.FragmentComponentImpl implements it.
 */
public interface ProviderFragmentInjector {
    void inject();
}
