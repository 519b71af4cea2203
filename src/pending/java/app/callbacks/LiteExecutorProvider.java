/*
 * Supplies a fixed-size pool for light work, sized max(2, processors), so one core gives 2 threads
 * and eight cores give 8. Its threads are named with the "Firebase Lite" prefix, carry priority 0
 * and a StrictMode policy that detects all violations and logs them, and the pool is paired with
 * the shared scheduler.
 */
package app.callbacks;

import android.os.StrictMode;

import app.components.LazyProvider;
import app.inject.InstanceProvider;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class LiteExecutorProvider implements InstanceProvider {
    @Override
    public final Object get() {
        LazyProvider<ScheduledExecutorService> lazyScheduler = ExecutorsRegistrar.a;
        int max = Math.max(2, Runtime.getRuntime().availableProcessors());
        return new ListeningExecutor(Executors.newFixedThreadPool(max, new NamedThreadFactory("Firebase Lite", 0, new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build())), ExecutorsRegistrar.d.get());
    }
}
