/*
 * Injection hook that the generated activity component is cast to.
 */
package app.settings;

public interface SettingsActivityEntryPoint {
    void injectSettingsActivity();
}
