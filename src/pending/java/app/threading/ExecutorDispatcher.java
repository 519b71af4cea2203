/*
 * Dispatcher that wraps the given ExecutorService in an n_2. It keeps a Handler bound to the main
 * Looper and a MainThreadPoster built with this dispatcher.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import i3.n_2;

import java.util.concurrent.ExecutorService;

public final class ExecutorDispatcher implements Dispatcher {

  public final n_2 executor;

  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public final MainThreadPoster mainPoster = new MainThreadPoster(this);

  public ExecutorDispatcher(ExecutorService executorService) {
    executor = new n_2(executorService);
  }
}
