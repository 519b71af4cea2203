package app.analytics2;

/**
 * Stands in for the injector Hilt would generate for RegionFragment: HiltBaseFragment casts the component to this; app.callchat.FragmentComponentImpl implements it.
 */
public interface FragmentInjector {
    void injectFragment();
}
