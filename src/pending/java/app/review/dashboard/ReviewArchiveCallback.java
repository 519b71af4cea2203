/*
 * Handles the server's reply to a review archive request for one fragment and one review. On a 200
 * reply it reloads the reviews through fetchReviews, then calls openUserProfile with the review's
 * display name plus "'s" and the label "Archived". Any other status hides the loader views and
 * picks a snackbar by code: 404 shows the parsed error body as not-found, 500 and above show a
 * fixed server-error string, and anything else shows the parsed body as an error. A transport
 * failure hides the same loader views and shows either a fixed no-connection string or the
 * throwable's own message. Every UI step is gated on the fragment still being added.
 */
package app.review.dashboard;

import retrofit2.Response;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvenia.models.ReviewDashboardOnLoadData;
import com.ralvenia.models.ReviewDatum;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.meetaxle.R;

import androidx.core.content.ContextCompat;
import app.log.ViewUtils;
import app.network.NoInternetException;
import app.retrofit.utils.ResponseUtils;
import app.callchat.SnackbarHelper;

/**
 * Callback for archiving a review. On success it reloads the reviews and opens the user profile
 * labelled "Archived".
 */
public final class ReviewArchiveCallback implements retrofit2.Callback<ReviewDashboardOnLoadData> {
    /**
     * Source of the root view, activity, context and resources used below, and owner of the
     * fetchReviews and openUserProfile actions run on success.
     */
    public final ReviewOverviewFragment fragment;
    /**
     * May be null. Only its display name is read, and only to build the success label.
     */
    public final ReviewDatum reviewDatum;

    /**
     * Both values are stored as given. The response only decides which fragment methods run.
     */
    public ReviewArchiveCallback(ReviewOverviewFragment reviewOverviewFragment, ReviewDatum reviewDatum2) {
        this.fragment = reviewOverviewFragment;
        this.reviewDatum = reviewDatum2;
    }

    // Handles the server's answer to the archive request.
    @Override
    public final void onResponse(retrofit2.Call<ReviewDashboardOnLoadData> call, Response<ReviewDashboardOnLoadData> response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        // Nothing runs once the fragment is detached. requireActivity() and requireContext() would
        // throw IllegalStateException there.
        if (this.fragment.isAdded()) {
            // The status is read from the raw response. For example, 201 or 204 fails the equality
            // test below and is handled as an error.
            int code = response.raw().code();
            // Only 200 counts as success. Any other 2xx code falls to the error branches below.
            if (code == 200) {
                // The reload is started before the profile is opened, so the request for fresh
                // data is already under way when the profile appears.
                this.fragment.fetchReviews();
                ReviewOverviewFragment reviewOverviewFragment = this.fragment;
                StringBuilder sb = new StringBuilder();
                ReviewDatum reviewDatum2 = this.reviewDatum;
                // StringBuilder appends a null as "null". A missing reviewDatum gives "null's",
                // while a display name "X" gives "X's".
                sb.append(reviewDatum2 != null ? reviewDatum2.getDisplayName() : null);
                sb.append("'s");
                // The first argument is the possessive name and the second is the fixed action
                // label. A display name "X" produces the pair ("X's", "Archived").
                reviewOverviewFragment.openUserProfile(sb.toString(), "Archived");
                return;
            }
            // The error body is parsed only for 404 and the generic branch. 5xx shows a fixed
            // string instead.
            okhttp3.ResponseBody errorBody = response.errorBody();
            // The 200 branch has already returned, so these hide calls run only on error statuses
            // and never touch the loader on success.
            ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.getRootView().findViewById(R.id.view_loader);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "mRootView.view_loader");
            ViewUtils.hide(constraintLayout);
            LottieAnimationView lottieAnimationView = (LottieAnimationView) this.fragment.getRootView().findViewById(R.id.loader_main);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "mRootView.loader_main");
            ViewUtils.hide(lottieAnimationView);
            // 404 is tested before the 500 range, so it always gets the not-found message. For
            // example, 503 reaches the next branch, and 400 or 401 reach the final one.
            if (code == 404) {
                SnackbarHelper instance = SnackbarHelper.instance;
                String parseErrorBody = ResponseUtils.parseErrorBody(errorBody, "response.errorBody()!!.string()");
                // The cast requires the host activity to be MainDashboardActivity; any other host
                // throws ClassCastException.
                View findViewById = ((MainDashboardActivity) this.fragment.requireActivity()).findViewById(android.R.id.content);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                instance.showNotFound(parseErrorBody, findViewById, this.fragment.requireActivity());
            } else if (code >= 500) {
                SnackbarHelper instance2 = SnackbarHelper.instance;
                View findViewById2 = ((MainDashboardActivity) this.fragment.requireActivity()).findViewById(android.R.id.content);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                Context requireContext = this.fragment.requireContext();
                String string = this.fragment.getResources().getString(R.string.internal_server_error);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026ng.internal_server_error)");
                FragmentActivity requireActivity = this.fragment.requireActivity();
                Context requireContext2 = this.fragment.requireContext();
                Object obj = ContextCompat.class;
                // The failure colour, the snackbar helper, the activity's content view, the
                // message and the host activity are all passed in one call. ResponseUtils decides
                // how they are shown.
                ResponseUtils.showSnackbar(requireContext2, R.color.failure, instance2, findViewById2, requireContext, string, requireActivity);
            } else {
                SnackbarHelper instance3 = SnackbarHelper.instance;
                String parseErrorBody2 = ResponseUtils.parseErrorBody(errorBody, "response.errorBody()!!.string()");
                View findViewById3 = ((MainDashboardActivity) this.fragment.requireActivity()).findViewById(android.R.id.content);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                instance3.showError(parseErrorBody2, findViewById3, this.fragment.requireActivity());
            }
        }
    }

    // Handles a request that failed before any answer came back.
    @Override
    public final void onFailure(retrofit2.Call<ReviewDashboardOnLoadData> call, Throwable th) {
        // Intrinsics throws NullPointerException here if either argument is null, before any UI
        // code runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "t");
        // Same detached-fragment guard as the response handler.
        if (this.fragment.isAdded()) {
            ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.getRootView().findViewById(R.id.view_loader);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "mRootView.view_loader");
            // The loader and its animation are hidden before any message, so no failure path
            // leaves them showing.
            ViewUtils.hide(constraintLayout);
            LottieAnimationView lottieAnimationView = (LottieAnimationView) this.fragment.getRootView().findViewById(R.id.loader_main);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "mRootView.loader_main");
            ViewUtils.hide(lottieAnimationView);
            String str;
            // A missing connection shows a fixed localized message instead of the throwable's
            // text.
            if (th instanceof NoInternetException) {
                SnackbarHelper instance = SnackbarHelper.instance;
                View findViewById = ((MainDashboardActivity) this.fragment.requireActivity()).findViewById(android.R.id.content);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                Context requireContext = this.fragment.requireContext();
                str = this.fragment.getResources().getString(R.string.no_internet_connection);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "resources.getString(R.st\u2026g.no_internet_connection)");
                FragmentActivity requireActivity = this.fragment.requireActivity();
                Context requireContext2 = this.fragment.requireContext();
                Object obj = ContextCompat.class;
                ResponseUtils.showSnackbar(requireContext2, R.color.failure, instance, findViewById, requireContext, str, requireActivity);
                return;
            }
            // This is Throwable's message as localized by the throwable itself. By default it
            // equals getMessage().
            str = th.getLocalizedMessage();
            // A throwable with no message ends here silently, after the loader is hidden.
            if (str == null) {
                return;
            }
            // Any other failure, such as a timeout that carries a message, shows that text as
            // given, with the same failure colour used for the no-connection case.
            SnackbarHelper instance2 = SnackbarHelper.instance;
            View findViewById2 = ((MainDashboardActivity) this.fragment.requireActivity()).findViewById(android.R.id.content);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "requireActivity() as Mai\u2026yId(android.R.id.content)");
            Context requireContext3 = this.fragment.requireContext();
            FragmentActivity requireActivity2 = this.fragment.requireActivity();
            Context requireContext4 = this.fragment.requireContext();
            Object obj2 = ContextCompat.class;
            ResponseUtils.showSnackbar(requireContext4, R.color.failure, instance2, findViewById2, requireContext3, str, requireActivity2);
        }
    }
}
