/*
 * Retrofit callback for one page of review-dashboard data, requested for a single tab of
 * ReviewOverviewFragment. On HTTP 200 it adds the page to that tab's list in the fragment and
 * advances the tab's page counter. It marks the tab exhausted when the page is short or empty,
 * then refreshes the tab's adapter. Other status codes and transport failures show a snackbar
 * through SnackbarHelper or ResponseUtils, and clear the fragment's in-flight flag.
 */
package app.review.dashboard;

import retrofit2.Response;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callchat.SnackbarHelper;
import app.log.ViewUtils;
import app.network.AppConstants;
import app.network.NoInternetException;
import app.retrofit.utils.ResponseUtils;

import com.ralvenia.models.ReviewDashboardOnLoadData;
import com.ralvenia.models.ReviewData;
import com.ralvenia.models.ReviewDatum;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.meetaxle.R;

import java.util.ArrayList;

/**
 * tabName picks the state to update. "Recent" and "Archive" must match exactly; any other value,
 * null included, falls to the flagged list, counter and adapter.
 */
public final class ReviewTabCallback implements retrofit2.Callback<ReviewDashboardOnLoadData> {
    public final ReviewOverviewFragment fragment;
    public final String tabName;
    /**
     * Hidden by this callback once a response or failure has been handled.
     */
    public final ProgressBar progressBar;

    public ReviewTabCallback(ReviewOverviewFragment fragment, String tabName, ProgressBar progressBar) {
        this.fragment = fragment;
        this.tabName = tabName;
        this.progressBar = progressBar;
    }

    @Override
    public void onFailure(retrofit2.Call<ReviewDashboardOnLoadData> call, Throwable t) {
        final ReviewOverviewFragment it = fragment;
        // When it.O() is false, the callback returns at once and leaves isRequestInFlight and the
        // progress bar untouched.
        if (!it.O()) {
            return;
        }

        // Cleared before any message is built. Even the early return for a missing message below
        // therefore leaves the fragment free to request again.
        it.isRequestInFlight = false;
        ViewUtils.hide(progressBar);
        SnackbarHelper snackbar;
        View rootView;
        Context context;
        String message;
        if (t instanceof NoInternetException) {
            snackbar = SnackbarHelper.INSTANCE;
            // The host activity must be a MainDashboardActivity; the snackbar is anchored to its
            // content view.
            rootView = ((MainDashboardActivity) it.requireActivity()).findViewById(android.R.id.content);
            context = it.requireContext();
            message = it.getResources().getString(R.string.no_internet_connection);
        } else {
            // Any other Throwable shows its localized message. With no message, the failure is
            // dropped without a snackbar.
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
        if (!it.O()) {
            return;
        }

        RecyclerView.Adapter<?> adapter;
        // The status comes from the raw OkHttp response, and only exactly 200 counts as success. A
        // 201 or 204 goes to the error branch below.
        int code = response.raw().code();
        if (code == 200) {
            ReviewDashboardOnLoadData body = response.body();
            // A page with fewer than 20 reviews is the last one for that tab.
            if (kotlin.jvm.internal.Intrinsics.areEqual(tabName, "Recent")) {
                // z becomes true only when the body, its data and its review list are all present
                // and the list is empty.
                boolean z = false;
                if (body != null) {
                    ReviewData data = body.getData();
                    if (data != null) {
                        ArrayList<ReviewDatum> reviewData = data.getReviewData();
                        if (reviewData != null) {
                            z = reviewData.size() == 0;
                        }
                    }
                }
                if (!z) {
                    Integer num;
                    ReviewData data;
                    ArrayList<ReviewDatum> reviewData;
                    if (body != null && (data = body.getData()) != null && (reviewData = data.getReviewData()) != null) {
                        num = reviewData.size();
                    } else {
                        num = null;
                    }
                    // A 200 with no body, data or list leaves z false and reaches here with null,
                    // which throws NullPointerException. A successful response must therefore
                    // carry the list.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(num);
                    String downloadRoot = AppConstants.downloadRoot;
                    // Example: a page of 20 leaves more pages possible, and a page of 7 marks
                    // Recent exhausted. An empty page was already marked in the branch above.
                    if (num.intValue() < 20) {
                        it.isRecentExhausted = true;
                    }
                } else {
                    it.isRecentExhausted = true;
                }

                // A response for page 0 clears the old rows, so the list is replaced rather than
                // added to; later pages append.
                if (it.recentPage == 0) {
                    it.recentReviews.clear();
                }

                // Advanced on every successful page and read by the zero test above on the next
                // response. After two pages it is 2, so the third page appends.
                it.recentPage++;
                // body is non-null here: both branches above reach this point only when it exists.
                ReviewData data2 = body.getData();
                if (data2 != null) {
                    ArrayList<ReviewDatum> reviewData2 = data2.getReviewData();
                    if (reviewData2 != null) {
                        it.recentReviews.addAll(reviewData2);
                    }
                }
                // An adapter that is not yet assigned throws UninitializedPropertyAccessException.
                // The notify, flag reset and progress hiding below are then skipped.
                adapter = it.recentAdapter;
                if (adapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recentAdapter");
                    return;
                }
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(tabName, "Archive")) {
                boolean z = false;
                if (body != null) {
                    ReviewData data = body.getData();
                    if (data != null) {
                        ArrayList<ReviewDatum> reviewData = data.getReviewData();
                        if (reviewData != null) {
                            z = reviewData.size() == 0;
                        }
                    }
                }
                if (!z) {
                    Integer num;
                    ReviewData data;
                    ArrayList<ReviewDatum> reviewData;
                    if (body != null && (data = body.getData()) != null && (reviewData = data.getReviewData()) != null) {
                        num = reviewData.size();
                    } else {
                        num = null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNull(num);
                    String downloadRoot = AppConstants.downloadRoot;
                    if (num.intValue() < 20) {
                        it.isArchiveExhausted = true;
                    }
                } else {
                    it.isArchiveExhausted = true;
                }

                if (it.archivePage == 0) {
                    it.archiveReviews.clear();
                }

                it.archivePage++;
                ReviewData data2 = body.getData();
                if (data2 != null) {
                    ArrayList<ReviewDatum> reviewData2 = data2.getReviewData();
                    if (reviewData2 != null) {
                        it.archiveReviews.addAll(reviewData2);
                    }
                }
                adapter = it.archiveAdapter;
                if (adapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("archiveAdapter");
                    return;
                }
            } else {
                boolean z = false;
                if (body != null) {
                    ReviewData data = body.getData();
                    if (data != null) {
                        ArrayList<ReviewDatum> reviewData = data.getReviewData();
                        if (reviewData != null) {
                            z = reviewData.size() == 0;
                        }
                    }
                }
                if (!z) {
                    Integer num;
                    ReviewData data;
                    ArrayList<ReviewDatum> reviewData;
                    if (body != null && (data = body.getData()) != null && (reviewData = data.getReviewData()) != null) {
                        num = reviewData.size();
                    } else {
                        num = null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNull(num);
                    String downloadRoot = AppConstants.downloadRoot;
                    if (num.intValue() < 20) {
                        it.isFlaggedExhausted = true;
                    }
                } else {
                    it.isFlaggedExhausted = true;
                }

                if (it.flaggedPage == 0) {
                    it.flaggedReviews.clear();
                }

                it.flaggedPage++;
                ReviewData data2 = body.getData();
                if (data2 != null) {
                    ArrayList<ReviewDatum> reviewData2 = data2.getReviewData();
                    if (reviewData2 != null) {
                        it.flaggedReviews.addAll(reviewData2);
                    }
                }
                adapter = it.flagAdapter;
                if (adapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("flagAdapter");
                    return;
                }
            }
            // Runs only after the list and page counter are updated, so the adapter sees the new
            // rows. The progress bar is hidden here as well.
            adapter.notifyDataSetChanged();
            it.isRequestInFlight = false;
            ViewUtils.hide(progressBar);
        } else {
            SnackbarHelper snackbar;
            View rootView;
            FragmentActivity activity;
            Context context;
            String message;
            // The error body is used as the message for 404 and the other non-5xx codes; the 5xx
            // branch ignores it and uses a fixed string.
            okhttp3.ResponseBody errorBody = response.errorBody();
            // A 404 shows the server's error text through showNotFound rather than the generic
            // failure style.
            if (code == 404) {
                snackbar = SnackbarHelper.INSTANCE;
                message = ResponseUtils.readErrorBody(errorBody, "response.errorBody()!!.string()");
                rootView = ((MainDashboardActivity) it.requireActivity()).findViewById(android.R.id.content);
                snackbar.showNotFound(message, rootView, it.requireActivity());
            } else if (code >= 500) {
                snackbar = SnackbarHelper.INSTANCE;
                rootView = ((MainDashboardActivity) it.requireActivity()).findViewById(android.R.id.content);
                context = it.requireContext();
                String string = it.getResources().getString(R.string.internal_server_error);
                message = string;
                activity = it.requireActivity();
                int styleColor2 = R.color.failure;
                ResponseUtils.showFailure(it.requireContext(), styleColor2, snackbar, rootView, context, message, activity);
            } else {
                snackbar = SnackbarHelper.INSTANCE;
                message = ResponseUtils.readErrorBody(errorBody, "response.errorBody()!!.string()");
                rootView = ((MainDashboardActivity) it.requireActivity()).findViewById(android.R.id.content);
                snackbar.showError(message, rootView, it.requireActivity());
            }

            // Cleared for every non-200 code. The progress bar is hidden as well.
            it.isRequestInFlight = false;
            ViewUtils.hide(progressBar);
        }
    }
}
