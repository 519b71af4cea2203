/*
 * Exposes a task scheduled by a Scheduler as a future. The constructor hands the scheduler a
 * completer and keeps the ScheduledFuture it returns, and delay and ordering queries go straight
 * to that future.
 */
package app.callbacks;

import android.annotation.SuppressLint;

import app.futures.BaseFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@SuppressLint({"RestrictedApi"})
public final class ScheduledListenableFuture<V> extends BaseFuture<V> implements ScheduledFuture<V> {

    public final ScheduledFuture<?> future;

    public interface Scheduler<T> {
        ScheduledFuture schedule(Completer completer);
    }

    public interface Completer<T> {
    }

    public ScheduledListenableFuture(Scheduler<V> scheduler) {
        this.future = scheduler.schedule(new Completer<V>() {
        });
    }

    @Override
    public final void afterDone() {
        Future future = this.future;
        Object obj = this.value;
        // When this future finishes, the underlying scheduled task is cancelled, interrupting it
        // only if the completion was a cancellation that asked for interruption. A normal
        // completion therefore calls cancel(false), which stops a repeating task from running
        // again.
        future.cancel((obj instanceof BaseFuture.Cancellation) && ((BaseFuture.Cancellation) obj).mayInterrupt);
    }

    @Override
    public final int compareTo(Delayed delayed) {
        return this.future.compareTo(delayed);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.future.getDelay(timeUnit);
    }
}
