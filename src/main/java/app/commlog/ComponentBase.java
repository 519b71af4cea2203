package app.commlog;

/**
 * Stands in for the injector Hilt would generate for AddCommlogActivity: AddCommlogInjectCallback casts the component to this; app.callchat.ViewModelModule implements it.
 */
public interface ComponentBase {
    void inject();
}
