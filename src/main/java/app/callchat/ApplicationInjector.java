package app.callchat;

/**
 * Stands in for the application injector Hilt would generate: BaseHiltApplication casts its
 * component to this once, in onCreate, and AppComponent2 implements it.
 */
public interface ApplicationInjector {
    void injectApplication();
}
