/*
 * Declares the single callback through which a generated component injects an activity.
 */
package app.profile;

public interface ActivityInjectable {
    void injectActivity();
}
