/*
 * Switches PracticeProfileActivity between two header states as its content scrolls. On each
 * scroll change it reads the scroll view's offset. When the view is past the top, it shows the
 * title and both header views; otherwise it hides them. Each time it also passes one of two state
 * strings to SnackbarHelper.updateStatusBar.
 */
package app.profile;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import app.callchat.SnackbarHelper;
import app.databinding.PracticeProfileBinding;
import app.log.ViewUtils;

import com.ralvenia.views.homeDashboard.profile.views.practicesprofile.view.PracticeProfileActivity;

public final class ScrollShadowListener implements ViewTreeObserver.OnScrollChangedListener {

    public final PracticeProfileActivity activity;

    public ScrollShadowListener(PracticeProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged() {
        PracticeProfileActivity this$0 = this.activity;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        PracticeProfileBinding binding0 = (PracticeProfileBinding) this$0.binding;
        View scrollView;
        int maxY;
        // The binding is read from the activity on every event and may be null. A null binding or
        // a null scroll view counts as offset 0.
        if (binding0 != null && (scrollView = binding0.scrollView) != null) {
            maxY = scrollView.getScrollY();
        } else {
            maxY = 0;
        }

        // Any offset above 0 takes the scrolled branch. An offset of 1 shows the views, while 0 or
        // a negative value hides them.
        if (maxY > 0) {
            SnackbarHelper companion = SnackbarHelper.instance;
            companion.updateStatusBar(this$0, "a");

            // The binding is fetched again for each group of views, so each group checks for null
            // on its own.
            PracticeProfileBinding binding2 = (PracticeProfileBinding) this$0.binding;
            if (binding2 != null) {
                TextView titleView = binding2.titleView;
                if (titleView != null) {
                    ViewUtils.showView(titleView);
                }
            }
            View viewArr[] = new View[2];
            PracticeProfileBinding binding3 = (PracticeProfileBinding) this$0.binding;
            // Both entries stay null when the binding is null, and the array goes to ViewUtils as
            // it is.
            viewArr[0] = binding3 != null ? binding3.headerOne : null;
            viewArr[1] = binding3 != null ? binding3.headerTwo : null;
            ViewUtils.showViews(viewArr);
        } else {
            SnackbarHelper companion2 = SnackbarHelper.instance;
            companion2.updateStatusBar(this$0, "appo");

            PracticeProfileBinding binding4 = (PracticeProfileBinding) this$0.binding;
            if (binding4 != null) {
                TextView titleView = binding4.titleView;
                if (titleView != null) {
                    ViewUtils.hideView(titleView);
                }
            }
            View viewArr2[] = new View[2];
            PracticeProfileBinding binding5 = (PracticeProfileBinding) this$0.binding;
            // Mirrors the scrolled branch, using the hide calls on the same title and headers.
            viewArr2[0] = binding5 != null ? binding5.headerOne : null;
            viewArr2[1] = binding5 != null ? binding5.headerTwo : null;
            ViewUtils.hideViews(viewArr2);
        }
    }
}
