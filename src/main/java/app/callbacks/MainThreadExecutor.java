/*
 * Runs submitted tasks asynchronously on the Android main thread through one shared Handler.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @SuppressLint("ThreadPoolCreation")
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override public final void execute(Runnable command) {
        // Posting queues the task, so it runs later even when called from the main thread.
        mainHandler.post(command);
    }
}
