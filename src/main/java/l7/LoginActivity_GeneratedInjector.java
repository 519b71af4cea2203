package l7;

/**
 * Stands in for the injector Hilt would generate for LoginActivity: listed in its component's entry points; app.callchat.ViewModelModule implements it.
 */
public interface LoginActivity_GeneratedInjector {
    void injectTwentyThird();
}
