package app.schedule;

import app.retrofit.extensions.e0_2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.t_2;

import app.callchat.SnackbarHelper;
import app.log.ViewUtils;
import app.network.NoInternetException;
import app.util.ResponseUtils;

import com.ralvenia.models.AppointmentOnLoadData;
import com.ralvenia.models.AppointmentOnLoadDatum;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.meetaxle.R;

import java.util.ArrayList;

import qg.j_2;

/**
 * Handles the result of the schedule on-load request. d handles a request that failed without a
 * response, and e handles a response. Both return early when fragment.O() is false, so the
 * fragment's views and resources are touched only when it is true.
 */
public final class AppointmentLoadCallback implements ai.d_2<AppointmentOnLoadData> {
    public final ScheduleFragment fragment;

    public AppointmentLoadCallback(ScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d(ai.b_2<AppointmentOnLoadData> call, Throwable t) {
        j_2.f("call", call);
        j_2.f("t", t);
        // Nothing is shown or hidden on this path, so the loading and content views keep whatever
        // state they had.
        if (!fragment.O()) {
            return;
        }
        // A failure without a message shows no snackbar
        showError:
        {
            SnackbarHelper helper;
            View parentLayout;
            Context context;
            String localizedMessage;
            // A NoInternetException shows the app's own string instead of the exception text.
            if (t instanceof NoInternetException) {
                helper = SnackbarHelper.INSTANCE;
                // The cast throws ClassCastException if the fragment's k0() is not a
                // MainDashboardActivity. The same holds in every branch below.
                MainDashboardActivity dashboardActivity = (MainDashboardActivity) fragment.k0();
                parentLayout = dashboardActivity.findViewById(android.R.id.content);
                j_2.e("requireActivity() as Mai\u2026yId(android.R.id.content)", parentLayout);
                context = fragment.m0();
                localizedMessage = fragment.J().getString(R.string.no_internet_connection);
                j_2.e("resources.getString(R.st\u2026g.no_internet_connection)", localizedMessage);
            } else {
                // When this is null the labelled block is exited, but the views are still hidden
                // below.
                localizedMessage = t.getLocalizedMessage();
                if (localizedMessage == null) {
                    break showError;
                }
                helper = SnackbarHelper.INSTANCE;
                MainDashboardActivity dashboardActivity2 = (MainDashboardActivity) fragment.k0();
                parentLayout = dashboardActivity2.findViewById(android.R.id.content);
                j_2.e("requireActivity() as Mai\u2026yId(android.R.id.content)", parentLayout);
                context = fragment.m0();
            }
            t_2 r = fragment.k0();
            Context context2 = fragment.m0();
            Object colorLock = a1.b_2.a;
            ResponseUtils.showFailure(context2, R.color.failure, helper, parentLayout, context, localizedMessage, r);
        }
        // This runs for every failure, including the no-message case that skipped the snackbar.
        View[] views = new View[2];
        ScheduleFragment.Companion companion = ScheduleFragment.Companion;
        // These views come from ScheduleFragment.Companion.get(), not from this.fragment, so they
        // belong to whatever instance the companion returns.
        views[0] = ScheduleFragment.Companion.get().loadingView;
        views[1] = ScheduleFragment.Companion.get().contentView;
        ViewUtils.hideViews(views);
    }

    @Override
    public final void e(ai.b_2<AppointmentOnLoadData> call, e0_2<AppointmentOnLoadData> response) {
        j_2.f("call", call);
        j_2.f("response", response);
        if (!fragment.O()) {
            return;
        }
        // Only 200 counts as success. Other 2xx codes, such as 201 or 204, fall through to the
        // generic error branch.
        int code = response.a.o;
        if (code == 200) {
            // A null body, null data or null date list skips applyDateList without any message.
            // The views are still hidden.
            AppointmentOnLoadData params = response.b;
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
            // The error body is read only for 404 and the generic branch. Codes of 500 and above
            // show a fixed string instead.
            eh.e0_2 responseBody = response.c;
            if (code == 404) {
                SnackbarHelper snackbar = SnackbarHelper.INSTANCE;
                String message = ResponseUtils.readBody(responseBody, "response.errorBody()!!.string()");
                MainDashboardActivity dashboardActivity = (MainDashboardActivity) fragment.k0();
                View parentLayout = dashboardActivity.findViewById(android.R.id.content);
                j_2.e("requireActivity() as Mai\u2026yId(android.R.id.content)", parentLayout);
                snackbar.showNotFound(message, parentLayout, fragment.k0());
                View[] views = new View[2];
                ScheduleFragment.Companion companion = ScheduleFragment.Companion;
                views[0] = ScheduleFragment.Companion.get().loadingView;
                views[1] = ScheduleFragment.Companion.get().contentView;
                ViewUtils.hideViews(views);
            } else if (code >= 500) {
                SnackbarHelper snackbar2 = SnackbarHelper.INSTANCE;
                MainDashboardActivity dashboardActivity2 = (MainDashboardActivity) fragment.k0();
                View parentLayout2 = dashboardActivity2.findViewById(android.R.id.content);
                j_2.e("requireActivity() as Mai\u2026yId(android.R.id.content)", parentLayout2);
                t_2 r = fragment.k0();
                String message2 = fragment.J().getString(R.string.internal_server_error);
                j_2.e("resources.getString(R.st\u2026ng.internal_server_error)", message2);
                String str = message2;
                t_2 r1 = fragment.k0();
                Context r2 = fragment.m0();
                Object colorLock = a1.b_2.a;
                // The color is resolved to an int here, while showFailure above takes the resource
                // id.
                int color = a1.b_2.d_2.a(r2, R.color.failure);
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
                MainDashboardActivity dashboardActivity3 = (MainDashboardActivity) fragment.k0();
                View parentLayout3 = dashboardActivity3.findViewById(android.R.id.content);
                j_2.e("requireActivity() as Mai\u2026yId(android.R.id.content)", parentLayout3);
                snackbar3.showGenericError(message3, parentLayout3, fragment.k0());
                View[] views = new View[2];
                ScheduleFragment.Companion companion = ScheduleFragment.Companion;
                views[0] = ScheduleFragment.Companion.get().loadingView;
                views[1] = ScheduleFragment.Companion.get().contentView;
                ViewUtils.hideViews(views);
            }
        }
    }
}
