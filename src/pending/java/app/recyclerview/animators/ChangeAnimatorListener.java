/*
 * Listener for an animation that moves one ViewHolder's view by deltaX and deltaY. Cancel clears
 * translation only on the axes that moved. End detaches the listener, reports the holder finished,
 * drops it from moveAnimations and then calls dispatchFinishedWhenDone.
 */
package app.recyclerview.animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class ChangeAnimatorListener extends AnimatorListenerAdapter {

    public final AnimationManager animationManager;

    public final RecyclerView.ViewHolder holder;

    /**
     * Offset of the move on each axis; a zero means that axis was not animated, and cancel leaves
     * it untouched.
     */
    public final int deltaX;

    public final View view;

    public final int deltaY;

    public final ViewPropertyAnimator viewAnimator;

    public ChangeAnimatorListener(AnimationManager animationManager, RecyclerView.ViewHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator viewAnimator) {
        super();
        this.animationManager = animationManager;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.viewAnimator = viewAnimator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // For example, deltaX 0 and deltaY 24 reset only translationY, leaving any translationX
        // set elsewhere as it was.
        int deltaX = this.deltaX;
        View view = this.view;
        if (deltaX != 0) {
            view.setTranslationX(0.0f);
        }
        if (this.deltaY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Unlike the cancel path, end does not reset translation, so the view keeps whatever
        // translation the animation finished at.
        this.viewAnimator.setListener(null);
        AnimationManager animationManager = this.animationManager;
        RecyclerView.ViewHolder holder = this.holder;
        animationManager.dispatchAnimationFinished(holder);
        animationManager.moveAnimations.remove(holder);
        animationManager.dispatchFinishedWhenDone();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.animationManager.getClass();
    }
}
