/*
 * Listener for a fade animation on one ViewHolder's view. It has no cancel handler. On end, which
 * also follows a cancel, it detaches itself, restores full opacity and reports the holder to the
 * AnimationManager, removing it from removeAnimations before calling dispatchFinishedWhenDone.
 */
package app.recyclerview.animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class AlphaAnimatorListener extends AnimatorListenerAdapter {

    public final AnimationManager animationManager;

    public final RecyclerView.ViewHolder holder;

    public final ViewPropertyAnimator viewAnimator;

    public final View view;

    public AlphaAnimatorListener(View view, ViewPropertyAnimator viewAnimator, RecyclerView.ViewHolder holder, AnimationManager animationManager) {
        super();
        this.animationManager = animationManager;
        this.holder = holder;
        this.viewAnimator = viewAnimator;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The view's ViewPropertyAnimator is shared by its later animations, so detaching first
        // keeps this listener from firing for them.
        this.viewAnimator.setListener(null);
        // Alpha returns to 1 even when the fade was cancelled partway, so the view is not left
        // partly transparent when it is shown again.
        this.view.setAlpha(1.0f);
        AnimationManager animationManager = this.animationManager;
        RecyclerView.ViewHolder holder = this.holder;
        animationManager.dispatchAnimationFinished(holder);
        animationManager.removeAnimations.remove(holder);
        animationManager.dispatchFinishedWhenDone();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.animationManager.getClass();
    }
}
