/*
 * A resetter that leaves every returned object untouched; Pools shares one instance as its
 * default.
 */
package app.util.pool;

public final class NoOpResetter implements Pools.Resetter<Object> {
    @Override
    public final void reset(Object obj) {
    }
}
