/*
 * Handles the result of a dashboard refresh request for a ReviewFragment. On exactly HTTP 200 it
 * does three things: it clears the fragment's three review lists, sorts the body's review entries
 * into them by tab name, and attaches new layout managers and adapters to the matching
 * RecyclerViews. Any other status code, or a failed call, re-enables the tab layout and reports
 * the error through SnackbarHelper. A non-network throwable with no message is the one case that
 * reports nothing. Both callbacks first check that the fragment is still added, so a result that
 * arrives after the fragment is detached changes nothing.
 */
package app.review.dashboard;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import okhttp3.ResponseBody;
import app.network.NoInternetException;
import app.callchat.SnackbarHelper;
import androidx.core.content.ContextCompat;
import app.log.ViewUtils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.ReviewDashboardOnLoadData;
import com.ralvenia.models.ReviewData;
import com.ralvenia.models.ReviewDatum;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.google.android.material.tabs.TabLayout;
import com.meetaxle.R;

import java.util.ArrayList;

import app.adapters2.ReviewAdapter;

/**
 * Handles a dashboard refresh. Unlike the first load, only the flagged, recent and archived lists
 * are rebuilt. Cards, names, practice-wise data and the chart are left as they were, and the
 * recent-count badge is always hidden.
 */
public final class DashboardRefreshCallback implements Callback<ReviewDashboardOnLoadData> {

    /**
     * The fragment whose views, lists and resources every callback reads. It is the only state
     * this callback holds.
     */
    public final ReviewFragment fragment;

    /**
     * One callback instance is tied to one fragment. It does no work until Retrofit calls
     * onResponse or onFailure.
     */
    public DashboardRefreshCallback(ReviewFragment reviewFragment) {
        this.fragment = reviewFragment;
    }

    /**
     * Runs when the call fails before any HTTP status is received, for example when there is no
     * network or the request throws.
     */
    @Override
    public final void onFailure(Call<ReviewDashboardOnLoadData> call, Throwable t) {
        ReviewFragment reviewFragment = this.fragment;
        // Nothing below runs unless reviewFragment.isAdded() holds.
        if (reviewFragment.isAdded()) {
            // The tab layout is looked up in the fragment's root view. The cast relies on
            // R.id.tab_layout being a TabLayout in that layout.
            TabLayout tabLayout = reviewFragment.getRootView().findViewById(R.id.tab_layout);
            // The tabs are re-enabled first, so they become usable even when the null-message path
            // below shows nothing.
            SnackbarHelper.setViewEnabled(tabLayout, true);
            // A NoInternetException gets a fixed localized string instead of the throwable's own
            // message. The method returns right after it, so only one snackbar is shown.
            if (t instanceof NoInternetException) {
                View contentView = ((MainDashboardActivity) reviewFragment.requireActivity()).findViewById(android.R.id.content);
                Context context = reviewFragment.requireContext();
                String message = reviewFragment.getResources().getString(R.string.no_internet_connection);
                FragmentActivity activity = reviewFragment.requireActivity();
                Context colorContext = reviewFragment.requireContext();
                SnackbarHelper.showSnackbar(contentView, context, message, activity, ContextCompat.getColor(colorContext, R.color.failure));
                return;
            }

            // Any other throwable is reported with its localized message, in the same failure
            // colour as the no-internet case.
            String localizedMessage = t.getLocalizedMessage();
            // A throwable with no localized message shows nothing.
            if (localizedMessage == null) {
                return;
            }
            View contentView = ((MainDashboardActivity) reviewFragment.requireActivity()).findViewById(android.R.id.content);
            Context context = reviewFragment.requireContext();
            FragmentActivity activity = reviewFragment.requireActivity();
            Context colorContext = reviewFragment.requireContext();
            SnackbarHelper.showSnackbar(contentView, context, localizedMessage, activity, ContextCompat.getColor(colorContext, R.color.failure));
        }
    }

    /**
     * Only the status code decides the branch. Exactly 200 rebuilds the lists, and every other
     * code, including other 2xx codes such as 201, goes to the error branch.
     */
    @Override
    public final void onResponse(
            Call<ReviewDashboardOnLoadData> call,
            Response<ReviewDashboardOnLoadData> response) {
        ReviewFragment reviewFragment = this.fragment;
        if (reviewFragment.isAdded()) {
            // The code is read from the raw OkHttp response, not from the parsed body.
            int code = response.raw().code();
            if (code == 200) {
                ReviewDashboardOnLoadData reviewDashboardOnLoadData = response.body();
                // The application singleton may be null. In that case the "isReply" flag is simply
                // not reset to false.
                AxleApplication application = AxleApplication.Companion.getInstance();
                if (application != null) {
                    application.saveBoolean("isReply", Boolean.FALSE);
                }
                ((RecyclerView) reviewFragment.getRootView().findViewById(R.id.rv_review)).scrollToPosition(0);
                // The content is shown before the lists are refilled. The adapters set further
                // down are what bring the new data onto the screen.
                ReviewFragment.showContent(reviewFragment);
                // The lists are cleared in place, so the objects handed to the adapters below are
                // the fragment's own fields.
                ArrayList<ReviewDatum> archived = reviewFragment.archivedReviews;
                archived.clear();
                ArrayList<ReviewDatum> flagged = reviewFragment.flaggedReviews;
                flagged.clear();
                ArrayList<ReviewDatum> recent = reviewFragment.recentReviews;
                recent.clear();
                // A missing body, missing data or missing review list all give a size of 0. The
                // loop then runs no times and all three lists stay empty.
                ReviewData data = reviewDashboardOnLoadData == null ? null : reviewDashboardOnLoadData.getData();
                ArrayList<ReviewDatum> reviewData = data == null ? null : data.getReviewData();
                int size = reviewData == null ? 0 : reviewData.size();
                for (int i = 0; i < size; i++) {
                    // The loop runs only when size is above zero, which means the body was
                    // non-null when size was computed. The data and list are read again from the
                    // body on each pass.
                    ReviewData currentData = reviewDashboardOnLoadData.getData();
                    ArrayList<ReviewDatum> currentReviews = currentData == null ? null : currentData.getReviewData();
                    ReviewDatum reviewDatum = currentReviews == null ? null : currentReviews.get(i);
                    String tabName = reviewDatum == null ? null : reviewDatum.getTabName();
                    // Entries with a null datum or no tab name are dropped.
                    if (tabName != null) {
                        // Tab "1" is flagged, "2" recent and "3" archived; other tabs are skipped
                        ArrayList<ReviewDatum> target;
                        // Example: entries with tab names "1", "3", "9" and one null entry give
                        // one flagged and one archived entry. "9" is skipped and the null entry is
                        // dropped.
                        switch (tabName) {
                            case "1":
                                target = flagged;
                                break;
                            case "2":
                                target = recent;
                                break;
                            case "3":
                                target = archived;
                                break;
                            default:
                                continue;
                        }
                        // Entries keep the order they had in the response within each list.
                        // Duplicates are added as many times as they appear.
                        target.add(reviewDatum);
                    }
                }
                // The badge is hidden on every refresh, whatever the counts are. The first load
                // shows it when the recent count is above zero.
                TextView textView = (TextView) reviewFragment.getRootView().findViewById(R.id.tv_recent_count);
                ViewUtils.hide(textView);
                ((RecyclerView) reviewFragment.getRootView().findViewById(R.id.rv_archive)).setLayoutManager(new LinearLayoutManager(reviewFragment.requireContext()));
                ((RecyclerView) reviewFragment.getRootView().findViewById(R.id.rv_flagged)).setLayoutManager(new LinearLayoutManager(reviewFragment.requireContext()));
                ((RecyclerView) reviewFragment.getRootView().findViewById(R.id.rv_recent)).setLayoutManager(new LinearLayoutManager(reviewFragment.requireContext()));
                // New adapters are built over the rebuilt lists on each refresh, each passed
                // "half" and its localized label.
                RecyclerView rv_recent = (RecyclerView) reviewFragment.getRootView().findViewById(R.id.rv_recent);
                // Each adapter gets its own context lookup. All of them throw if the fragment has
                // lost its context, which the isAdded check above guards against.
                Context recentContext = reviewFragment.requireContext();
                ArrayList<ReviewDatum> recentReviews = reviewFragment.recentReviews;
                String recentLabel = reviewFragment.getResources().getString(R.string.recent);
                // The fragment is passed as the third argument, so the adapter can call back into
                // it.
                rv_recent.setAdapter(new ReviewAdapter(recentContext, recentReviews, reviewFragment, "half", recentLabel));
                RecyclerView rv_archive = (RecyclerView) reviewFragment.getRootView().findViewById(R.id.rv_archive);
                Context archiveContext = reviewFragment.requireContext();
                ArrayList<ReviewDatum> archivedReviews = reviewFragment.archivedReviews;
                String archiveLabel = reviewFragment.getResources().getString(R.string.archive);
                rv_archive.setAdapter(new ReviewAdapter(archiveContext, archivedReviews, reviewFragment, "half", archiveLabel));
                RecyclerView rv_flagged = (RecyclerView) reviewFragment.getRootView().findViewById(R.id.rv_flagged);
                Context flaggedContext = reviewFragment.requireContext();
                ArrayList<ReviewDatum> flaggedReviews = reviewFragment.flaggedReviews;
                String flaggedLabel = reviewFragment.getResources().getString(R.string.flagged);
                rv_flagged.setAdapter(new ReviewAdapter(flaggedContext, flaggedReviews, reviewFragment, "half", flaggedLabel));
                // This runs only after the three adapters are set.
                reviewFragment.updateSectionVisibility();
                if (archived.size() <= 4 && flagged.size() <= 4) {
                    recent.size();
                }
                // "View all" and the archive view are shown on every successful refresh, even when
                // the lists are empty.
                TextView viewAll = (TextView) reviewFragment.getRootView().findViewById(R.id.tv_view_all);
                ViewUtils.show(viewAll);
                // The archive view is shown by itself, separately from the archive RecyclerView it
                // sits beside.
                View archiveView = reviewFragment.getRootView().findViewById(R.id.view_archive);
                ViewUtils.show(archiveView);
            } else {
                // The error body is read once here. Only the 404 branch and the below-500 branch
                // use it; the 5xx branch shows a fixed string.
                ResponseBody errorBody = response.errorBody();

                // The checks run as 404 first, then anything below 500, then the rest. Each code
                // ends in the same message path as in the load callback.
                if (code == 404) {
                    // showNotFoundMessage and showErrorMessage are called on the INSTANCE object,
                    // while setViewEnabled and showSnackbar are called statically.
                    SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                    TabLayout tabLayout = (TabLayout) reviewFragment.getRootView().findViewById(R.id.tab_layout);
                    SnackbarHelper.setViewEnabled(tabLayout, true);
                    // The error body text is read through ResponseUtils.readErrorBody, which
                    // receives the body and the literal string shown.
                    String message = app.retrofit.utils.ResponseUtils.readErrorBody(errorBody, "response.errorBody()!!.string()");
                    View contentView = ((MainDashboardActivity) reviewFragment.requireActivity()).findViewById(android.R.id.content);
                    snackbarHelper.showNotFoundMessage(message, contentView, reviewFragment.requireActivity());
                } else if (code < 500) {
                    SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                    TabLayout tabLayout = (TabLayout) reviewFragment.getRootView().findViewById(R.id.tab_layout);
                    SnackbarHelper.setViewEnabled(tabLayout, true);
                    String message = app.retrofit.utils.ResponseUtils.readErrorBody(errorBody, "response.errorBody()!!.string()");
                    View contentView = ((MainDashboardActivity) reviewFragment.requireActivity()).findViewById(android.R.id.content);
                    snackbarHelper.showErrorMessage(message, contentView, reviewFragment.requireActivity());
                } else {
                    // Codes of 500 and above ignore the error body. They show the internal server
                    // error string, taken from the activity's resources, in the failure colour.
                    TabLayout tabLayout = (TabLayout) reviewFragment.getRootView().findViewById(R.id.tab_layout);
                    SnackbarHelper.setViewEnabled(tabLayout, true);
                    View contentView = ((MainDashboardActivity) reviewFragment.requireActivity()).findViewById(android.R.id.content);
                    FragmentActivity activity = reviewFragment.requireActivity();
                    String message = reviewFragment.requireActivity().getResources().getString(R.string.internal_server_error);
                    FragmentActivity snackbarActivity = reviewFragment.requireActivity();
                    Context context = reviewFragment.requireContext();
                    SnackbarHelper.showSnackbar(contentView, activity, message, snackbarActivity, ContextCompat.getColor(context, R.color.failure));
                }
            }
        }
    }
}
