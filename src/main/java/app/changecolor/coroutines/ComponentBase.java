package app.changecolor.coroutines;

/**
 * Stands in for the injector Hilt would generate for ChangeDefaultColorActivity: ActivityInjectionListener casts the component to this; app.callchat.ViewModelModule implements it.
 */
public interface ComponentBase {
    void inject();
}
