/*
 * Schedules a callable to run once after a delay. The shared scheduler only fires the trigger:
 * when the delay expires, SubmittingCallable hands the callable and the completer to the worker
 * pool, so the work itself never runs on the scheduler thread. The returned scheduler future is
 * what ScheduledListenableFuture keeps for delay queries and cancellation.
 */
package app.callbacks;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedCallableScheduler implements ScheduledListenableFuture.Scheduler {

    public final ListeningExecutor executor;
    public final Callable callable;
    public final long delay;
    public final TimeUnit unit;

    public DelayedCallableScheduler(ListeningExecutor listeningExecutor, Callable callable, long delay, TimeUnit timeUnit) {
        this.executor = listeningExecutor;
        this.callable = callable;
        this.delay = delay;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(ScheduledListenableFuture.Completer completer) {
        ListeningExecutor listeningExecutor = this.executor;
        SubmittingCallable submittingCallable = new SubmittingCallable(listeningExecutor, this.callable, completer);
        return listeningExecutor.scheduledExecutorService.schedule(submittingCallable, this.delay, this.unit);
    }
}
