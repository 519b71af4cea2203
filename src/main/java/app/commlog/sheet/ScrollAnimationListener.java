/*
 * Scroll observer for a TransactionDetailsSheet that animates the sheet's top bar according to the
 * scroll view's vertical offset. Each scroll event starts a fresh animation. Its end listener,
 * HideTopAnimatorListener or ShowTopAnimatorListener, then swaps the top bar and the alternate
 * view.
 */
package app.commlog.sheet;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meetaxle.R;

public final class ScrollAnimationListener implements ViewTreeObserver.OnScrollChangedListener {

    public final TransactionDetailsSheet fragment;

    public ScrollAnimationListener(TransactionDetailsSheet fragment) {
        this.fragment = fragment;
    }

    // Slides the top bar away once the content is scrolled and brings it back at the top
    @Override
    public final void onScrollChanged() {
        int INITIAL_VALUE = TransactionDetailsSheet.DEFAULT_INT;
        TransactionDetailsSheet this_ = fragment;
        Integer num = null;
        View view = this_.rootView;
        ScrollView nestedScrollView;
        if (view != null && (nestedScrollView = ((ScrollView) view.findViewById(R.id.scrollView))) != null) {
            num = Integer.valueOf(nestedScrollView.getScrollY());
        }

        // Any positive offset moves the bar down by its own measured height while fading it out
        // over 50 ms; for example, a 120 px tall bar ends at translationY 120 and alpha 0.
        if (num.intValue() > 0) {
            view = this_.rootView;
            ViewPropertyAnimator viewPropertyAnimator = ((ConstraintLayout) view.findViewById(R.id.cl_top)).animate();
            View view1 = this_.rootView;
            float translationY = ((ConstraintLayout) view1.findViewById(R.id.cl_top)).getHeight();
            viewPropertyAnimator.translationY(translationY).alpha(0.0F)
                    .setDuration(50).setListener(new HideTopAnimatorListener(fragment));
        } else if (num.intValue() == 0) {
            view = this_.rootView;
            ViewPropertyAnimator viewPropertyAnimator = ((ConstraintLayout) view.findViewById(R.id.cl_top)).animate();
            viewPropertyAnimator.translationY(0.0F).alpha(1.0F).setDuration(5)
                    .setListener(new ShowTopAnimatorListener(fragment));
        }
    }
}
