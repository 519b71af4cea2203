/*
 * Single injection entry point that the hygiene fragment's component is cast to.
 */
package app.hygiene.analytics;

public interface FragmentInjector {
    void injectHygieneFragment();
}
