/*
 * Creates threads from the platform default factory. Each new thread runs its task through a
 * TaskRunnable3 that also receives this factory, so the stored priority and policy are available
 * to that wrapper.
 */
package app.callbacks;

import android.os.StrictMode;

import app.dispatch2.TaskRunnable3;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

    public static final ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
    public final String namePrefix;
    public final StrictMode.ThreadPolicy threadPolicy;
    public final int priority;
    public final AtomicLong threadCount = new AtomicLong();

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        TaskRunnable3 taskRunnable = new TaskRunnable3(this, 25, runnable);
        Thread newThread = defaultThreadFactory.newThread(taskRunnable);
        // getAndIncrement makes the first thread "Prefix Thread #0" and the next "#1", and because
        // the counter is atomic, threads created at the same time never share a number.
        // Locale.ROOT keeps the digit formatting independent of the device locale.
        newThread.setName(String.format(Locale.ROOT, "%s Thread #%d", new Object[]{this.namePrefix, Long.valueOf(this.threadCount.getAndIncrement())}));
        return newThread;
    }
}
