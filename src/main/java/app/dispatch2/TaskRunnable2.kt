/*
 * Runs a job chosen by an integer type. The only job, type 6, lifts a coordinator layout above an
 * overlay by setting its bottom margin to the overlay's measured height. Any other type does
 * nothing.
 */
package app.dispatch2

import android.hardware.camera2.CameraCaptureSession
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import java.util.concurrent.Executor

/**
 * Shared runnable; [type] selects which work is done with [parent] and the two parameters.
 */
class TaskRunnable2(val parent: Any?, val parameter1: Any?, val parameter2: Any?, val type: Int) : Runnable {
    override fun run() {

        when (type) {
            6 -> {
                val p = parent as CoordinatorLayout
                val overlay = parameter1 as View
                val mBottomSheet = parameter2 as FrameLayout
                val layoutParams = p.layoutParams as ViewGroup.MarginLayoutParams
                // UNSPECIFIED in both directions yields the overlay's natural size, so an overlay
                // 120px tall gives a 120px bottom margin whatever the parent's bounds.
                overlay.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // The margin is written to the coordinator's own layout params, which must be
                // MarginLayoutParams or the cast throws.
                layoutParams.bottomMargin = overlay.measuredHeight
                // Editing the params in place does not relayout on its own, so a layout request on
                // the sheet schedules the pass that applies the new margin.
                mBottomSheet.requestLayout()
            }
        }
    }
}
