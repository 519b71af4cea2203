package tasks;

/**
 * Stands in for the task the hub handler (app.callchat.SignalRHubHandler) posts to the voice call
 * screen's UI thread when the call room is joined, which the first commit names but lacks. It
 * captures nothing but its kind, and the first commit keeps no body for it, so it runs nothing; the
 * handler itself marks the screen as connecting.
 */
public final class CallStateTask implements Runnable {
    public final int kind;

    public CallStateTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
