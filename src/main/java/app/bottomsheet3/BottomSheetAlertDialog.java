/*
 * Builds a bottom sheet that asks the user to confirm leaving a group, with Yes and No buttons.
 * onCreateView inflates the layout and looks up each required child in turn. Only when all are
 * found does it build a StatusCardBinding, set the heading and button labels and attach click
 * dispatchers. If any lookup fails it throws instead of returning a view. onDestroyView empties
 * the view cache once the superclass has torn the view down.
 */
package app.bottomsheet3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.StatusCardBinding;
import app.log.ViewUtils;
import app.ui.base.BaseBottomSheetFragment;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ViewClickDispatcher;

import com.meetaxle.R;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetAlertDialog extends BaseBottomSheetFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Callback type that LeaveGroupCallback implements for the confirm action.
     */
    public ConfirmListener confirmListener;
    /**
     * Assigned only after every required view is found. Each later read checks it for null and
     * throws Kotlin's uninitialized-property exception if it is unset.
     */
    public StatusCardBinding binding;
    /**
     * Emptied by clearViews, which onDestroyView calls.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public interface ConfirmListener {
        void onConfirm();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.bottomsheet_alert_dialog, viewGroup, false);
        // missingId always holds the ID currently being looked up, so the exception thrown at the
        // end names the view that was absent. For example, if action_negative is found but
        // action_positive is not, the nested ifs fall through with missingId set to
        // action_positive.
        int missingId = R.id.action_negative;
        AppCompatTextView negativeView = (AppCompatTextView) ViewUtils.findView(inflate, R.id.action_negative);
        if (negativeView != null) {
            missingId = R.id.action_positive;
            AppCompatButton positiveButton = (AppCompatButton) ViewUtils.findView(inflate, R.id.action_positive);
            if (positiveButton != null) {
                missingId = R.id.alert_heading;
                AppCompatTextView headingView = (AppCompatTextView) ViewUtils.findView(inflate, R.id.alert_heading);
                if (headingView != null) {
                    missingId = R.id.alert_message;
                    AppCompatTextView messageView = (AppCompatTextView) ViewUtils.findView(inflate, R.id.alert_message);
                    if (messageView != null) {
                        missingId = R.id.iv_obj;
                        AppCompatImageView imageView = (AppCompatImageView) ViewUtils.findView(inflate, R.id.iv_obj);
                        if (imageView != null) {
                            // The inflated root is cast to ConstraintLayout and passed to the
                            // binding twice: once as the root and once as a layout field.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            missingId = R.id.view;
                            View findView = ViewUtils.findView(inflate, R.id.view);
                            if (findView != null) {
                                this.binding = new StatusCardBinding(constraintLayout, negativeView, positiveButton, headingView, messageView, imageView, constraintLayout, findView);
                                headingView.setText(getString(R.string.cfrm_leave_group));
                                StatusCardBinding statusCardBinding = this.binding;
                                if (statusCardBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatButton) statusCardBinding.secondaryView).setText(getString(R.string.str_yes));
                                StatusCardBinding statusCardBinding2 = this.binding;
                                if (statusCardBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatTextView) statusCardBinding2.primaryView).setText(getString(R.string.str_no));
                                StatusCardBinding statusCardBinding3 = this.binding;
                                if (statusCardBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatButton) statusCardBinding3.secondaryView).setOnClickListener(new ClickDispatcher2(10, this));
                                StatusCardBinding statusCardBinding4 = this.binding;
                                if (statusCardBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatTextView) statusCardBinding4.primaryView).setOnClickListener(new ViewClickDispatcher(19, this));
                                StatusCardBinding statusCardBinding5 = this.binding;
                                if (statusCardBinding5 != null) {
                                    // The binding root is the same inflated view, returned as the
                                    // fragment's content.
                                    ConstraintLayout constraintLayout2 = statusCardBinding5.getRoot();
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.root");
                                    return constraintLayout2;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any nested lookup returns null. getResourceName turns missingId into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // clearViews runs after the superclass has finished tearing down the view.
        clearViews();
    }

    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogThemeWithoutBorder2;
    }

    @Override
    public final void clearViews() {
        this.viewCache.clear();
    }
}
