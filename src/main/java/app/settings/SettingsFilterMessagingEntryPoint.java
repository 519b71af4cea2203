package app.settings;

/**
 * Stands in for the injector Hilt would generate for SettingsFilterMessagingActivity: SettingsFilterMessagingActivityInjector casts the component to this; app.callchat.ViewModelModule implements it.
 */
public interface SettingsFilterMessagingEntryPoint {
    void injectSettingsFilterMessagingActivity();
}
