/*
 * Runs one of several unrelated tasks, picking it by the type and casting the stored target to the
 * class that task needs; a target of another class fails the cast with ClassCastException. Type 0
 * opens the recent section of a review overview fragment and posts DashboardTabRunnable for its
 * arrows. Types 1 and 2 clear the input of a PIN view model, 3 hides a loading indicator, 5 starts
 * a refresh, and 7 saves a string set to preferences. Every type without a case, such as 4 or 8,
 * drives a web socket writer.
 */
package app.review.dashboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.views.pinScreens.viewmodel.EnterPinViewModel;
import com.ralvenia.views.pinScreens.viewmodel.SetPinViewModel;
import com.frogobox.loadingindicator.FrogoLoadingIndicatorView;
import com.meetaxle.R;

import app.log.ViewUtils;
import app.storage.PrefsStringSetWriter;
import app.ui.RefreshController;

import java.io.IOException;
import java.util.List;

public final class DashboardTaskRunnable implements Runnable {
    // Selects which task runs; the target's type depends on it.
    public final int type;
    public final Object target;

    /**
     * Takes the target as Object; nothing checks that it matches the type until run casts it.
     */
    public DashboardTaskRunnable(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        boolean complete;
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                int i2 = ReviewOverviewFragment.DEFAULT_PAGE;
                ReviewOverviewFragment reviewOverviewFragment = (ReviewOverviewFragment) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewOverviewFragment, "this$0");
                RecyclerView recyclerView = (RecyclerView) reviewOverviewFragment.getRootView().findViewById(R.id.rv_archive);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "mRootView.rv_archive");
                reviewOverviewFragment.collapseList(recyclerView);
                RecyclerView recyclerView2 = (RecyclerView) reviewOverviewFragment.getRootView().findViewById(R.id.rv_flagged);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView2, "mRootView.rv_flagged");
                reviewOverviewFragment.collapseList(recyclerView2);
                RecyclerView recyclerView3 = (RecyclerView) reviewOverviewFragment.getRootView().findViewById(R.id.rv_recent);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView3, "mRootView.rv_recent");
                // Recent is expanded last, after both collapses, so it ends up the only open list.
                reviewOverviewFragment.expandList(recyclerView3);
                View findViewById = reviewOverviewFragment.getRootView().findViewById(R.id.view_recent);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "mRootView.view_recent");
                // Unlike the other section openers, this hides the recent separator and shows the
                // flagged one.
                ViewUtils.hide(findViewById);
                View findViewById2 = reviewOverviewFragment.getRootView().findViewById(R.id.view_flagged);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "mRootView.view_flagged");
                ViewUtils.show(findViewById2);
                // Type 1 there points the recent arrow up and the other two down.
                reviewOverviewFragment.requireActivity().runOnUiThread(new DashboardTabRunnable(reviewOverviewFragment, 1));
                return;
            case 1:
                EnterPinViewModel enterPinViewModel = (EnterPinViewModel) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enterPinViewModel, "this$0");
                // Clearing first means each length check below sees 0, so all three digit flags
                // become false along with hasPinInput.
                enterPinViewModel.pinInput = "";
                enterPinViewModel.hasPinInput.setValue(Boolean.FALSE);
                enterPinViewModel.hasMinTwoDigits.setValue(Boolean.valueOf(enterPinViewModel.pinInput.length() >= 2));
                enterPinViewModel.hasMinThreeDigits.setValue(Boolean.valueOf(enterPinViewModel.pinInput.length() >= 3));
                if (enterPinViewModel.pinInput.length() >= 4) {
                    complete = true;
                } else {
                    complete = false;
                }
                enterPinViewModel.hasFourDigits.setValue(Boolean.valueOf(complete));
                return;
            case 2:
                SetPinViewModel setPinViewModel = (SetPinViewModel) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setPinViewModel, "this$0");
                // Same reset as type 1, applied to the set-PIN model's own fields.
                setPinViewModel.pinInput = "";
                setPinViewModel.hasPinInput.setValue(Boolean.FALSE);
                setPinViewModel.hasMinTwoDigits.setValue(Boolean.valueOf(setPinViewModel.pinInput.length() >= 2));
                setPinViewModel.hasMinThreeDigits.setValue(Boolean.valueOf(setPinViewModel.pinInput.length() >= 3));
                if (setPinViewModel.pinInput.length() >= 4) {
                    complete = true;
                } else {
                    complete = false;
                }
                setPinViewModel.hasFourDigits.setValue(Boolean.valueOf(complete));
                return;
            case 3:
                FrogoLoadingIndicatorView frogoLoadingIndicatorView = (FrogoLoadingIndicatorView) obj;
                // 8 is View.GONE. (The library's own hide runnable also resets its private
                // show-time fields, which the library holds.)
                frogoLoadingIndicatorView.setVisibility(8);
                return;
            case 5:
                ((RefreshController) obj).setRefreshing(true);
                return;
            case 6:
                // Material's time picker runs its own layout runnable (package-private there).
                return;
            case 7:
                PrefsStringSetWriter prefsStringSetWriter = (PrefsStringSetWriter) obj;
                // Holds the lock of the values collection through the loop and the commit, so code
                // that also synchronizes on it cannot change the set mid-iteration.
                synchronized (prefsStringSetWriter.values) {
                    StringBuilder sb = new StringBuilder();
                    // Each value is followed by the separator, the last one included: values a and
                    // b with separator , give a,b, and an empty set stores an empty string.
                    for (String value : prefsStringSetWriter.values) {
                        sb.append(value);
                        sb.append(prefsStringSetWriter.separator);
                    }
                    // commit writes to storage synchronously on the calling thread, unlike apply.
                    prefsStringSetWriter.prefs.edit().putString(prefsStringSetWriter.key, sb.toString()).commit();
                }
                return;
            default:
                okhttp3.internal.ws.RealWebSocket socket = (okhttp3.internal.ws.RealWebSocket) obj;
                List<okhttp3.Protocol> list = java.util.Collections.singletonList(okhttp3.Protocol.HTTP_1_1);
                // Calling getClass throws NullPointerException here when the target is null,
                // before any frame is written.
                socket.getClass();
                // Keeps processing until f() reports nothing more, reporting an I/O failure.
                try {
                    while (socket.writeOneFrame$okhttp()) {
                    }
                } catch (IOException e) {
                    // An IOException from any frame stops the loop and hands the failure to the
                    // socket with no response.
                    socket.failWebSocket(e, null);
                }
                return;
        }
    }
}
