package a6;

/**
 * Stands in for the injector Hilt would generate for MessageTypeFilterActivity: listed in its component's entry points; app.callchat.ViewModelModule implements it.
 */
public interface MessageTypeFilterActivity_GeneratedInjector {
    void injectSeventh();
}
