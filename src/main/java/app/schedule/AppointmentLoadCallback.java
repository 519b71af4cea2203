/*
 * Turns the result of the schedule on-load call into updates on a ScheduleFragment. A 200 response
 * whose body, data and date list are all non-null is passed to ScheduleFragment.applyDateList. Any
 * other response shows a snackbar picked by status code: 404 and most other codes show the error
 * body, and 500 and above show a fixed server-error string. A request that fails without a
 * response shows either a no-internet string or the throwable's localized message. Every path past
 * the isAdded check ends by hiding the loading and content views taken from
 * ScheduleFragment.Companion.get().
 */
package app.schedule;

import retrofit2.Response;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callchat.SnackbarHelper;
import app.log.ViewUtils;
import app.network.NoInternetException;
import app.retrofit.utils.ResponseUtils;

import com.ralvenia.models.AppointmentOnLoadData;
import com.ralvenia.models.AppointmentOnLoadDatum;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.meetaxle.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the result of the schedule on-load request. d handles a request that failed without a
 * response, and e handles a response. Both return early when fragment.isAdded() is false, so the
 * fragment's views and resources are touched only when it is true.
 */
public final class AppointmentLoadCallback implements retrofit2.Callback<AppointmentOnLoadData> {
    /**
     * The fragment whose activity, context and resources are used for snackbars. It is only
     * touched after isAdded() is true, because requireActivity() and requireContext() throw when
     * the fragment is not attached.
     */
    public final ScheduleFragment fragment;

    public AppointmentLoadCallback(ScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(retrofit2.Call<AppointmentOnLoadData> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        if (!fragment.isAdded()) {
            return;
        }
        // A failure without a message shows no snackbar
        showError:
        {
            // Both branches below fill these four locals, so that one showFailure call at the end
            // of the block serves either kind of failure.
            SnackbarHelper helper;
            View parentLayout;
            Context context;
            String localizedMessage;
            // A lost connection shows the app's no_internet_connection string instead of the
            // exception's own message.
            if (t instanceof NoInternetException) {
                helper = SnackbarHelper.INSTANCE;
                // The cast requires the fragment to be hosted by a MainDashboardActivity, or it
                // throws ClassCastException. The activity's android.R.id.content root anchors the
                // snackbar.
                MainDashboardActivity dashboardActivity = (MainDashboardActivity) fragment.requireActivity();
                parentLayout = dashboardActivity.findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(parentLayout, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                context = fragment.requireContext();
                localizedMessage = fragment.getResources().getString(R.string.no_internet_connection);
                Intrinsics.checkNotNullExpressionValue(localizedMessage, "resources.getString(R.st\u2026g.no_internet_connection)");
            } else {
                localizedMessage = t.getLocalizedMessage();
                if (localizedMessage == null) {
                    break showError;
                }
                helper = SnackbarHelper.INSTANCE;
                MainDashboardActivity dashboardActivity2 = (MainDashboardActivity) fragment.requireActivity();
                parentLayout = dashboardActivity2.findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(parentLayout, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                context = fragment.requireContext();
            }
            FragmentActivity r = fragment.requireActivity();
            Context context2 = fragment.requireContext();
            Object colorLock = androidx.core.content.ContextCompat.class;
            // The failure colour goes in as a resource id, not a resolved colour, along with the
            // content view, the context and the activity.
            ResponseUtils.showFailure(context2, R.color.failure, helper, parentLayout, context, localizedMessage, r);
        }
        // This runs both after a snackbar and after the break above, so the loading and content
        // views are hidden on every failure.
        View[] views = new View[2];
        ScheduleFragment.Companion companion = ScheduleFragment.Companion;
        views[0] = ScheduleFragment.Companion.get().loadingView;
        views[1] = ScheduleFragment.Companion.get().contentView;
        ViewUtils.hideViews(views);
    }

    @Override
    public final void onResponse(retrofit2.Call<AppointmentOnLoadData> call, Response<AppointmentOnLoadData> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (!fragment.isAdded()) {
            return;
        }
        int code = response.raw().code();
        // Only an exact 200 counts as success. For example, 201 or 204 fall through to the final
        // else branch and are shown as errors.
        if (code == 200) {
            AppointmentOnLoadData params = response.body();
            // A null body, null data or null date list skips applyDateList, but the views are
            // still hidden just below.
            if (params != null) {
                AppointmentOnLoadDatum outputData = params.getData();
                if (outputData != null) {
                    ArrayList<String> dateList = outputData.getDateList();
                    if (dateList != null) {
                        ScheduleFragment.applyDateList(this.fragment, dateList);
                    }
                }
            }
            View[] views = new View[2];
            ScheduleFragment.Companion companion = ScheduleFragment.Companion;
            views[0] = ScheduleFragment.Companion.get().loadingView;
            views[1] = ScheduleFragment.Companion.get().contentView;
            ViewUtils.hideViews(views);
        } else {
            // The error body is read only in the 404 branch and the catch-all branch. The 5xx
            // branch ignores it.
            okhttp3.ResponseBody responseBody = response.errorBody();
            if (code == 404) {
                SnackbarHelper snackbar = SnackbarHelper.INSTANCE;
                // For a 404, the server's error body is passed through ResponseUtils.readBody, and
                // the result is the text given to showNotFound.
                String message = ResponseUtils.readBody(responseBody, "response.errorBody()!!.string()");
                MainDashboardActivity dashboardActivity = (MainDashboardActivity) fragment.requireActivity();
                View parentLayout = dashboardActivity.findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(parentLayout, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                snackbar.showNotFound(message, parentLayout, fragment.requireActivity());
                View[] views = new View[2];
                ScheduleFragment.Companion companion = ScheduleFragment.Companion;
                views[0] = ScheduleFragment.Companion.get().loadingView;
                views[1] = ScheduleFragment.Companion.get().contentView;
                ViewUtils.hideViews(views);
            } else if (code >= 500) {
                SnackbarHelper snackbar2 = SnackbarHelper.INSTANCE;
                MainDashboardActivity dashboardActivity2 = (MainDashboardActivity) fragment.requireActivity();
                View parentLayout2 = dashboardActivity2.findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(parentLayout2, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                FragmentActivity r = fragment.requireActivity();
                String message2 = fragment.getResources().getString(R.string.internal_server_error);
                Intrinsics.checkNotNullExpressionValue(message2, "resources.getString(R.st\u2026ng.internal_server_error)");
                String str = message2;
                FragmentActivity r1 = fragment.requireActivity();
                Context r2 = fragment.requireContext();
                Object colorLock = androidx.core.content.ContextCompat.class;
                // Unlike the showFailure path, this path resolves the colour to an int before
                // passing it to showServerError.
                int color = androidx.core.content.ContextCompat.getColor(r2, R.color.failure);
                snackbar2.getClass();
                SnackbarHelper.showServerError(parentLayout2, r, str, r1, color);
                View[] views = new View[2];
                ScheduleFragment.Companion companion = ScheduleFragment.Companion;
                views[0] = ScheduleFragment.Companion.get().loadingView;
                views[1] = ScheduleFragment.Companion.get().contentView;
                ViewUtils.hideViews(views);
            } else {
                SnackbarHelper snackbar3 = SnackbarHelper.INSTANCE;
                String message3 = ResponseUtils.readBody(responseBody, "response.errorBody()!!.string()");
                MainDashboardActivity dashboardActivity3 = (MainDashboardActivity) fragment.requireActivity();
                View parentLayout3 = dashboardActivity3.findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(parentLayout3, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                snackbar3.showGenericError(message3, parentLayout3, fragment.requireActivity());
                View[] views = new View[2];
                ScheduleFragment.Companion companion = ScheduleFragment.Companion;
                views[0] = ScheduleFragment.Companion.get().loadingView;
                views[1] = ScheduleFragment.Companion.get().contentView;
                ViewUtils.hideViews(views);
            }
        }
    }
}
