/*
 * One adapter class implements several callback interfaces and routes each call to the parent
 * object, cast to the type that call expects. Only attachCompleter reads the type code given at
 * construction: it hands a FutureBridge completion to one of five owners and returns a text tag
 * naming the operation. The other methods each cast parent to one fixed type, so a parent of the
 * wrong type fails with ClassCastException when that method runs.
 */
package app.dispatch2

import android.content.Context
import androidx.core.widget.NestedScrollView
import camera.CameraRuntime
import capture.CaptureOptionsControl
import contexts.ContextUtils
import factories.ValueFactory
import functions.ValueTransform
import futures.FutureBridge
import listeners.ListenerCallback
import processing.OutputSurfaceEntry
import requests.RepeatingRequestWaiter
import tasks.CompleteCallback
import tasks.CompleteTask
import tasks.TaskContinuation
import tasks.TaskResultSource
import torch.TorchRequest
import tracking.TaskTracker
import values.LazyValue

/**
 * The library-internal entry points that the first commit merged into MultiListener: CameraX's
 * futures, surface outputs and provider, and the Play services task plumbing. The libraries hold
 * their own copies of this code, so it stays in pending, apart from the project's screen callbacks
 * that MultiListener keeps.
 */
class MultiListenerLibraryParts(val type: Int, val parent: Any?) : FutureBridge.CompleterAttacher,
    ValueTransform,
    androidx.camera.core.ImageCapture.i_2.b_2,
    ListenerCallback,
    NestedScrollView.OnScrollChangeListener,
    LazyValue.Initializer,
    TaskContinuation,
    CompleteCallback {

    /**
     * Codes 5 and 0 pass the completer to a new TaskRunnable (kind 6 or 1) run on the parent's
     * executor. Codes 4 and the default branch only store it on the parent. Code 1 passes it to
     * updateTorch with true. Any code other than 0, 1, 4 or 5, for example 2 or 3, takes the
     * default branch, whose parent must be an OutputSurfaceEntry.
     */
    override fun attachCompleter(completer: FutureBridge.Completion): String {
        return when (type) {
            5 -> {
                val p = parent as CaptureOptionsControl
                p.executor.execute(TaskRunnable(p, 6, completer))
                "addCaptureRequestOptions"
            }
            0 -> {
                val p = parent as ComponentImpl
                p.executor.execute(TaskRunnable(p, 1, completer))
                "updateSessionConfigAsync"
            }
            4 -> {
                val p = parent as RepeatingRequestWaiter
                // The completer is only stored here; nothing in this branch completes it.
                p.mRecurrentStartFuture = completer
                "WaitForRepeatingRequestStart[$p]"
            }
            1 -> {
                val p = parent as TorchRequest
                p.owner.torchControl.updateTorch(completer, true)
                "TorchOn"
            }
            else -> {
                val p = parent as OutputSurfaceEntry
                p.closeCompleter = completer
                "SurfaceOutputImpl close future complete"
            }
        }
    }

    /**
     * The runtime, possibly null, is assigned into the object read from
     * androidx.camera.lifecycle.d_2.f, and that same object is returned. The input is never
     * checked, so a null runtime is stored as null.
     */
    override fun transform(input: Any?): Any? {
        val context = parent as Context
        val cameraRuntime = input as CameraRuntime?
        val provider = androidx.camera.lifecycle.d_2.f
        provider.e = cameraRuntime
        ContextUtils.applicationContextOf(context)
        return provider
    }

    /**
     * Copies a finished task's outcome into the parent result source: the result on success,
     * otherwise its exception. If a failed task has no exception, the !! throws
     * NullPointerException before setException is reached. The return value is always null.
     */
    override fun completeTask(task: CompleteTask): Any? {
        val p = parent as TaskResultSource
        if (task.isSuccessful) {
            p.setResult(task.result)
        } else {
            p.setException(task.exception!!)
        }
        return null
    }

    /**
     * The task's outcome is never read, so a failed task and a successful one both complete the
     * entry's result source with null.
     */
    override fun onTaskComplete(task: CompleteTask?) {
        val p = parent as TaskTracker.Entry
        p.resultSource.setResult(null)
    }

    /**
     * Each call asks the parent factory's create for a value; nothing is cached here.
     */
    override fun fetchValue(): Any? {
        val p = parent as ValueFactory
        return p.create()
    }
}
