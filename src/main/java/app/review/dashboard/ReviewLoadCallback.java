/*
 * Handles the server's answer to a request made from the reply-composing fragment. Both callbacks
 * stop if the fragment is detached; otherwise they hide the loader overlay and its Lottie
 * animation before anything else, so the loaders go away on every outcome. A 200 stores "isReply"
 * as true in the application, pops the fragment back stack and then notifies the optional submit
 * listener. Failures and other statuses show a snackbar on MainDashboardActivity's content view.
 * The fragment's binding must already be set, since a null binding leads to an
 * UninitializedPropertyAccessException.
 */
package app.review.dashboard;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvenia.models.ReviewDashboardOnLoadData;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.meetaxle.R;

import retrofit2.Response;

import app.callchat.SnackbarHelper;
import app.databinding.DentalCardBinding;
import app.log.ViewUtils;
import app.network.NoInternetException;
import app.retrofit.utils.ResponseUtils;

public final class ReviewLoadCallback implements retrofit2.Callback<ReviewDashboardOnLoadData> {
    /**
     * Fragment whose binding, activity and submitListener every step reads.
     */
    public final ComposeReplyFragment fragment;

    public ReviewLoadCallback(ComposeReplyFragment composeReplyFragment) {
        this.fragment = composeReplyFragment;
    }

    @Override
    public final void onFailure(retrofit2.Call<ReviewDashboardOnLoadData> apiCall, Throwable throwable) {
        String message;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiCall, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "t");
        ComposeReplyFragment composeReplyFragment = this.fragment;
        // A reply after detachment is ignored, because requireActivity and requireContext would
        // throw IllegalStateException on a detached fragment.
        if (!composeReplyFragment.isAdded()) {
            return;
        }
        app.databinding.FragmentComposeReplyBinding binding = composeReplyFragment.binding;
        // binding is read twice, once for each loader. If either read is null,
        // throwUninitializedPropertyAccessException throws, so the throw null after it is never
        // reached.
        if (binding != null) {
            ConstraintLayout constraintLayout = binding.viewLoader;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.viewLoader");
            // Loaders are hidden before the message is picked, so even the silent null-message
            // return below leaves them hidden.
            ViewUtils.hide(constraintLayout);
            app.databinding.FragmentComposeReplyBinding binding2 = composeReplyFragment.binding;
            if (binding2 != null) {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) binding2.loaderMain;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loaderMain");
                ViewUtils.hide(lottieAnimationView);
                SnackbarHelper snackbarHelper;
                View contentView;
                Context context;
                // Offline failures use the localized no_internet_connection text; any other
                // throwable uses its own localized message.
                if (throwable instanceof NoInternetException) {
                    snackbarHelper = SnackbarHelper.INSTANCE;
                    contentView = ((MainDashboardActivity) composeReplyFragment.requireActivity()).findViewById(android.R.id.content);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentView, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                    context = composeReplyFragment.requireContext();
                    message = composeReplyFragment.getResources().getString(R.string.no_internet_connection);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st\u2026g.no_internet_connection)");
                } else {
                    message = throwable.getLocalizedMessage();
                    // A throwable without a localized message ends the callback with the loaders
                    // hidden and no snackbar.
                    if (message == null) {
                        return;
                    }
                    snackbarHelper = SnackbarHelper.INSTANCE;
                    contentView = ((MainDashboardActivity) composeReplyFragment.requireActivity()).findViewById(android.R.id.content);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentView, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                    context = composeReplyFragment.requireContext();
                }
                FragmentActivity activity = composeReplyFragment.requireActivity();
                Context colorContext = composeReplyFragment.requireContext();
                Object ignored = androidx.core.content.ContextCompat.class;
                // One call serves both branches, taking the failure color resource with its
                // context along with the anchor, text and activity.
                ResponseUtils.showColoredSnackbar(colorContext, R.color.failure, snackbarHelper, contentView, context, message, activity);
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onResponse(retrofit2.Call<ReviewDashboardOnLoadData> apiCall, Response<ReviewDashboardOnLoadData> response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiCall, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        ComposeReplyFragment composeReplyFragment = this.fragment;
        if (!composeReplyFragment.isAdded()) {
            return;
        }
        app.databinding.FragmentComposeReplyBinding binding = composeReplyFragment.binding;
        if (binding != null) {
            ConstraintLayout constraintLayout = binding.viewLoader;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.viewLoader");
            ViewUtils.hide(constraintLayout);
            app.databinding.FragmentComposeReplyBinding binding2 = composeReplyFragment.binding;
            if (binding2 != null) {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) binding2.loaderMain;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loaderMain");
                ViewUtils.hide(lottieAnimationView);
                // Only an exact 200 takes the success path; any other code, such as 201, is
                // handled as an error below.
                int statusCode = response.raw().code();
                if (statusCode == 200) {
                    AxleApplication.Companion companion = AxleApplication.Companion;
                    AxleApplication application = companion.getInstance();
                    if (application != null) {
                        // The flag is stored only when the application instance exists; when it is
                        // null the save is skipped, but the back stack pop and the listener call
                        // still run.
                        application.saveBoolean("isReply", Boolean.TRUE);
                    }
                    // popBackStack is asynchronous, so onSubmit runs after removal of this screen
                    // has been requested but possibly before it completes.
                    composeReplyFragment.requireActivity().getSupportFragmentManager().popBackStack();
                    ComposeReplyFragment.OnSubmitListener onSubmitListener = composeReplyFragment.submitListener;
                    // submitListener is optional; with none set, a successful submit just closes
                    // the screen.
                    if (onSubmitListener != null) {
                        onSubmitListener.onSubmit();
                    }
                    return;
                }
                okhttp3.ResponseBody errorBody = response.errorBody();
                // Only the 404 and final branches read errorBody; the 5xx branch ignores it.
                if (statusCode == 404) {
                    SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                    String errorMessage = ResponseUtils.readErrorBody(errorBody, "response.errorBody()!!.string()");
                    View findViewById = ((MainDashboardActivity) composeReplyFragment.requireActivity()).findViewById(android.R.id.content);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                    snackbarHelper.showNotFoundError(errorMessage, findViewById, composeReplyFragment.requireActivity());
                } else if (statusCode >= 500) {
                    SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                    View findViewById = ((MainDashboardActivity) composeReplyFragment.requireActivity()).findViewById(android.R.id.content);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                    Context context = composeReplyFragment.requireContext();
                    String string = composeReplyFragment.getResources().getString(R.string.internal_server_error);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026ng.internal_server_error)");
                    FragmentActivity activity = composeReplyFragment.requireActivity();
                    Context colorContext = composeReplyFragment.requireContext();
                    Object ignored = androidx.core.content.ContextCompat.class;
                    ResponseUtils.showColoredSnackbar(colorContext, R.color.failure, snackbarHelper, findViewById, context, string, activity);
                } else {
                    // Remaining statuses, such as 400 or 422, show the server's body text through
                    // the generic error helper.
                    SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                    String errorMessage = ResponseUtils.readErrorBody(errorBody, "response.errorBody()!!.string()");
                    View findViewById = ((MainDashboardActivity) composeReplyFragment.requireActivity()).findViewById(android.R.id.content);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity() as Mai\u2026yId(android.R.id.content)");
                    snackbarHelper.showError(errorMessage, findViewById, composeReplyFragment.requireActivity());
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
