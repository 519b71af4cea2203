package app.ui.base;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Stands in for the project's base bottom sheet, which the first commit lacks (its sheets import
 * it as base., t8., bottomsheet., app.sheet., app.base. and app.ui.base.BaseBottomSheetFragment).
 * The sheets name the hook that drops the views they looked up differently and call it themselves
 * from onDestroyView; each is declared here so that it can be overridden.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    public void clearCache() {
    }

    public void clearFindViewByIdCache() {
    }

    public void clearViewCache() {
    }

    public void clearState() {
    }

    public void clearViews() {
    }
}
