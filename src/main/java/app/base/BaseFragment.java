package app.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/**
 * Stands in for the project's base fragment, which the first commit lacks (its fragments import
 * it as base.BaseFragment, core.BaseFragment, app.fragment.BaseFragment and app.base.BaseFragment).
 * clearCache() is the hook a fragment overrides to drop the views it looked up; the fragments call
 * it themselves from onDestroyView. showLoading()/showProgress() cover the screen with a spinner
 * until hideLoading()/hideProgress().
 */
public abstract class BaseFragment extends Fragment {

    public void clearCache() {
    }

    private Dialog loadingDialog;

    public void showLoading() {
        if (getContext() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(requireContext());
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(new ProgressBar(requireContext()));
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        loadingDialog = null;
        super.onDestroyView();
    }

    public void showProgress() {
        showLoading();
    }

    public void hideProgress() {
        hideLoading();
    }
}
