/*
 * Drives a RecyclerView's height from a ValueAnimator. Each update writes the animator's current
 * value into the view's layout params and assigns them back, which makes the view lay out again.
 */
package app.review.dashboard

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class HeightAnimatorListener(view: RecyclerView) : ValueAnimator.AnimatorUpdateListener {
    private val view: View = view

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val params: ViewGroup.LayoutParams = view.layoutParams
        // animatedValue must be an Int, so the animator must be built with ofInt.
        params.height = animation.animatedValue as Int
        view.layoutParams = params
    }
}
