package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Stands in for the project's base activity, which the first commit lacks (its screens import it
 * as base.BaseActivity, core.BaseActivity, c4.BaseActivity and app.base.BaseActivity). It inflates
 * the screen's binding, sets its root as the content view and then calls setupViews().
 *
 * The screens name their back hook differently; each hook below falls through to the next and the
 * last one finishes, so a back press runs the one hook a screen overrides, once.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    public T binding;
    /** The same binding, under the name some screens read. */
    public T viewBinding;

    public T inflateBinding(LayoutInflater layoutInflater) {
        return createBinding(layoutInflater);
    }

    public T createBinding(LayoutInflater layoutInflater) {
        throw new IllegalStateException("inflateBinding or createBinding must be overridden");
    }

    public void setupViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(getLayoutInflater());
        viewBinding = binding;
        setContentView(binding.getRoot());
        setupViews();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    public void handleBack() {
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
