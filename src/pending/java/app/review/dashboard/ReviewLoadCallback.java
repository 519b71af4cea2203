package app.review.dashboard;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.t_2;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvenia.models.ReviewDashboardOnLoadData;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.meetaxle.R;

import app.retrofit.extensions.e0_2;

import app.callchat.SnackbarHelper;
import app.databinding.DentalCardBinding;
import app.log.ViewUtils;
import app.network.NoInternetException;
import app.response.ResponseUtils;

/**
 * Receives the outcome of the reply request made from ComposeReplyFragment. Both outcomes first
 * hide the viewLoader overlay and the loaderMain animation. A success then ends the reply flow;
 * any other outcome shows a snackbar.
 */
public final class ReviewLoadCallback implements ai.d_2<ReviewDashboardOnLoadData> {
    public final ComposeReplyFragment fragment;

    public ReviewLoadCallback(ComposeReplyFragment composeReplyFragment) {
        this.fragment = composeReplyFragment;
    }

    @Override
    public final void d(ai.b_2<ReviewDashboardOnLoadData> apiCall, Throwable throwable) {
        String message;
        qg.j_2.f("call", apiCall);
        qg.j_2.f("t", throwable);
        ComposeReplyFragment composeReplyFragment = this.fragment;
        if (!composeReplyFragment.O()) {
            return;
        }
        // Precondition: binding is non-null whenever O() is true. It is read twice, and a null at
        // either read ends the method in a throw instead of a message.
        DentalCardBinding binding = composeReplyFragment.binding;
        if (binding != null) {
            ConstraintLayout constraintLayout = binding.viewLoader;
            qg.j_2.e("binding.viewLoader", constraintLayout);
            ViewUtils.hide(constraintLayout);
            DentalCardBinding binding2 = composeReplyFragment.binding;
            if (binding2 != null) {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) binding2.loaderMain;
                qg.j_2.e("binding.loaderMain", lottieAnimationView);
                ViewUtils.hide(lottieAnimationView);
                SnackbarHelper snackbarHelper;
                View contentView;
                Context context;
                // NoInternetException gets the fixed no_internet_connection string instead of the
                // throwable's own text.
                if (throwable instanceof NoInternetException) {
                    snackbarHelper = SnackbarHelper.INSTANCE;
                    contentView = ((MainDashboardActivity) composeReplyFragment.k0()).findViewById(android.R.id.content);
                    qg.j_2.e("requireActivity() as Mai\u2026yId(android.R.id.content)", contentView);
                    context = composeReplyFragment.m0();
                    message = composeReplyFragment.J().getString(R.string.no_internet_connection);
                    qg.j_2.e("resources.getString(R.st\u2026g.no_internet_connection)", message);
                } else {
                    // Any other throwable without a localized message is dropped: the loaders are
                    // already hidden, but no snackbar appears.
                    message = throwable.getLocalizedMessage();
                    if (message == null) {
                        return;
                    }
                    snackbarHelper = SnackbarHelper.INSTANCE;
                    contentView = ((MainDashboardActivity) composeReplyFragment.k0()).findViewById(android.R.id.content);
                    qg.j_2.e("requireActivity() as Mai\u2026yId(android.R.id.content)", contentView);
                    context = composeReplyFragment.m0();
                }
                t_2 activity = composeReplyFragment.k0();
                Context colorContext = composeReplyFragment.m0();
                Object ignored = a1.b_2.a;
                // Both branches meet here, so each must set snackbarHelper, contentView, context
                // and message first. The colour is always R.color.failure.
                ResponseUtils.showColoredSnackbar(colorContext, R.color.failure, snackbarHelper, contentView, context, message, activity);
                return;
            }
            qg.j_2.j("binding");
            throw null;
        }
        qg.j_2.j("binding");
        throw null;
    }

    @Override
    public final void e(ai.b_2<ReviewDashboardOnLoadData> apiCall, e0_2<ReviewDashboardOnLoadData> response) {
        qg.j_2.f("call", apiCall);
        qg.j_2.f("response", response);
        ComposeReplyFragment composeReplyFragment = this.fragment;
        if (!composeReplyFragment.O()) {
            return;
        }
        DentalCardBinding binding = composeReplyFragment.binding;
        if (binding != null) {
            ConstraintLayout constraintLayout = binding.viewLoader;
            qg.j_2.e("binding.viewLoader", constraintLayout);
            ViewUtils.hide(constraintLayout);
            DentalCardBinding binding2 = composeReplyFragment.binding;
            if (binding2 != null) {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) binding2.loaderMain;
                qg.j_2.e("binding.loaderMain", lottieAnimationView);
                ViewUtils.hide(lottieAnimationView);
                int statusCode = response.a.o;
                // On 200, "isReply" is saved as true before the listener runs. The save is skipped
                // when getInstance returns null, but T().S() and onSubmit still run.
                if (statusCode == 200) {
                    AxleApplication.Companion companion = AxleApplication.Companion;
                    AxleApplication application = companion.getInstance();
                    if (application != null) {
                        application.saveBoolean("isReply", Boolean.TRUE);
                    }
                    composeReplyFragment.k0().T().S();
                    ComposeReplyFragment.OnSubmitListener onSubmitListener = composeReplyFragment.submitListener;
                    // submitListener may be unset; then nothing is notified beyond the calls
                    // above.
                    if (onSubmitListener != null) {
                        onSubmitListener.onSubmit();
                    }
                    return;
                }
                eh.e0_2 errorBody = response.c;
                // Non-200 routing: 404 shows the error body through showNotFoundError. Every code
                // from 500 up (e.g. 502, 503) ignores the body and shows internal_server_error.
                // All remaining codes, including other 2xx and 4xx, show the body through
                // showError.
                if (statusCode == 404) {
                    SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                    String errorMessage = ResponseUtils.readErrorBody(errorBody, "response.errorBody()!!.string()");
                    View findViewById = ((MainDashboardActivity) composeReplyFragment.k0()).findViewById(android.R.id.content);
                    qg.j_2.e("requireActivity() as Mai\u2026yId(android.R.id.content)", findViewById);
                    snackbarHelper.showNotFoundError(errorMessage, findViewById, composeReplyFragment.k0());
                } else if (statusCode >= 500) {
                    SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                    View findViewById = ((MainDashboardActivity) composeReplyFragment.k0()).findViewById(android.R.id.content);
                    qg.j_2.e("requireActivity() as Mai\u2026yId(android.R.id.content)", findViewById);
                    Context context = composeReplyFragment.m0();
                    String string = composeReplyFragment.J().getString(R.string.internal_server_error);
                    qg.j_2.e("resources.getString(R.st\u2026ng.internal_server_error)", string);
                    t_2 activity = composeReplyFragment.k0();
                    Context colorContext = composeReplyFragment.m0();
                    Object ignored = a1.b_2.a;
                    ResponseUtils.showColoredSnackbar(colorContext, R.color.failure, snackbarHelper, findViewById, context, string, activity);
                } else {
                    SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                    String errorMessage = ResponseUtils.readErrorBody(errorBody, "response.errorBody()!!.string()");
                    View findViewById = ((MainDashboardActivity) composeReplyFragment.k0()).findViewById(android.R.id.content);
                    qg.j_2.e("requireActivity() as Mai\u2026yId(android.R.id.content)", findViewById);
                    snackbarHelper.showError(errorMessage, findViewById, composeReplyFragment.k0());
                }
            } else {
                qg.j_2.j("binding");
                throw null;
            }
        } else {
            qg.j_2.j("binding");
            throw null;
        }
    }
}
