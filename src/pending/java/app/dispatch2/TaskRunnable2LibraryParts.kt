/*
 * A Runnable that, when run, performs one of seven actions chosen by its type code, using parent
 * as the owner and parameter1 and parameter2 as that action's arguments. Each branch casts the
 * three values to the types it expects, so a type code paired with the wrong arguments fails with
 * ClassCastException inside run. The actions are: replacing an observer on a live data holder,
 * registering an event listener with its executor, passing a task to a delegate executor, running
 * a processor and reporting to a completion, notifying a prepared surface, and reporting a call
 * failure.
 */
package app.dispatch2

import android.hardware.camera2.CameraCaptureSession
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import database.QueryInterceptor
import app.callbacks.ListeningExecutor
import app.callbacks.ScheduledListenableFuture
import futures.FutureBridge
import network.ExecutorCallAdapter
import network.ResponseCallback
import observers.CameraEventListener
import observers.StateObservable
import processing.ProcessorNode
import processing.SurfaceOutputRequest
import sessions.CaptureSupport
import sessions.SessionCallbackHelper
import java.util.concurrent.Executor

/**
 * The library-internal branches that the first commit merged into TaskRunnable2: LiveData
 * observers, CameraX's listeners, sessions and processors, the scheduled executor, Room's query
 * interceptor and Retrofit's executor call adapter. The libraries hold their own copies of this
 * code, so it stays in pending, apart from the project's branch that TaskRunnable2 keeps.
 */
class TaskRunnable2LibraryParts(val parent: Any?, val parameter1: Any?, val parameter2: Any?, val type: Int) : Runnable {
    /**
     * Type codes without their own branch, such as 2 or 6, fall to the final branch, which expects
     * an executor-call listener parent.
     */
    override fun run() {
        when (type) {
            3 -> {
                val p = parent as StateObservable
                val oldObserver = parameter1 as StateObservable.StateObserver?
                val newObserver = parameter2 as StateObservable.StateObserver?
                val liveData = p.liveData
                // When there is no old observer the j call is skipped, so a first registration
                // only passes the new observer to f.
                if (oldObserver != null) {
                    liveData.j(oldObserver)
                }
                liveData.f(newObserver)
            }

            0 -> {
                val p = parent as ComponentImpl
                val executor = parameter1 as Executor?
                val listener = parameter2 as CameraEventListener?
                val registry = p.listenerRegistry
                // The executor is stored under the listener itself as key, so registering the same
                // listener again replaces the executor kept for it.
                registry.listeners.add(listener)
                registry.executors[listener] = executor
            }

            7 -> {
                // The task and its completer are wrapped in a new TaskRunnable of kind 22, which
                // is handed to the delegate executor.
                val p = parent as ListeningExecutor
                val task = parameter1 as Runnable?
                val completer = parameter2 as ScheduledListenableFuture.Completer?
                p.delegate.execute(TaskRunnable(task, 22, completer))
            }

            4 -> {
                val p = parent as ProcessorNode
                val surfaceOutput = parameter1 as SurfaceOutputRequest?
                val cf = parameter2 as FutureBridge.Completion
                // complete(null) runs only after processOutput returns normally. A
                // RuntimeException goes to fail instead of escaping run, but an Error leaves cf
                // neither completed nor failed.
                try {
                    p.processor.processOutput(surfaceOutput)
                    cf.complete(null)
                } catch (e: RuntimeException) {
                    cf.fail(e)
                }
            }


            1 -> {
                // The session and surface, either of which may be null, are passed unchanged with
                // the wrapped callback to SessionCallbackHelper.
                val p = parent as CaptureSupport.CallbackWrapper
                val session = parameter1 as CameraCaptureSession?
                val surface = parameter2 as Surface?
                SessionCallbackHelper.notifySurfacePrepared(p.callback, session, surface)
            }

            5 -> {
                val p = parent as QueryInterceptor
                val sql = parameter1 as String
                val inputArguments = parameter2 as List<*>
                throw NullPointerException()
            }

            else -> {
                // The failure reaches the callback with the outer call as the call argument; t may
                // be null.
                val p = parent as ExecutorCallAdapter.ExecutorCall.ListenerCallbackInner
                val callback = parameter1 as ResponseCallback
                val t = parameter2 as Throwable?
                callback.onFailure(p.outer, t)
            }
        }
    }
}
