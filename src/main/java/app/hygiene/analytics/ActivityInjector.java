/*
 * Single injection entry point that the hygiene stats activity's component is cast to.
 */
package app.hygiene.analytics;

public interface ActivityInjector {
    void injectStatsByHygieneActivity();
}
