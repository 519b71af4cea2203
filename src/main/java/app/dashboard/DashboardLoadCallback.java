/*
 * Handles the result of the practice dashboard load request for a PracticeFragment. Both callbacks
 * first return if the fragment is no longer added. They then hide the loading indicator and
 * re-enable the cl_purpose view held in AnalyticsFragment's root view. A 200 response goes to
 * PracticeFragment.populateDashboard. A 404, any code of 500 or more, and every other code each
 * re-enable the tab layout and show an error on the activity's content view, using the error body,
 * a fixed string resource or the status message. Failures show either a no-internet message or the
 * throwable's own message in the failure colour.
 */
package app.dashboard;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.ralvenia.models.FilterModel;
import com.ralvenia.models.PracticeDashboardOnLoadDataNew;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.google.android.material.tabs.TabLayout;
import com.meetaxle.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.callchat.SnackbarHelper;

import app.recyclerview.RecyclerSetup;

import androidx.core.content.ContextCompat;

import app.analytics3.AnalyticsFragment;

import app.network.NoInternetException;

import okhttp3.ResponseBody;

public final class DashboardLoadCallback implements Callback<PracticeDashboardOnLoadDataNew> {
    /**
     * The fragment whose views are updated; each callback checks isAdded first, so a reply that
     * arrives after the fragment is detached touches no views.
     */
    public final PracticeFragment fragment;

    public DashboardLoadCallback(PracticeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Retrofit calls this when no HTTP response was obtained or processing it threw; HTTP error
     * statuses arrive in onResponse instead.
     */
    @Override
    public final void onFailure(Call<PracticeDashboardOnLoadDataNew> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");

        PracticeFragment fragment = this.fragment;

        if (!fragment.isAdded()) {
            return;
        }

        SnackbarHelper helper = SnackbarHelper.INSTANCE;
        TabLayout tabs = (TabLayout) fragment.getRootView().findViewById(R.id.tab_layout);
        // The tab layout goes to RecyclerSetup.enableTabLayout with true before any return below,
        // so this runs on every failure that passes the isAdded check.
        RecyclerSetup.enableTabLayout("mRootView.tab_layout", tabs, helper, tabs, true);

        // The statement after this re-enables cl_purpose in AnalyticsFragment's shared root view;
        // it runs before the message is chosen, so even the silent return below leaves it enabled.
        ArrayList<FilterModel> arrayList = AnalyticsFragment.filterModels;
        ((ConstraintLayout) AnalyticsFragment.RootViewHolder.getRootView().findViewById(R.id.cl_purpose)).setEnabled(true);
        fragment.hideLoading();

        View rootView;
        Context context;
        FragmentActivity activity;
        String errorMessage;
        int color;
        // A NoInternetException gets the fixed no_internet_connection string; every other
        // throwable uses its localized message.
        if (t instanceof NoInternetException) {
            // The cast requires the host activity to be a MainDashboardActivity; any other host
            // throws ClassCastException.
            rootView = ((MainDashboardActivity) fragment.requireActivity()).findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(rootView, "requireActivity() as Mai\u2026yId(android.R.id.content)");
            context = fragment.requireContext();
            errorMessage = fragment.getResources().getString(R.string.no_internet_connection);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "resources.getString(R.st\u2026g.no_internet_connection)");
            activity = fragment.requireActivity();
            Context context2 = fragment.requireContext();
            Object lock = ContextCompat.class;
            color = ContextCompat.getColor(context2, R.color.failure);
        } else {
            errorMessage = t.getLocalizedMessage();
            // A throwable without a localized message shows no snackbar, although tabs, loading
            // and the purpose view have already been reset.
            if (errorMessage == null) {
                return;
            }
            rootView = ((MainDashboardActivity) fragment.requireActivity()).findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(rootView, "requireActivity() as Mai\u2026yId(android.R.id.content)");
            context = fragment.requireContext();
            activity = fragment.requireActivity();
            Context context3 = fragment.requireContext();
            Object lock = ContextCompat.class;
            color = ContextCompat.getColor(context3, R.color.failure);
        }
        // Both branches reach this point with the failure colour and the activity's content view
        // as the anchor.
        SnackbarHelper.showSnackbar(rootView, context, errorMessage, activity, color);
    }

    /**
     * Retrofit calls this for any HTTP response, successful or not; the status code picks one of
     * four paths.
     */
    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onResponse(Call<PracticeDashboardOnLoadDataNew> call, Response<PracticeDashboardOnLoadDataNew> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        PracticeFragment fragment = this.fragment;

        if (!fragment.isAdded()) {
            return;
        }

        // Loading is hidden and the purpose view is re-enabled for every status code before
        // branching.
        fragment.hideLoading();
        ArrayList<FilterModel> arrayList = AnalyticsFragment.filterModels;
        ((ConstraintLayout) AnalyticsFragment.RootViewHolder.getRootView().findViewById(R.id.cl_purpose)).setEnabled(true);

        // The status code of the underlying HTTP response, for example 200, 404 or 503.
        int i = response.raw().code();
        if (i == 200) {
            if (!fragment.isAdded()) {
                return;
            }
            // Only status 200 reaches populateDashboard; other 2xx codes such as 204 fall into the
            // last branch below.
            PracticeFragment.populateDashboard(fragment, response.body());
        } else {
            // This is read once for all non-200 branches; Retrofit returns null here for
            // successful status codes.
            ResponseBody errorBody = response.errorBody();
            if (i == 404) {
                SnackbarHelper helper = SnackbarHelper.INSTANCE;
                TabLayout tabs = (TabLayout) fragment.getRootView().findViewById(R.id.tab_layout);
                Intrinsics.checkNotNullExpressionValue(tabs, "mRootView.tab_layout");
                helper.getClass();
                // Each error branch re-enables the tabs before it shows its message.
                SnackbarHelper.setTabsEnabled(tabs, true);

                // A 404 without an error body throws here instead of showing a message.
                Intrinsics.checkNotNull(errorBody);
                String errorString = ResponseBodies.readString(errorBody);
                Intrinsics.checkNotNullExpressionValue(errorString, "response.errorBody()!!.string()");
                View view2 = ((MainDashboardActivity) fragment.requireActivity()).findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(view2, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                helper.showNotFoundError(errorString, view2, fragment.requireActivity());
            } else if (i >= 500) {
                SnackbarHelper helper2 = SnackbarHelper.INSTANCE;
                TabLayout tabs3 = (TabLayout) fragment.getRootView().findViewById(R.id.tab_layout);
                Intrinsics.checkNotNullExpressionValue(tabs3, "mRootView.tab_layout");
                helper2.getClass();
                SnackbarHelper.setTabsEnabled(tabs3, true);

                View view3 = ((MainDashboardActivity) fragment.requireActivity()).findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(view3, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                FragmentActivity activity = fragment.requireActivity();
                String errorString = fragment.requireActivity().getResources().getString(R.string.internal_server_error);
                Intrinsics.checkNotNullExpressionValue(errorString, "requireActivity().resour\u2026ng.internal_server_error)");
                FragmentActivity activity2 = fragment.requireActivity();
                Context context = fragment.requireContext();
                Object lock = ContextCompat.class;
                int color = ContextCompat.getColor(context, R.color.failure);
                SnackbarHelper.showSnackbar(view3, activity, errorString, activity2, color);
            } else {
                // This catches every remaining status: other 2xx codes, 3xx codes and 4xx codes
                // other than 404, for example 204 or 401.
                SnackbarHelper helper3 = SnackbarHelper.INSTANCE;
                TabLayout tabs5 = (TabLayout) fragment.getRootView().findViewById(R.id.tab_layout);
                Intrinsics.checkNotNullExpressionValue(tabs5, "mRootView.tab_layout");
                helper3.getClass();
                SnackbarHelper.setTabsEnabled(tabs5, true);

                // A successful code other than 200 carries no error body, so the status message is
                // shown instead.
                if (errorBody == null) {
                    View contentView = ((MainDashboardActivity) fragment.requireActivity()).findViewById(android.R.id.content);
                    int failureColor = ContextCompat.getColor(fragment.requireContext(), R.color.failure);
                    SnackbarHelper.showSnackbar(contentView, fragment.requireContext(), response.message(), fragment.requireActivity(), failureColor);
                    return;
                }
                // When an error body is present, its text goes to showErrorResponse instead of the
                // status message.
                String errorString = ResponseBodies.readString(errorBody);
                Intrinsics.checkNotNullExpressionValue(errorString, "response.errorBody()!!.string()");
                View view = ((MainDashboardActivity) fragment.requireActivity()).findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(view, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                helper3.showErrorResponse(errorString, view, fragment.requireActivity());
            }
        }
    }
}
