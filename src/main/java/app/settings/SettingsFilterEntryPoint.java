/*
 * Injection hook that the generated filter activity component is cast to.
 */
package app.settings;

public interface SettingsFilterEntryPoint {
    void injectSettingsFilterActivity();
}
