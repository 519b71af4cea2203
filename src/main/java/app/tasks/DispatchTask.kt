/*
 * Defers view work as a Runnable that takes three untyped arguments and a kind code. For kind 1,
 * it measures a content view at its natural size, sets a coordinator layout's bottom margin to
 * that height, and requests a new layout of a frame layout.
 */
package app.tasks

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.core.SurfaceRequest
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.filter.sheets.ProviderFilterSheet

// Runs one of several deferred actions, chosen by kind.
class DispatchTask(val first: Any?, val second: Any?, val third: Any?, val kind: Int): Runnable {
    override fun run() {
        // Any kind other than 1 does nothing.
        when(kind) {
            1 -> {
                // For kind 1, the arguments must be a CoordinatorLayout, a View and a FrameLayout
                // in that order, or these casts throw ClassCastException.
                val coordinatorLayout = first as CoordinatorLayout
                val contentView = second as View
                val frameLayout = third as FrameLayout
                val flag = ProviderFilterSheet.DEFAULT_FLAG
                val lp = coordinatorLayout.layoutParams
                val mlp = lp as ViewGroup.MarginLayoutParams

                // Both measure specs are UNSPECIFIED, so the content view reports its full natural
                // height whatever the size of its parent.
                contentView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // For example, content that measures 180px tall gives a 180px bottom margin.
                mlp.bottomMargin = contentView.measuredHeight
                // The frame layout is asked for a new layout so the changed margin takes effect.
                frameLayout.requestLayout()
            }
        }
    }
}
