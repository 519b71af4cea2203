/*
 * Schedules a runnable at a fixed rate, measured between run starts, so with delay 1 and period 5
 * seconds runs start at 1, 6 and 11. A run that overruns the period delays the next run rather
 * than overlapping it. The runnable is wrapped in a RepeatingTask with the executor and the
 * completer.
 */
package app.callbacks;

import app.tasks.RepeatingTask;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedRateScheduler implements ScheduledListenableFuture.Scheduler {
    public final ListeningExecutor executor;
    public final Runnable runnable;
    public final long delay;
    public final long period;
    public final TimeUnit unit;
    public FixedRateScheduler(ListeningExecutor listeningExecutor, Runnable runnable, long delay, long period, TimeUnit timeUnit) {
        this.executor = listeningExecutor;
        this.runnable = runnable;
        this.delay = delay;
        this.period = period;
        this.unit = timeUnit;
    }
    @Override
    public final ScheduledFuture schedule(ScheduledListenableFuture.Completer completer) {
        return this.executor.scheduledExecutorService.scheduleAtFixedRate(new RepeatingTask(this.executor, this.runnable, completer, 2), this.delay, this.period, this.unit);
    }
}
