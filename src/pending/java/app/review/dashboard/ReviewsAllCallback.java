/*
 * Takes the reply to the first all-reviews request for ReviewOverviewFragment and fills the
 * fragment's recent, flagged and archive lists, the same list fields that ReviewTabCallback later
 * appends further pages to. Each callback first checks it.O() and does nothing when it is false.
 * On success it clears the three lists, sorts every returned item into one of them by its tab
 * name, then gives the three RecyclerViews layout managers and new adapters and shows the "view
 * all" and archive views. Failures and non-200 codes go to snackbars chosen by exception type or
 * status code.
 */
package app.review.dashboard;

import retrofit2.Response;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.ReviewAdapter;
import app.callchat.SnackbarHelper;
import app.log.ViewUtils;
import app.network.NoInternetException;
import app.retrofit.utils.ResponseUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvenia.models.ReviewDashboardOnLoadData;
import com.ralvenia.models.ReviewData;
import com.ralvenia.models.ReviewDatum;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.meetaxle.R;

import java.util.ArrayList;

/**
 * Handles the first load of all reviews. It splits one list into the recent, flagged and archive
 * lists by each item's tab name, then attaches a new adapter to each of the three RecyclerViews.
 */
public final class ReviewsAllCallback implements retrofit2.Callback<ReviewDashboardOnLoadData> {
    /**
     * Every branch of both callbacks reads this fragment's views, resources, host activity and
     * list fields.
     */
    public final ReviewOverviewFragment fragment;

    public ReviewsAllCallback(ReviewOverviewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Both loaders are hidden before the message check, so a failure with no localized message
     * still hides them but shows no snackbar.
     */
    @Override
    public void onFailure(retrofit2.Call<ReviewDashboardOnLoadData> call, Throwable t) {
        final ReviewOverviewFragment it = fragment;
        // When O() is false the method returns before the loaders are hidden, so they stay on
        // screen.
        if (!it.O()) {
            return;
        }

        var loaderView = (ConstraintLayout) it.getRootView().findViewById(R.id.view_loader);

        ViewUtils.hide(loaderView);
        var loaderMain = (com.airbnb.lottie.LottieAnimationView) it.getRootView().findViewById(R.id.loader_main);

        ViewUtils.hide(loaderMain);
        SnackbarHelper snackbar;
        View rootView;
        Context context;
        String message;

        // A no-internet failure shows a fixed string resource, while any other failure shows the
        // throwable's own localized message.
        if (t instanceof NoInternetException) {
            snackbar = SnackbarHelper.INSTANCE;
            rootView = ((MainDashboardActivity) it.requireActivity()).findViewById(android.R.id.content);
            context = it.requireContext();
            message = it.getResources().getString(R.string.no_internet_connection);
        } else {
            final Object p = t.getLocalizedMessage();
            if (p == null) {
                return;
            }
            snackbar = SnackbarHelper.INSTANCE;
            rootView = ((MainDashboardActivity) it.requireActivity()).findViewById(android.R.id.content);
            context = it.requireContext();
            message = (String) p;
        }
        ResponseUtils.showFailure(it.requireContext(), R.color.failure, snackbar, rootView, context, message, it.requireActivity());
    }

    @Override
    public void onResponse(retrofit2.Call<ReviewDashboardOnLoadData> call, Response<ReviewDashboardOnLoadData> response) {
        final ReviewOverviewFragment it = fragment;
        // As in onFailure, a false O() leaves the loaders visible and the lists untouched.
        if (!it.O()) {
            return;
        }

        // Both loaders are hidden before the status code is read, so error responses clear them as
        // well as successful ones.
        var constraintLayout = (ConstraintLayout) it.getRootView().findViewById(R.id.view_loader);

        ViewUtils.hide(constraintLayout);
        LottieAnimationView loaderMain = (LottieAnimationView) it.getRootView().findViewById(R.id.loader_main);

        ViewUtils.hide(loaderMain);
        // The code comes from the raw OkHttp response, so every status outside 200 takes the error
        // branch below.
        int code = response.raw().code();
        if (code == 200) {
            ReviewDashboardOnLoadData reviewDashboardOnLoadData = response.body();
            AxleApplication axleApp = (AxleApplication)  AxleApplication.companion.getInstance();
            if (axleApp != null) {
                // The saved "isReply" flag is reset to false on every successful load. This step
                // is skipped if the application instance is null.
                axleApp.saveBoolean("isReply", Boolean.FALSE);
            }

            // All three lists are emptied first, so a reload replaces the earlier rows instead of
            // adding to them.
            it.archiveReviews.clear();
            it.flaggedReviews.clear();
            it.recentReviews.clear();

            ReviewData dashboardData;
            ArrayList<ReviewDatum> reviewDatumList;
            // A null body or null data gives a null list and a size of 0, so the loop is skipped;
            // the three lists stay empty, the adapters are built over them, and the sections are
            // still shown.
            if (reviewDashboardOnLoadData != null && (dashboardData = reviewDashboardOnLoadData.getData()) != null) {
                reviewDatumList = dashboardData.getReviewData();
            } else {
                reviewDatumList = null;
            }

            int size = reviewDatumList != null ? reviewDatumList.size() : 0;

            // Each pass fetches item i from the body again instead of from reviewDatumList. For
            // example, three items with tab names "2", "9" and "3" put one item in recent and one
            // in archive, and drop the "9" item.
            for(int i = 0; i < size; ++i) {
                ReviewDatum reviewDatum;
                ReviewData reviewDelegateData = reviewDashboardOnLoadData.getData();
                String tabName = null;
                if ( reviewDelegateData != null ) {

                    ArrayList<ReviewDatum> reviewData =  reviewDelegateData.getReviewData();
                    if ( reviewData != null )
                        reviewDatum =  reviewData.get(i);
                    else
                        reviewDatum =  null;
                } else {
                    reviewDatum =  null;
                }

                // A null item leaves tabName null, so the check below drops it.
                if (reviewDatum != null  )
                    tabName = reviewDatum.getTabName();

                // "2" goes to recent, "1" to flagged and "3" to archive. Items with any other or a
                // missing tab name are dropped.
                if (tabName != null) {
                    switch (tabName) {
                        case "2":
                            it.recentReviews.add(reviewDatum);
                            break;
                        case "1":
                            it.flaggedReviews.add(reviewDatum);
                            break;
                        case "3":
                            it.archiveReviews.add(reviewDatum);
                            break;
                        default:
                    }
                }
            }

             // Each of the three RecyclerViews gets its own LinearLayoutManager built from the
             // context fetched here. Orientation 1 is LinearLayoutManager.VERTICAL and false means
             // the layout is not reversed.
             RecyclerView layoutView = (RecyclerView) it.getRootView().findViewById(R.id.rv_archive);
             Context context = it.requireContext();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 1, false);
            layoutView.setLayoutManager(linearLayoutManager);
             RecyclerView layoutView1 = (RecyclerView) it.getRootView().findViewById(R.id.rv_flagged);
            it.requireContext();

            layoutView1.setLayoutManager( new LinearLayoutManager(context, 1, false));
            RecyclerView layoutView2 = (RecyclerView) it.getRootView().findViewById(R.id.rv_recent);
            it.requireContext();

            layoutView2.setLayoutManager( new LinearLayoutManager(context, 1, false));
            // The views are looked up again by id before adapters are attached. They resolve to
            // the same RecyclerViews that were just given layout managers.
            RecyclerView recyclerView = (RecyclerView) it.getRootView().findViewById(R.id.rv_recent);
             Context contextRecent = it.requireContext();

            // Each adapter receives the fragment's list field, the fragment itself, the mode
            // string "full" and a section title from resources. Adapters are attached in the order
            // recent, archive, flagged.
            ReviewAdapter recentAdapter = new ReviewAdapter(  contextRecent, it.recentReviews, it,  "full",
                it.getResources().getString(R.string.recent) );

            recyclerView.setAdapter(recentAdapter);

            RecyclerView recyclerView1 = (RecyclerView) it.getRootView().findViewById(R.id.rv_archive);
            Context contextArchive = it.requireContext();

            ReviewAdapter archiveAdapter =
                new ReviewAdapter( contextArchive, it.archiveReviews, it, "full",
                it.getResources().getString(R.string.archive) );
            recyclerView1.setAdapter(archiveAdapter);

            RecyclerView recyclerView2 = (RecyclerView) it.getRootView().findViewById(R.id.rv_flagged);
           Context contextFlagged = it.requireContext();

            ReviewAdapter flaggedAdapter = new ReviewAdapter( contextFlagged, it.flaggedReviews,  it, "full",
                it.getResources().getString(R.string.flagged) );

                recyclerView2.setAdapter(flaggedAdapter);

            // This is called only after all three adapters are attached, so the sections already
            // hold the newly sorted rows.
            it.scrollToSection();

            if (it.archiveReviews.size() <= 4 && it.flaggedReviews.size() <= 4)
            {
                it.recentReviews.size();
            }

            // "View all" and the archive section are shown only after a successful load.
            var viewAll = (TextView) it.getRootView().findViewById(R.id.tv_view_all);
            ViewUtils.show(viewAll);

            View viewArchive = (View)it.getRootView().findViewById(R.id.view_archive);
            ViewUtils.show(viewArchive);
        } else {
            SnackbarHelper snackbar;
            View rootView;
            Context context;
            String message;
            okhttp3.ResponseBody errorBody = response.errorBody();
            // A 404 shows the error body as not found. A code of 500 or above shows the generic
            // server-error string in the failure colour. Any other code shows the error body as an
            // error. No view or list is changed on this branch.
            if (code == 404) {
                snackbar = SnackbarHelper.INSTANCE;
                message = ResponseUtils.readErrorBody(errorBody, "response.errorBody()!!.string()");
                rootView = ((MainDashboardActivity) it.requireActivity()).findViewById(android.R.id.content);
                snackbar.showNotFound(message, rootView, it.requireActivity());
            } else if (code >= 500) {
                snackbar = SnackbarHelper.INSTANCE;
                rootView = ((MainDashboardActivity) it.requireActivity()).findViewById(android.R.id.content);
                int styleColor = R.color.failure;
                FragmentActivity activity = it.requireActivity();
                // The message string is read through the activity's resources, and the activity is
                // passed to showSnackbar twice.
                String failureMessage =  it.requireActivity().getResources().getString(R.string.internal_server_error);
                FragmentActivity hostActivity = it.requireActivity();
                context = it.requireContext();
                Object compat = androidx.core.content.ContextCompat.class;
                // The colour resource id is resolved to a packed colour int, and showSnackbar is
                // called directly with that int.
                int failureColor = androidx.core.content.ContextCompat.getColor(context, styleColor);
                SnackbarHelper.showSnackbar(rootView, activity, failureMessage, hostActivity, failureColor);
            } else {
                snackbar = SnackbarHelper.INSTANCE;
                message = ResponseUtils.readErrorBody(errorBody, "response.errorBody()!!.string()");
                rootView = ((MainDashboardActivity) it.requireActivity()).findViewById(android.R.id.content);
                snackbar.showError(message, rootView, it.requireActivity());
            }
        }
    }
}
