/*
 * Applies the result of the review dashboard load request to a ReviewFragment. On a 200 it clears
 * the fragment's card, name, practice-wise and tab lists and refills them from the response body,
 * then rebinds adapters and page indicators and shows the content. On any other status, or when
 * the call throws, it re-enables the tab layout and shows a snackbar message. Both callbacks first
 * check that the fragment is still added, so a result that arrives after the fragment detaches
 * changes nothing. The lists belong to the fragment, and namesList is static on ReviewFragment, so
 * every instance sees it refilled.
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
import app.adapters2.ReviewAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.ralvenia.models.FinancialReviewChartDatum;
import com.ralvenia.models.HygieneCards;
import com.ralvenia.models.NameList;
import com.ralvenia.models.ReviewCount;
import com.ralvenia.models.ReviewDashboardOnLoadData;
import com.ralvenia.models.ReviewData;
import com.ralvenia.models.ReviewDatum;
import com.ralvenia.models.ReviewDatumPracticeWise;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.google.android.material.tabs.TabLayout;
import com.meetaxle.R;

import java.util.ArrayList;
import java.util.HashMap;

import me.relex.circleindicator.CircleIndicator2;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Keeps only the fragment, and reads every view and list through it when a callback runs, not when
 * the callback is built.
 */
public final class DashboardLoadCallback implements Callback<ReviewDashboardOnLoadData> {
    public final ReviewFragment fragment;

    public DashboardLoadCallback(ReviewFragment reviewFragment) {
        this.fragment = reviewFragment;
    }

    @Override
    public final void onFailure(Call<ReviewDashboardOnLoadData> call, Throwable t) {
        // Nothing below runs unless reviewFragment.isAdded() holds, so a failed check leaves every view
        // and list untouched.
        ReviewFragment reviewFragment = this.fragment;
        if (!reviewFragment.isAdded()) {
            return;
        }
        TabLayout tabLayout = (TabLayout) reviewFragment.getRootView().findViewById(R.id.tab_layout);
        // The tab layout is re-enabled before the message is chosen, so it is re-enabled even when
        // the branch below returns without showing a snackbar.
        SnackbarHelper.setViewEnabled(tabLayout, true);
        View contentView;
        Context context;
        String message;
        FragmentActivity activity;
        int color;
        // A NoInternetException shows the localized no-connection string, and any other throwable
        // shows its own localized message.
        if (t instanceof NoInternetException) {
            // The cast requires the fragment to be hosted by MainDashboardActivity; any other host
            // throws ClassCastException here.
            contentView = ((MainDashboardActivity) reviewFragment.requireActivity()).findViewById(android.R.id.content);
            context = reviewFragment.requireContext();
            message = reviewFragment.getResources().getString(R.string.no_internet_connection);
            activity = reviewFragment.requireActivity();
            Context colorContext = reviewFragment.requireContext();
            color = ContextCompat.getColor(colorContext, R.color.failure);
        } else {
            message = t.getLocalizedMessage();
            // A throwable with no localized message shows no snackbar at all, and only the tab
            // re-enable above takes effect.
            if (message == null) {
                return;
            }
            contentView = ((MainDashboardActivity) reviewFragment.requireActivity()).findViewById(android.R.id.content);
            context = reviewFragment.requireContext();
            activity = reviewFragment.requireActivity();
            Context colorContext = reviewFragment.requireContext();
            color = ContextCompat.getColor(colorContext, R.color.failure);
        }
        SnackbarHelper.showSnackbar(contentView, context, message, activity, color);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onResponse(Call<ReviewDashboardOnLoadData> call, Response<ReviewDashboardOnLoadData> response) {
        ReviewFragment reviewFragment = this.fragment;
        if (!reviewFragment.isAdded()) {
            return;
        }
        // The raw status code must equal 200 exactly, so another 2xx such as 204 skips this branch
        // and reaches the generic error branch below.
        int code = response.raw().code();
        if (code == 200) {
            ReviewDashboardOnLoadData reviewDashboardOnLoadData = response.body();
            AxleApplication application = AxleApplication.Companion.getInstance();
            if (application != null) {
                // Resets the app-wide isReply flag on each successful load; when there is no
                // application instance, this is silently skipped.
                application.saveBoolean("isReply", Boolean.FALSE);
            }
            ArrayList cards = reviewFragment.cards;
            // Clearing before the refill makes a repeated load replace the cards rather than
            // append to them, and the adapter is notified at once so it drops positions that no
            // longer exist.
            if (cards.size() > 0) {
                cards.clear();
                reviewFragment.getReviewAdapter().notifyDataSetChanged();
            }
            // namesList is a static field, so clearing it affects every fragment instance; no
            // adapter is notified for it here.
            ArrayList namesList = ReviewFragment.namesList;
            if (namesList.size() > 0) {
                namesList.clear();
            }
            ArrayList practiceWiseData = reviewFragment.reviewPracticeWiseData;
            if (practiceWiseData.size() > 0) {
                practiceWiseData.clear();
                reviewFragment.getReviewsByPracticeAdapter().notifyDataSetChanged();
            }
            ReviewData data;
            ReviewCount reviewCount;
            int recentReviewCount;
            // A missing body, data or review count falls back to 0, which hides the badge below.
            if (reviewDashboardOnLoadData != null && (data = reviewDashboardOnLoadData.getData()) != null
                    && (reviewCount = data.getReviewCount()) != null) {
                recentReviewCount = reviewCount.getRecentReviewCount();
            } else {
                recentReviewCount = 0;
            }
            if (recentReviewCount > 0) {
                TextView recentCountView = (TextView) reviewFragment.getRootView().findViewById(R.id.tv_recent_count);
                ViewUtils.show(recentCountView);
                // The badge is capped: 150 shows "99+", 99 shows "99", and 0 or less hides the
                // view.
                if (recentReviewCount > 99) {
                    ((TextView) reviewFragment.getRootView().findViewById(R.id.tv_recent_count)).setText("99+");
                } else {
                    ((TextView) reviewFragment.getRootView().findViewById(R.id.tv_recent_count)).setText(String.valueOf(recentReviewCount));
                }
            } else {
                TextView recentCountView = (TextView) reviewFragment.getRootView().findViewById(R.id.tv_recent_count);
                ViewUtils.hide(recentCountView);
            }
            if (reviewDashboardOnLoadData != null) {
                ReviewData reviewData = reviewDashboardOnLoadData.getData();
                if (reviewData != null) {
                    ArrayList<HygieneCards> hygieneCards = reviewData.getCards();
                    if (hygieneCards != null) {
                        // Added after the earlier clear, so the list holds exactly the response's
                        // cards; a null card list leaves it empty.
                        cards.addAll(hygieneCards);
                    }
                }
            }
            // Notified whether or not the list was cleared above, because it may have gone from
            // empty to filled.
            reviewFragment.getReviewAdapter().notifyDataSetChanged();
            SnapHelper snapHelper = reviewFragment.reviewSnapHelper;
            // The same snap helper is handed to the circle indicator so the indicator follows the
            // snapped page; on a later load, the androidx SnapHelper ignores a second attach to
            // the same RecyclerView.
            snapHelper.attachToRecyclerView((RecyclerView) reviewFragment.getRootView().findViewById(R.id.rv_review));
            ((CircleIndicator2) reviewFragment.getRootView().findViewById(R.id.pageIndicator))
                    .attachToRecyclerView((RecyclerView) reviewFragment.getRootView().findViewById(R.id.rv_review), snapHelper);
            if (reviewDashboardOnLoadData != null) {
                ReviewData reviewData = reviewDashboardOnLoadData.getData();
                if (reviewData != null) {
                    ArrayList<NameList> names = reviewData.getNamesList();
                    if (names != null) {
                        namesList.addAll(names);
                    }
                }
            }
            if (reviewDashboardOnLoadData != null) {
                ReviewData reviewData = reviewDashboardOnLoadData.getData();
                if (reviewData != null) {
                    ArrayList<ReviewDatumPracticeWise> reviewPracticeWiseData = reviewData.getReviewPracticeWiseData();
                    if (reviewPracticeWiseData != null) {
                        practiceWiseData.addAll(reviewPracticeWiseData);
                    }
                }
            }
            // Notified after the refill, then scrolled to the first item so the scrolling
            // indicator starts from the first page of the new data.
            reviewFragment.getReviewsByPracticeAdapter().notifyDataSetChanged();
            ((RecyclerView) reviewFragment.getRootView().findViewById(R.id.rv_reviews_by_practice)).scrollToPosition(0);
            ((ScrollingPagerIndicator) reviewFragment.getRootView().findViewById(R.id.pageIndicatorFinancial_Practice))
                    .attachToRecyclerView((RecyclerView) reviewFragment.getRootView().findViewById(R.id.rv_reviews_by_practice));
            if (reviewDashboardOnLoadData != null) {
                ReviewData reviewData = reviewDashboardOnLoadData.getData();
                if (reviewData != null) {
                    ArrayList<FinancialReviewChartDatum> financialChartData = reviewData.getFinancialChartData();
                    // The chart is rebuilt only when the response carries chart data; otherwise
                    // this method leaves it untouched.
                    if (financialChartData != null) {
                        reviewFragment.setupFinancialChart(financialChartData);
                    }
                }
            }
            ReviewFragment.showContent(reviewFragment);
            ArrayList<ReviewDatum> archived = reviewFragment.archivedReviews;
            // The three tab lists are cleared on every 200 whatever the body holds, so a null body
            // or null review list leaves all three empty.
            archived.clear();
            ArrayList<ReviewDatum> flagged = reviewFragment.flaggedReviews;
            flagged.clear();
            ArrayList<ReviewDatum> recent = reviewFragment.recentReviews;
            recent.clear();
            ReviewData reviewDataHolder;
            ArrayList<ReviewDatum> reviewDataList;
            Integer reviewCountValue;
            if (reviewDashboardOnLoadData != null && (reviewDataHolder = reviewDashboardOnLoadData.getData()) != null
                    && (reviewDataList = reviewDataHolder.getReviewData()) != null) {
                // The loop bound comes from the same null-safe chain, so a size above 0 means body
                // and data are non-null; that is why the loop can call getData on the body
                // directly.
                reviewCountValue = reviewDataList.size();
            } else {
                reviewCountValue = 0;
            }
            int size = reviewCountValue;
            for (int i = 0; i < size; i++) {
                ReviewData currentData = reviewDashboardOnLoadData.getData();
                ArrayList<ReviewDatum> currentReviews;
                ReviewDatum reviewDatum;
                if (currentData != null && (currentReviews = currentData.getReviewData()) != null) {
                    reviewDatum = currentReviews.get(i);
                } else {
                    reviewDatum = null;
                }
                String tabName;
                if (reviewDatum != null) {
                    tabName = reviewDatum.getTabName();
                } else {
                    tabName = null;
                }
                // A null datum or tab name is skipped. For tab names "1", "2", "3", "7" in that
                // order, the first three go to flagged, recent and archived, and the fourth is
                // dropped.
                if (tabName != null) {
                    // Tab "1" is flagged, "2" recent and "3" archived; other tabs are skipped
                    ArrayList<ReviewDatum> target;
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
                            // continue skips the add below and moves on to the next review.
                            continue;
                    }
                    target.add(reviewDatum);
                }
            }
            // Maps localized section titles to the list objects themselves, so the map sees the
            // same contents the adapters show; the keys depend on the current locale's strings.
            HashMap<String, ArrayList<ReviewDatum>> reviewsByTab = reviewFragment.reviewsByTab;
            String flaggedTitle = reviewFragment.requireContext().getResources().getString(R.string.flagged);
            reviewsByTab.put(flaggedTitle, flagged);
            String recentTitle = reviewFragment.requireContext().getResources().getString(R.string.recent);
            reviewsByTab.put(recentTitle, recent);
            String archivedTitle = reviewFragment.requireContext().getResources().getString(R.string.archived);
            reviewsByTab.put(archivedTitle, archived);
            RecyclerView archiveList = (RecyclerView) reviewFragment.getRootView().findViewById(R.id.rv_archive);
            // Each section list gets a new vertical LinearLayoutManager on every successful load.
            archiveList.setLayoutManager(new LinearLayoutManager(reviewFragment.requireContext()));
            RecyclerView flaggedList = (RecyclerView) reviewFragment.getRootView().findViewById(R.id.rv_flagged);
            flaggedList.setLayoutManager(new LinearLayoutManager(reviewFragment.requireContext()));
            RecyclerView recentList = (RecyclerView) reviewFragment.getRootView().findViewById(R.id.rv_recent);
            recentList.setLayoutManager(new LinearLayoutManager(reviewFragment.requireContext()));
            RecyclerView recentAdapterList = (RecyclerView) reviewFragment.getRootView().findViewById(R.id.rv_recent);
            Context recentContext = reviewFragment.requireContext();
            ArrayList<ReviewDatum> recentReviews = reviewFragment.recentReviews;
            String recentLabel = reviewFragment.getResources().getString(R.string.recent);
            // Each adapter gets the fragment's own list field, the same object filled above, with
            // mode "half" and a section label. The archive label comes from R.string.archive,
            // while the map key above uses R.string.archived.
            recentAdapterList.setAdapter(new ReviewAdapter(recentContext, recentReviews, reviewFragment, "half", recentLabel));
            RecyclerView archiveAdapterList = (RecyclerView) reviewFragment.getRootView().findViewById(R.id.rv_archive);
            Context archiveContext = reviewFragment.requireContext();
            ArrayList<ReviewDatum> archivedReviews = reviewFragment.archivedReviews;
            String archiveLabel = reviewFragment.getResources().getString(R.string.archive);
            archiveAdapterList.setAdapter(new ReviewAdapter(archiveContext, archivedReviews, reviewFragment, "half", archiveLabel));
            RecyclerView flaggedAdapterList = (RecyclerView) reviewFragment.getRootView().findViewById(R.id.rv_flagged);
            Context flaggedContext = reviewFragment.requireContext();
            ArrayList<ReviewDatum> flaggedReviews = reviewFragment.flaggedReviews;
            String flaggedLabel = reviewFragment.getResources().getString(R.string.flagged);
            flaggedAdapterList.setAdapter(new ReviewAdapter(flaggedContext, flaggedReviews, reviewFragment, "half", flaggedLabel));
            // Called only after all three adapters have been bound to the refilled lists.
            reviewFragment.updateSectionVisibility();
            if (archived.size() <= 4 && flagged.size() <= 4) {
                recent.size();
            }
            TextView viewAll = (TextView) reviewFragment.getRootView().findViewById(R.id.tv_view_all);
            // The view-all link and the archive view are shown on every successful load, whatever
            // the list sizes.
            ViewUtils.show(viewAll);
            View archiveView = reviewFragment.getRootView().findViewById(R.id.view_archive);
            ViewUtils.show(archiveView);
        } else {
            // The error body is read only in the 404 and generic branches; the 5xx branch shows a
            // fixed internal server error string instead.
            ResponseBody errorBody = response.errorBody();
            if (code == 404) {
                SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                TabLayout tabLayout = (TabLayout) reviewFragment.getRootView().findViewById(R.id.tab_layout);
                SnackbarHelper.setViewEnabled(tabLayout, true);
                String message = app.retrofit.utils.ResponseUtils.readErrorBody(errorBody, "response.errorBody()!!.string()");
                View contentView = ((MainDashboardActivity) reviewFragment.requireActivity()).findViewById(android.R.id.content);
                snackbarHelper.showNotFoundMessage(message, contentView, reviewFragment.requireActivity());
            } else if (code >= 500) {
                TabLayout tabLayout = (TabLayout) reviewFragment.getRootView().findViewById(R.id.tab_layout);
                SnackbarHelper.setViewEnabled(tabLayout, true);
                View contentView = ((MainDashboardActivity) reviewFragment.requireActivity()).findViewById(android.R.id.content);
                FragmentActivity activity = reviewFragment.requireActivity();
                String message = reviewFragment.requireActivity().getResources().getString(R.string.internal_server_error);
                FragmentActivity snackbarActivity = reviewFragment.requireActivity();
                Context context = reviewFragment.requireContext();
                SnackbarHelper.showSnackbar(contentView, activity, message, snackbarActivity, ContextCompat.getColor(context, R.color.failure));
            } else {
                // All remaining codes, such as 400, 401 or a 2xx other than 200, show the server's
                // error body through showErrorMessage.
                SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                TabLayout tabLayout = (TabLayout) reviewFragment.getRootView().findViewById(R.id.tab_layout);
                SnackbarHelper.setViewEnabled(tabLayout, true);
                String message = app.retrofit.utils.ResponseUtils.readErrorBody(errorBody, "response.errorBody()!!.string()");
                View contentView = ((MainDashboardActivity) reviewFragment.requireActivity()).findViewById(android.R.id.content);
                snackbarHelper.showErrorMessage(message, contentView, reviewFragment.requireActivity());
            }
        }
    }
}
