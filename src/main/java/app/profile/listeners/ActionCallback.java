/*
 * Declares a single no-argument callback to run when an action fires.
 */
package app.profile.listeners;

public interface ActionCallback {
    void onAction();
}
