/*
 * Global layout listener for ComposeReplyFragment that hides the dashboard's bottom navigation bar
 * while the soft keyboard seems open and shows it otherwise. On each layout pass it compares the
 * root view's height with the fragment's firstLayout height. It acts on the static
 * MainDashboardActivity.navigationBar and does nothing when that bar is null.
 */
package app.review.dashboard;

import android.view.ViewTreeObserver;

import app.log.ViewUtils;

import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ComposeReplyFragment fragment;

    public KeyboardLayoutListener(ComposeReplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        int defaultValue = ComposeReplyFragment.DEFAULT_VALUE;
        final ComposeReplyFragment it = fragment;

        var binding = it.binding;
        // An unset binding throws UninitializedPropertyAccessException; the return after it is
        // never reached.
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }

        int rootHeight = binding.firstLayout.getRootView().getHeight();
        var binding2 = it.binding;
        if (binding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }

        // Example: a root of 2000 px and a firstLayout of 1100 px give a diff of 900. Where 200 dp
        // is 400 px, that passes the threshold and hides the bar, while a diff of 300 falls
        // through and shows it.
        int diff = rootHeight - binding2.firstLayout.getHeight();
        BottomNavigationView navigationBar;

        if (it.isAdded()) {
            // A large height difference means the soft keyboard is open.
            if (diff > com.google.android.material.internal.ViewUtils.dpToPx(it.requireContext(), 200)) {
                BottomNavigationView dashboardNav = MainDashboardActivity.navigationBar;
                if (dashboardNav == null) {
                    return;
                }
                ViewUtils.hide(dashboardNav);
                return;
            }

            navigationBar = MainDashboardActivity.navigationBar;
            if (navigationBar == null) {
                return;
            }
        } else if (it.replyFragment == null) {
            return;
        } else {
            navigationBar = MainDashboardActivity.navigationBar;
            if (navigationBar == null) {
                return;
            }
        }

        ViewUtils.show(navigationBar);
    }
}
