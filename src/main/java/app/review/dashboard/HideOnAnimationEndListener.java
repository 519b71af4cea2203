/*
 * Hides the given view once the animator it is attached to finishes. The other three callbacks do
 * nothing beyond Kotlin's null check on their argument.
 */
package app.review.dashboard;

import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.log.ViewUtils;

public final class HideOnAnimationEndListener implements Animator.AnimatorListener {
    public final View view;

    /**
     * Accepts a RecyclerView but stores it only as a View, since hiding needs nothing
     * list-specific.
     */
    public HideOnAnimationEndListener(RecyclerView recyclerView) {
        this.view = recyclerView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "valueAnimator");
        // Animator.cancel() calls onAnimationCancel and then onAnimationEnd, so a cancelled
        // animation still hides the view here.
        ViewUtils.hide(this.view);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
