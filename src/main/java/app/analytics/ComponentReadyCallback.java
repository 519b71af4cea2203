/*
 * Callback that InjectingCallback gets by casting an activity's generated component, then calls
 * once.
 */
package app.analytics;

public interface ComponentReadyCallback {
    void onComponentReady();
}
