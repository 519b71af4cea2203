package app.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.meetaxle.R;

/**
 * Stands in for the project's base activity, which the first commit lacks (its screens import it
 * as base.BaseActivity, core.BaseActivity, c4.BaseActivity and app.base.BaseActivity). It inflates
 * the screen's binding, sets its root as the content view and then calls setupViews().
 *
 * showLoading()/showProgress() cover the screen with a spinner until hideLoading()/hideProgress().
 *
 * The screens name their back hook differently; each hook below falls through to the next and the
 * last one finishes, so a back press runs the one hook a screen overrides, once.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    public T binding;
    /** The same binding, under the names some screens read. */
    public T viewBinding;
    public T _binding;

    public T inflateBinding(LayoutInflater layoutInflater) {
        return createBinding(layoutInflater);
    }

    @SuppressWarnings("unchecked")
    public T createBinding(LayoutInflater layoutInflater) {
        return (T) createViewBinding(layoutInflater);
    }

    /** The same hook under the name the notification and edit profile screens override. */
    public ViewBinding createViewBinding(LayoutInflater layoutInflater) {
        throw new IllegalStateException("inflateBinding, createBinding or createViewBinding must be overridden");
    }

    public void setupViews() {
    }

    private Dialog loadingDialog;

    /** Covers the screen with a spinner that can't be dismissed by the user. */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showProgress() {
        showLoading();
    }

    public void hideProgress() {
        hideLoading();
    }

    /**
     * Tells the user that the feature behind the view named source is not part of their plan; the
     * screen stays where it is.
     */
    public void unlockDialog(BaseActivity<?> activity, String source) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage("This feature is not included in your plan. Please contact us to unlock it.")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(getLayoutInflater());
        viewBinding = binding;
        _binding = binding;
        setContentView(binding.getRoot());
        setupViews();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    public void handleBack() {
        showEndCallDialog();
    }

    public void showEndCallDialog() {
        navigateBack();
    }

    public void navigateBack() {
        close();
    }

    public void close() {
        exitScreen();
    }

    public void exitScreen() {
        closeScreen();
    }

    public void closeScreen() {
        finishWithTransition();
    }

    public void finishWithTransition() {
        finishScreen();
    }

    public void finishScreen() {
        finishWithSlideAnimation();
    }

    public void finishWithSlideAnimation() {
        finishWithSlideTransition();
    }

    public void finishWithSlideTransition() {
        finishWithSlideOut();
    }

    public void finishWithSlideOut() {
        onBackClicked();
    }

    public void onBackClicked() {
        finishWithAnimation();
    }

    public void finishWithAnimation() {
        finishActivity();
    }

    public void finishActivity() {
        closeWithAnimation();
    }

    public void closeWithAnimation() {
        handleBackPressed();
    }

    public void handleBackPressed() {
        exitWithAnimation();
    }

    public void exitWithAnimation() {
        closeWithTransition();
    }

    public void closeWithTransition() {
        closeChatScreen();
    }

    public void closeChatScreen() {
        onBackNavigation();
    }

    public void onBackNavigation() {
        onClose();
    }

    public void onClose() {
        finish();
    }
}
