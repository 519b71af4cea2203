package app.tasks

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.core.SurfaceRequest
import androidx.camera.view.PreviewViewImplementation
import androidx.camera.view.SurfaceViewImplementation
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.callbacks.ListeningExecutor
import app.callbacks.ScheduledListenableFuture
import app.dispatch2.IceStateTask
import app.filter.sheets.ProviderFilterSheet
import de.h_2
import lb.j_2
import v.j0_2

// Runs one of several deferred actions, chosen by kind.
class DispatchTask(val first: Any?, val second: Any?, val third: Any?, val kind: Int): Runnable {
    /**
     * Each cast throws ClassCastException when first, second or third does not hold the type that
     * kind expects.
     */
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
            1 -> {
                val coordinatorLayout = first as CoordinatorLayout
                val contentView = second as View
                val frameLayout = third as FrameLayout
                val flag = ProviderFilterSheet.DEFAULT_FLAG
                val lp = coordinatorLayout.layoutParams
                val mlp = lp as ViewGroup.MarginLayoutParams

                // UNSPECIFIED in both directions gives contentView's natural height, whatever
                // space its parent offers.
                contentView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // The bottom margin equals that height, so the coordinator layout stops above
                // contentView. The cast above throws if the layout params carry no margins.
                mlp.bottomMargin = contentView.measuredHeight
                // Changing the params object in place does not lay anything out again, so the new
                // margin waits for this request.
                frameLayout.requestLayout()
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
