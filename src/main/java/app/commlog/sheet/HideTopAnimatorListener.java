/*
 * Animator callback that runs once the top bar of a TransactionDetailsSheet has finished sliding
 * away, and swaps that bar out for the alternate view. Only the end event does anything.
 */
package app.commlog.sheet;

import android.animation.Animator;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.ViewUtils;

import com.meetaxle.R;

public final class HideTopAnimatorListener implements Animator.AnimatorListener {
    public final TransactionDetailsSheet fragment;

    public HideTopAnimatorListener(TransactionDetailsSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Both lookups go through rootView, so the sheet's view must still exist when the
        // animation ends.
        TransactionDetailsSheet this_ = this.fragment;
        ConstraintLayout clTop = (ConstraintLayout) this_.rootView.findViewById(R.id.cl_top);
        ViewUtils.hideView(clTop);
        ConstraintLayout clHideView = (ConstraintLayout) this_.rootView.findViewById(R.id.cl_hide_view);
        ViewUtils.showView(clHideView);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
