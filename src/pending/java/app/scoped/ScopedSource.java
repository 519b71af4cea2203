/*
 * Subtype of ProviderSource that ScopedProvider accepts for caching.
 */
package app.scoped;

import providers.ProviderSource;

public interface ScopedSource<T> extends ProviderSource<T> {
}
