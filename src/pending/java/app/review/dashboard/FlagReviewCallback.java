package app.review.dashboard;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.t_2;
import androidx.fragment.app.z0_2;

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
 * Receives the outcome of flagging or unflagging one review. flagged records which was requested
 * and only picks the confirmation word; review only supplies the name.
 */
public final class FlagReviewCallback implements ai.d_2<ReviewDashboardOnLoadData> {
    public final ReviewFragment fragment;
    public final boolean flagged;
    public final ReviewDatum review;

    public FlagReviewCallback(ReviewFragment reviewFragment, boolean isFlagged, ReviewDatum reviewDatum) {
        this.fragment = reviewFragment;
        this.flagged = isFlagged;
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
        // tab_layout is enabled again on every failure, even when no snackbar follows because the
        // message is null.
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
            // Reload is requested before the confirmation. Example: name "Dana" with flagged true
            // gives ("Dana's", "Flagged"); with false it gives ("Dana's", "Unflagged").
            reviewFragment.loadDashboard();
            boolean flagged = this.flagged;
            ReviewDatum reviewDatum = this.review;
            String str;
            String str2;
            if (flagged) {
                str = z0_2.l(new StringBuilder(), reviewDatum != null ? reviewDatum.getDisplayName() : null, "'s");
                str2 = "Flagged";
            } else {
                str = z0_2.l(new StringBuilder(), reviewDatum != null ? reviewDatum.getDisplayName() : null, "'s");
                str2 = "Unflagged";
            }
            reviewFragment.openReviewText(str, str2);
        } else {
            eh.e0_2 errorBody = response.c;
            // Each non-200 branch re-enables tab_layout before messaging. 404 and non-5xx codes
            // show the body text; codes from 500 up use internal_server_error and leave the body
            // unread.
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
