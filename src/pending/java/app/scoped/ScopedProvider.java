/*
 * Caching provider: the first get calls the wrapped source once under a lock, stores the result
 * and drops the source, and later calls return the stored value without locking. A private
 * sentinel marks the not-yet-computed state, so even a null result is cached. create avoids
 * wrapping a provider that is already a ScopedProvider.
 */
package app.scoped;

import providers.ProviderSource;

public final class ScopedProvider<T> implements ProviderSource<T> {
    public static final Object UNINITIALIZED = new Object();
    /**
     * Volatile so the unlocked fast-path read in get sees the value published inside the
     * synchronized block.
     */
    public volatile Object instance = UNINITIALIZED;
    public volatile ProviderSource<T> provider;

    public ScopedProvider(ScopedSource<T> scopedSource) {
        this.provider = scopedSource;
    }

    public static <T> ProviderSource<T> create(ScopedSource<T> provider) {
        return (Object) provider instanceof ScopedProvider ? provider : new ScopedProvider<>(provider);
    }

    @Override // providers.ProviderSource
    public T get() {
        T result;
        T current = (T) this.instance;
        Object obj = UNINITIALIZED;
        if (current == obj) {
            synchronized (this) {
                result = (T) this.instance;
                if (result == obj) {
                    result = this.provider.get();
                    // Re-reads instance after the source returns, because a recursive get from
                    // inside the source may already have stored a value.
                    Object previous = this.instance;
                    boolean z = true;
                    if (previous == obj) {
                        z = false;
                    }
                    // A recursive result is accepted only if it is the same object; e.g. if the
                    // inner call stored A and this call got B, it throws.
                    if (!z || previous == result) {
                        this.instance = result;
                        // Dropping the source once the value is cached means it is never called
                        // again.
                        this.provider = null;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + previous + " & " + result + ". This is likely due to a circular dependency.");
                    }
                }
            }
            return result;
        }
        return current;
    }
}
