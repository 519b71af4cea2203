package app.review.dashboard;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.t_2;

import com.ralvenia.models.ReviewDashboardOnLoadData;
import com.ralvenia.models.ReviewDatum;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.google.android.material.tabs.TabLayout;
import com.meetaxle.R;

import app.retrofit.extensions.e0_2;

import app.callchat.SnackbarHelper;
import app.network.NoInternetException;
import app.recyclerview.RecyclerSetup;

/**
 * Receives the outcome of archiving one review from ReviewFragment. review only supplies the name
 * in the confirmation text.
 */
public final class ArchiveReviewCallback implements ai.d_2<ReviewDashboardOnLoadData> {
    public final ReviewFragment fragment;
    public final ReviewDatum review;

    public ArchiveReviewCallback(ReviewFragment reviewFragment, ReviewDatum reviewDatum) {
        this.fragment = reviewFragment;
        this.review = reviewDatum;
    }

    @Override
    public final void d(ai.b_2<ReviewDashboardOnLoadData> apiCall, Throwable throwable) {
        String localizedMessage;
        qg.j_2.f("call", apiCall);
        qg.j_2.f("t", throwable);
        ReviewFragment reviewFragment = this.fragment;
        // Returns before touching any view when O() on the fragment is false.
        if (!reviewFragment.O()) {
            return;
        }
        SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
        View rootView = reviewFragment.getRootView();
        TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
        // tab_layout is enabled again before any message is chosen. This happens on every failure,
        // including the case below where no snackbar follows.
        RecyclerSetup.checkAndSetEnabled("mRootView.tab_layout", tabLayout, snackbarHelper, tabLayout, true);
        View findViewById;
        Context context;
        t_2 activity;
        int failureColor;
        // NoInternetException uses the fixed no_internet_connection string; other throwables use
        // their own localized message.
        if (throwable instanceof NoInternetException) {
            findViewById = ((MainDashboardActivity) reviewFragment.k0()).findViewById(android.R.id.content);
            qg.j_2.e("requireActivity() as Mai\u2026yId(android.R.id.content)", findViewById);
            context = reviewFragment.m0();
            localizedMessage = reviewFragment.J().getString(R.string.no_internet_connection);
            qg.j_2.e("resources.getString(R.st\u2026g.no_internet_connection)", localizedMessage);
            activity = reviewFragment.k0();
            Context colorContext = reviewFragment.m0();
            Object ignored = a1.b_2.a;
            failureColor = a1.b_2.d_2.a(colorContext, R.color.failure);
        } else {
            localizedMessage = throwable.getLocalizedMessage();
            // With no localized message the tabs are already re-enabled, and the method ends
            // silently.
            if (localizedMessage == null) {
                return;
            }
            findViewById = ((MainDashboardActivity) reviewFragment.k0()).findViewById(android.R.id.content);
            qg.j_2.e("requireActivity() as Mai\u2026yId(android.R.id.content)", findViewById);
            context = reviewFragment.m0();
            activity = reviewFragment.k0();
            Context colorContext = reviewFragment.m0();
            Object ignored = a1.b_2.a;
            failureColor = a1.b_2.d_2.a(colorContext, R.color.failure);
        }
        SnackbarHelper.showSnackbar(findViewById, context, localizedMessage, activity, failureColor);
    }

    @Override
    public final void e(ai.b_2<ReviewDashboardOnLoadData> apiCall, e0_2<ReviewDashboardOnLoadData> response) {
        qg.j_2.f("call", apiCall);
        qg.j_2.f("response", response);
        ReviewFragment reviewFragment = this.fragment;
        if (!reviewFragment.O()) {
            return;
        }
        int statusCode = response.a.o;
        if (statusCode == 200) {
            // The dashboard reload is requested before the confirmation opens. Example: display
            // name "Dana" gives openReviewText("Dana's", "Archived").
            reviewFragment.loadDashboard();
            StringBuilder sb = new StringBuilder();
            ReviewDatum reviewDatum = this.review;
            sb.append(reviewDatum != null ? reviewDatum.getDisplayName() : null);
            sb.append("'s");
            reviewFragment.openReviewText(sb.toString(), "Archived");
        } else {
            eh.e0_2 errorBody = response.c;
            // Every non-200 branch re-enables tab_layout first. 404 and other non-5xx codes show
            // the error body text. Codes from 500 up show the fixed internal_server_error string
            // and never read the body.
            if (statusCode == 404) {
                SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                TabLayout tabLayout = (TabLayout) reviewFragment.getRootView().findViewById(R.id.tab_layout);
                qg.j_2.e("mRootView.tab_layout", tabLayout);
                snackbarHelper.getClass();
                SnackbarHelper.setViewEnabled(tabLayout, true);
                qg.j_2.c(errorBody);
                String errorMessage = errorBody.I();
                qg.j_2.e("response.errorBody()!!.string()", errorMessage);
                View findViewById = ((MainDashboardActivity) reviewFragment.k0()).findViewById(android.R.id.content);
                qg.j_2.e("requireActivity() as Mai\u2026yId(android.R.id.content)", findViewById);
                snackbarHelper.showNotFoundError(errorMessage, findViewById, reviewFragment.k0());
            } else if (statusCode >= 500) {
                SnackbarHelper snackbarHelper2 = SnackbarHelper.INSTANCE;
                TabLayout tabLayout = (TabLayout) reviewFragment.getRootView().findViewById(R.id.tab_layout);
                qg.j_2.e("mRootView.tab_layout", tabLayout);
                snackbarHelper2.getClass();
                SnackbarHelper.setViewEnabled(tabLayout, true);
                View findViewById = ((MainDashboardActivity) reviewFragment.k0()).findViewById(android.R.id.content);
                qg.j_2.e("requireActivity() as Mai\u2026yId(android.R.id.content)", findViewById);
                t_2 activity = reviewFragment.k0();
                String string = reviewFragment.k0().getResources().getString(R.string.internal_server_error);
                qg.j_2.e("requireActivity().resour\u2026ng.internal_server_error)", string);
                t_2 activity2 = reviewFragment.k0();
                Context context = reviewFragment.m0();
                Object ignored = a1.b_2.a;
                SnackbarHelper.showSnackbar(findViewById, activity, string, activity2, a1.b_2.d_2.a(context, R.color.failure));
            } else {
                SnackbarHelper snackbarHelper3 = SnackbarHelper.INSTANCE;
                TabLayout tabLayout = (TabLayout) reviewFragment.getRootView().findViewById(R.id.tab_layout);
                qg.j_2.e("mRootView.tab_layout", tabLayout);
                snackbarHelper3.getClass();
                SnackbarHelper.setViewEnabled(tabLayout, true);
                qg.j_2.c(errorBody);
                String errorMessage = errorBody.I();
                qg.j_2.e("response.errorBody()!!.string()", errorMessage);
                View findViewById = ((MainDashboardActivity) reviewFragment.k0()).findViewById(android.R.id.content);
                qg.j_2.e("requireActivity() as Mai\u2026yId(android.R.id.content)", findViewById);
                snackbarHelper3.showError(errorMessage, findViewById, reviewFragment.k0());
            }
        }
    }
}
