/*
 * Declares the single callback through which a generated component injects a fragment.
 */
package app.profile;

public interface FragmentInjectable {
    void injectFragment();
}
