package app.animation

import android.view.View

/*
 * Stands in for the project's fade target, which app.review.dashboard.AnimationUpdateListener
 * names but the first commit lacks: the view whose alpha the animation sets.
 */
interface AlphaTarget {
    val view: View
}
