/*
 * Schedules a runnable to run once after the delay on the listening executor's scheduler. Before
 * scheduling, the runnable is wrapped in a TaskRunnable2 together with the executor and the
 * completer, so whatever runs at expiry has both at hand. The scheduled future is returned so that
 * the owning ScheduledListenableFuture can report the remaining delay and cancel.
 */
package app.callbacks;

import app.dispatch2.TaskRunnable2;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedRunnableScheduler implements ScheduledListenableFuture.Scheduler {

    public final ListeningExecutor executor;
    public final Runnable runnable;
    public final long delay;
    public final TimeUnit unit;

    public DelayedRunnableScheduler(ListeningExecutor listeningExecutor, Runnable runnable, long delay, TimeUnit timeUnit) {
        this.executor = listeningExecutor;
        this.runnable = runnable;
        this.delay = delay;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(ScheduledListenableFuture.Completer completer) {
        ListeningExecutor listeningExecutor = this.executor;
        TaskRunnable2 task = new TaskRunnable2(listeningExecutor, this.runnable, completer, 7);
        return listeningExecutor.scheduledExecutorService.schedule(task, this.delay, this.unit);
    }
}
