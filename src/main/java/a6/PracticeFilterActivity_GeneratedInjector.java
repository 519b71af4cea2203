package a6;

/**
 * Stands in for the injector Hilt would generate for PracticeFilterActivity: listed in its component's entry points; app.callchat.ViewModelModule implements it.
 */
public interface PracticeFilterActivity_GeneratedInjector {
    void injectEighth();
}
