/*
 * Handles the server's answer to a request that flags or unflags one review on the review
 * dashboard fragment; the constructor's boolean fixes which of the two it was. Retrofit invokes
 * onResponse or onFailure, and both return at once if the fragment is no longer added. On a 200
 * the dashboard is reloaded and a confirmation opens that pairs the reviewer's possessive name
 * with "Flagged" or "Unflagged". Network failures and non-200 statuses pass the tab layout back
 * with true and show a snackbar on MainDashboardActivity's content view, so the fragment must be
 * hosted there.
 */
package app.review.dashboard;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import java.lang.StringBuilder;

import com.ralvenia.models.ReviewDashboardOnLoadData;
import com.ralvenia.models.ReviewDatum;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.google.android.material.tabs.TabLayout;
import com.meetaxle.R;

import retrofit2.Response;

import app.callchat.SnackbarHelper;
import app.network.NoInternetException;
import app.recyclerview.RecyclerSetup;

public final class FlagReviewCallback implements retrofit2.Callback<ReviewDashboardOnLoadData> {
    public final ReviewFragment fragment;
    /**
     * True when the request set the flag and false when it cleared it. It decides only the action
     * word shown on success.
     */
    public final boolean flagged;
    /**
     * Source of the display name for the success text; null is tolerated.
     */
    public final ReviewDatum review;

    public FlagReviewCallback(ReviewFragment reviewFragment, boolean isFlagged, ReviewDatum reviewDatum) {
        this.fragment = reviewFragment;
        this.flagged = isFlagged;
        this.review = reviewDatum;
    }

    @Override
    public final void onFailure(retrofit2.Call<ReviewDashboardOnLoadData> apiCall, Throwable throwable) {
        String localizedMessage;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiCall, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "t");
        ReviewFragment reviewFragment = this.fragment;
        // Guards against replies that arrive after detachment, when requireActivity and
        // requireContext would throw IllegalStateException.
        if (!reviewFragment.isAdded()) {
            return;
        }
        SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
        View rootView = reviewFragment.getRootView();
        TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
        // The tab layout is processed before the message is chosen, so even the silent return on a
        // null message below has already run this step.
        RecyclerSetup.checkAndSetEnabled("mRootView.tab_layout", tabLayout, snackbarHelper, tabLayout, true);
        View findViewById;
        Context context;
        FragmentActivity activity;
        int failureColor;
        // Offline failures show the fixed localized no_internet_connection text; other throwables
        // show their own localized message.
        if (throwable instanceof NoInternetException) {
            findViewById = ((MainDashboardActivity) reviewFragment.requireActivity()).findViewById(android.R.id.content);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity() as Mai\u2026yId(android.R.id.content)");
            context = reviewFragment.requireContext();
            localizedMessage = reviewFragment.getResources().getString(R.string.no_internet_connection);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localizedMessage, "resources.getString(R.st\u2026g.no_internet_connection)");
            activity = reviewFragment.requireActivity();
            Context colorContext = reviewFragment.requireContext();
            Object ignored = androidx.core.content.ContextCompat.class;
            failureColor = androidx.core.content.ContextCompat.getColor(colorContext, R.color.failure);
        } else {
            localizedMessage = throwable.getLocalizedMessage();
            // With no localized message the failure is dropped and nothing is shown.
            if (localizedMessage == null) {
                return;
            }
            findViewById = ((MainDashboardActivity) reviewFragment.requireActivity()).findViewById(android.R.id.content);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity() as Mai\u2026yId(android.R.id.content)");
            context = reviewFragment.requireContext();
            activity = reviewFragment.requireActivity();
            Context colorContext = reviewFragment.requireContext();
            Object ignored = androidx.core.content.ContextCompat.class;
            failureColor = androidx.core.content.ContextCompat.getColor(colorContext, R.color.failure);
        }
        // Both paths share the content-view anchor and failure color here; only the text differs.
        SnackbarHelper.showSnackbar(findViewById, context, localizedMessage, activity, failureColor);
    }

    @Override
    public final void onResponse(retrofit2.Call<ReviewDashboardOnLoadData> apiCall, Response<ReviewDashboardOnLoadData> response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiCall, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        ReviewFragment reviewFragment = this.fragment;
        if (!reviewFragment.isAdded()) {
            return;
        }
        // Only an exact 200 is success. Other 2xx codes such as 204 go to the final else branch.
        int statusCode = response.raw().code();
        if (statusCode == 200) {
            // The dashboard is reloaded first; the confirmation text is built and opened
            // afterwards.
            reviewFragment.loadDashboard();
            boolean flagged = this.flagged;
            ReviewDatum reviewDatum = this.review;
            String str;
            String str2;
            // Both branches build the same possessive string and differ only in the word. With
            // flagged true and display name D the call receives ("D's", "Flagged"), and a null
            // review gives "null's".
            if (flagged) {
                str = new StringBuilder().append(reviewDatum != null ? reviewDatum.getDisplayName() : null).append("'s").toString();
                str2 = "Flagged";
            } else {
                str = new StringBuilder().append(reviewDatum != null ? reviewDatum.getDisplayName() : null).append("'s").toString();
                str2 = "Unflagged";
            }
            reviewFragment.openReviewText(str, str2);
        } else {
            // errorBody is non-null only for non-2xx replies. The 404 and final branches enforce
            // that with checkNotNull, which throws otherwise.
            okhttp3.ResponseBody errorBody = response.errorBody();
            // A 404 shows the server-supplied body text through the not-found helper, after the
            // tab layout is handed back with true.
            if (statusCode == 404) {
                SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                TabLayout tabLayout = (TabLayout) reviewFragment.getRootView().findViewById(R.id.tab_layout);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tabLayout, "mRootView.tab_layout");
                snackbarHelper.getClass();
                SnackbarHelper.setViewEnabled(tabLayout, true);
                kotlin.jvm.internal.Intrinsics.checkNotNull(errorBody);
                String errorMessage = app.retrofit.utils.ResponseUtils.readErrorBody(errorBody, "response.errorBody()!!.string()");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorMessage, "response.errorBody()!!.string()");
                View findViewById = ((MainDashboardActivity) reviewFragment.requireActivity()).findViewById(android.R.id.content);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                snackbarHelper.showNotFoundError(errorMessage, findViewById, reviewFragment.requireActivity());
            } else if (statusCode >= 500) {
                SnackbarHelper snackbarHelper2 = SnackbarHelper.INSTANCE;
                TabLayout tabLayout = (TabLayout) reviewFragment.getRootView().findViewById(R.id.tab_layout);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tabLayout, "mRootView.tab_layout");
                snackbarHelper2.getClass();
                SnackbarHelper.setViewEnabled(tabLayout, true);
                View findViewById = ((MainDashboardActivity) reviewFragment.requireActivity()).findViewById(android.R.id.content);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                FragmentActivity activity = reviewFragment.requireActivity();
                String string = reviewFragment.requireActivity().getResources().getString(R.string.internal_server_error);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "requireActivity().resour\u2026ng.internal_server_error)");
                FragmentActivity activity2 = reviewFragment.requireActivity();
                Context context = reviewFragment.requireContext();
                Object ignored = androidx.core.content.ContextCompat.class;
                SnackbarHelper.showSnackbar(findViewById, activity, string, activity2, androidx.core.content.ContextCompat.getColor(context, R.color.failure));
            } else {
                // Statuses that are neither 200, 404 nor 5xx, such as 400 or 403, show the
                // server's body text through the generic error helper.
                SnackbarHelper snackbarHelper3 = SnackbarHelper.INSTANCE;
                TabLayout tabLayout = (TabLayout) reviewFragment.getRootView().findViewById(R.id.tab_layout);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tabLayout, "mRootView.tab_layout");
                snackbarHelper3.getClass();
                SnackbarHelper.setViewEnabled(tabLayout, true);
                kotlin.jvm.internal.Intrinsics.checkNotNull(errorBody);
                String errorMessage = app.retrofit.utils.ResponseUtils.readErrorBody(errorBody, "response.errorBody()!!.string()");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorMessage, "response.errorBody()!!.string()");
                View findViewById = ((MainDashboardActivity) reviewFragment.requireActivity()).findViewById(android.R.id.content);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                snackbarHelper3.showError(errorMessage, findViewById, reviewFragment.requireActivity());
            }
        }
    }
}
