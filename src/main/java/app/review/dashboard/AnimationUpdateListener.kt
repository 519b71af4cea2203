/*
 * Copies each animation frame's value to a target: type 0 sets a View's layout height from an Int,
 * and any other type sets the alpha of an AlphaTarget's view from a Float.
 */
package app.review.dashboard

import android.animation.ValueAnimator
import android.view.View
import app.animation.AlphaTarget

class AnimationUpdateListener(
    private val type: Int,
    private val target: Any?
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                // Animate the view's height
                (target as View).let { view ->
                    view.layoutParams.apply {
                        height = animation.animatedValue as Int
                        // Reassigning the params makes the view request a new layout; changing
                        // height alone would not.
                        view.layoutParams = this
                    }
                }
            }
            else -> {
                // Animate the alpha of the target's view
                (target as AlphaTarget).let {
                    it.view.alpha = animation.animatedValue as Float
                }
            }
        }
    }
}
