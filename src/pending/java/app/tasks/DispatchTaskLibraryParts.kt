package app.tasks

import android.content.Intent
import androidx.camera.core.SurfaceRequest
import androidx.camera.view.PreviewViewImplementation
import androidx.camera.view.SurfaceViewImplementation
import app.callbacks.ListeningExecutor
import app.callbacks.ScheduledListenableFuture
import app.dispatch2.IceStateTask
import de.h_2
import lb.j_2
import v.j0_2

/**
 * The library-internal kinds that the first commit merged into DispatchTask (0, 2 and the rest):
 * CameraX's SurfaceView preview, a listening executor's scheduled task and a messaging service's
 * intent handling. The libraries hold their own copies of this code, so it stays in pending, apart
 * from the app's kind 1 that DispatchTask keeps.
 */
class DispatchTaskLibraryParts(val first: Any?, val second: Any?, val third: Any?, val kind: Int): Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                val implementation = first as SurfaceViewImplementation
                val surfaceRequest = second as SurfaceRequest
                val listener = third as PreviewViewImplementation.OnSurfaceNotInUseListener
                val callback = implementation.f
                callback.a()
                // When s is false, the request, listener and request size are stored on the
                // callback instead, and the holder is resized only when b() returns false, which
                // the log ties to waiting for a new Surface.
                if (callback.s) {
                    callback.s = false
                    surfaceRequest.b()
                    surfaceRequest.g.a(null)
                } else {
                    callback.n = surfaceRequest
                    callback.p = listener
                    val size = surfaceRequest.b
                    callback.m = size
                    callback.r = false
                    if (!callback.b()) {
                        j0_2.a("SurfaceViewImpl", "Wait for new Surface creation.")
                        callback.`this$0`.e.holder.setFixedSize(size.width, size.height)
                    }
                }
            }
            2 -> {
                val executor: ListeningExecutor = first as ListeningExecutor
                val runnable: Runnable = second as Runnable
                val completer: ScheduledListenableFuture.Completer = third as ScheduledListenableFuture.Completer
                // The runnable is not run here. It is wrapped with the completer and handed to the
                // executor's underlying executor.
                executor.executor.execute(IceStateTask(runnable, 25, completer))
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here.
                val service = first as h_2
                val intent = second as Intent
                val completion = third as j_2
                try {
                    service.c(intent)
                } finally {
                    completion.a(null)
                }
            }
        }
    }
}
