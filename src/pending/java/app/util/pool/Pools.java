/*
 * Object-pool helpers. BoundedPool wraps another pool and asks a Factory for a new object when
 * that pool yields nothing. It runs a Resetter on each object handed back, and flags Poolable
 * objects as in or out of the pool.
 */
package app.util.pool;

import android.util.Log;

public final class Pools {

    public static final NoOpResetter noOpResetter = new NoOpResetter();

    /**
     * Passes the size to the inner pool and uses the shared no-op resetter, so returned objects
     * are not cleared.
     */
    public static BoundedPool create(int size, Factory factory) {
        return new BoundedPool(
                new k1.f_2(size), factory, noOpResetter
        );
    }

    public interface Resetter<T> {
        void reset(T instance);
    }

    public interface Factory<T> {
        T create();
    }

    /**
     * Lets BoundedPool record whether an object currently sits in the pool through its PoolState.
     */
    public interface Poolable {
        PoolStates.PoolState getState();
    }

    public static final class BoundedPool<T> implements k1.d_2<T> {
        public final k1.d_2<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public BoundedPool(k1.d_2<T> pool, Factory<T> factory,
                Resetter<T> resetter) {
            super();
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public final boolean a(T obj) {
            if (obj instanceof Poolable) {
                final PoolStates.PoolState state = ((Poolable) obj).getState();
                // The object is marked and reset before it reaches the inner pool, so it is
                // already in its pooled state whatever a() returns.
                state.inPool = true;
            }
            resetter.reset(obj);
            return pool.a(obj);
        }

        @Override
        public final T b() {
            // A null from the inner pool means nothing is available, so a new object is created.
            // Its class is logged when the FactoryPools tag allows VERBOSE (level 2).
            T obj = pool.b();
            if (obj == null) {
                obj = factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + obj.getClass());
                }
            }
            // Objects from either source are marked as out of the pool before they are handed out.
            if (obj instanceof Poolable) {
                final Poolable obj2 = (Poolable) obj;
                obj2.getState().inPool = false;
            }
            return obj;
        }
    }
}
