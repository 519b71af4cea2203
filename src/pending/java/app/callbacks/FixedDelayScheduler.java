/*
 * Schedules a runnable repeatedly, with the first run after initialDelay and each later run
 * starting delay after the previous one finishes. For example, with initialDelay 1, delay 5 and a
 * run lasting 2 seconds, runs start at 1, 8 and 15 seconds. The runnable is wrapped together with
 * the executor and the completer.
 */
package app.callbacks;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedDelayScheduler implements ScheduledListenableFuture.Scheduler {

    public final ListeningExecutor executor;
    public final Runnable runnable;
    public final long initialDelay;
    public final long delay;
    public final TimeUnit unit;

    public FixedDelayScheduler(ListeningExecutor listeningExecutor, Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        this.executor = listeningExecutor;
        this.runnable = runnable;
        this.initialDelay = initialDelay;
        this.delay = delay;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(ScheduledListenableFuture.Completer completer) {
        ListeningExecutor listeningExecutor = this.executor;
        return listeningExecutor.scheduledExecutorService.scheduleWithFixedDelay(new androidx.emoji2.text.h_2(listeningExecutor, this.runnable, completer, 2), this.initialDelay, this.delay, this.unit);
    }
}
