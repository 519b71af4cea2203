/*
 * Supplies an executor for blocking work. It is built from an unbounded cached thread pool, which
 * grows as tasks arrive and reuses idle threads, and it is paired with the shared scheduler from
 * ExecutorsRegistrar.d. The pool's threads are named with the "Firebase Blocking" prefix and are
 * created with priority 11.
 */
package app.callbacks;

import app.components.LazyProvider;
import app.inject.InstanceProvider;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class BlockingExecutorProvider implements InstanceProvider {
    @Override
    public final Object get() {
        LazyProvider<ScheduledExecutorService> lazyScheduler = ExecutorsRegistrar.a;
        return new ListeningExecutor(Executors.newCachedThreadPool(new NamedThreadFactory("Firebase Blocking", 11, null)), ExecutorsRegistrar.d.get());
    }
}
