/*
 * Hides the stored view when the animation it listens to ends; the other callbacks only check
 * their argument for null. Since Animator.cancel also dispatches onAnimationEnd, a cancelled
 * animation hides the view too.
 */
package app.review.dashboard;

import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.log.ViewUtils;

public final class LoaderHideAnimatorListener implements Animator.AnimatorListener {
    public final View view;

    /**
     * Only a RecyclerView can be passed in, but it is kept and hidden as a plain View.
     */
    public LoaderHideAnimatorListener(RecyclerView recyclerView) {
        this.view = recyclerView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "valueAnimator");
        ViewUtils.hide(this.view);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
