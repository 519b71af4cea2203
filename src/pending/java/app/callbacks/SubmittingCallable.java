/*
 * Runs on the scheduler thread when a delay expires. It submits the callable, wrapped in a
 * DispatchTask with the completer, to the worker pool and returns the pool's Future. The scheduled
 * future therefore yields that submission Future, not the callable's own value.
 */
package app.callbacks;

import app.dispatch.DispatchTask;

import java.util.concurrent.Callable;

public final class SubmittingCallable implements Callable {

    public final ListeningExecutor executor;
    public final Callable callable;
    public final ScheduledListenableFuture.Completer completer;

    public SubmittingCallable(ListeningExecutor listeningExecutor, Callable callable, ScheduledListenableFuture.Completer completer) {
        this.executor = listeningExecutor;
        this.callable = callable;
        this.completer = completer;
    }

    @Override
    public final Object call() {
        ListeningExecutor listeningExecutor = this.executor;
        Callable callable = this.callable;
        ScheduledListenableFuture.Completer completer = this.completer;
        return listeningExecutor.executorService.submit(new DispatchTask(callable, 23, completer));
    }
}
