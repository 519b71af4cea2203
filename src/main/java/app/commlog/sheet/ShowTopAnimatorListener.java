/*
 * Animator callback that runs once the top bar of a TransactionDetailsSheet has finished
 * returning. It shows the top bar again and hides the alternate view, the reverse of
 * HideTopAnimatorListener.
 */
package app.commlog.sheet;

import android.animation.Animator;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.ViewUtils;

import com.meetaxle.R;

public final class ShowTopAnimatorListener implements Animator.AnimatorListener {
    public final TransactionDetailsSheet fragment;

    public ShowTopAnimatorListener(TransactionDetailsSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Runs after the 5 ms return animation; the sheet's rootView must still be present for
        // both lookups.
        TransactionDetailsSheet this_ = this.fragment;
        ConstraintLayout constraintLayout = (ConstraintLayout) this_.rootView.findViewById(R.id.cl_top);
        ViewUtils.showView(constraintLayout);
        ConstraintLayout hideView = (ConstraintLayout) this_.rootView.findViewById(R.id.cl_hide_view);
        ViewUtils.hideView(hideView);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
