/*
 * Listener for a vertical slide animation on one ViewHolder's view, attached to that view's
 * ViewPropertyAnimator. Cancel snaps translationY back to zero. End, which Android also delivers
 * after a cancel, detaches the listener, resets translationY and reports the holder to the
 * AnimationManager.
 */
package app.recyclerview.animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class AddAnimatorListener extends AnimatorListenerAdapter {

    public final AnimationManager animationManager;

    public final RecyclerView.ViewHolder holder;

    public final View view;

    public final ViewPropertyAnimator viewAnimator;

    public AddAnimatorListener(View view, ViewPropertyAnimator viewAnimator, RecyclerView.ViewHolder holder, AnimationManager animationManager) {
        super();
        this.animationManager = animationManager;
        this.holder = holder;
        this.view = view;
        this.viewAnimator = viewAnimator;
    }

    /**
     * Only restores the resting position; the bookkeeping is left to onAnimationEnd, which still
     * runs after a cancel.
     */
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.view.setTranslationY(0.0f);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // A view's ViewPropertyAnimator is reused for its later animations, so clearing the
        // listener first stops this cleanup from running again for them.
        this.viewAnimator.setListener(null);
        this.view.setTranslationY(0.0f);
        AnimationManager animationManager = this.animationManager;
        RecyclerView.ViewHolder holder = this.holder;
        // The holder is reported finished and dropped from removeAnimations before
        // dispatchFinishedWhenDone runs, so that call sees the set without it;
        // onRemoveAnimationEnd is told last.
        animationManager.dispatchAnimationFinished(holder);
        animationManager.removeAnimations.remove(holder);
        animationManager.dispatchFinishedWhenDone();
        animationManager.onRemoveAnimationEnd(holder);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.animationManager.getClass();
    }
}
