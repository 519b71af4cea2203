package app.base;

import androidx.fragment.app.Fragment;

/**
 * Stands in for the project's base fragment, which the first commit lacks (its fragments import
 * it as base.BaseFragment, core.BaseFragment, app.fragment.BaseFragment and app.base.BaseFragment).
 * clearCache() is the hook a fragment overrides to drop the views it looked up; the fragments call
 * it themselves from onDestroyView.
 */
public abstract class BaseFragment extends Fragment {

    public void clearCache() {
    }
}
