package e7;

/**
 * Stands in for the injector Hilt would generate for ChangeUserAccessLevelActivity: listed in its component's entry points; app.callchat.ViewModelModule implements it.
 */
public interface ChangeUserAccessLevelActivity_GeneratedInjector {
    void injectTwentyFirst();
}
