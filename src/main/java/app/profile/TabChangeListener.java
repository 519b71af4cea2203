/*
 * Swaps two content panels of PracticeProfileActivity when a tab is selected. Position 0 hides
 * contentOne and shows contentTwo, and every other position does the reverse. Reselection only
 * checks its argument and unselection does nothing, so the panels change only on a new selection.
 */
package app.profile;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.PracticeProfileBinding;
import app.log.ViewUtils;

import com.ralvenia.views.homeDashboard.profile.views.practicesprofile.view.PracticeProfileActivity;
import com.google.android.material.tabs.TabLayout;

public final class TabChangeListener implements TabLayout.OnTabSelectedListener {

    public final PracticeProfileActivity activity;

    public TabChangeListener(PracticeProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // The argument must be non-null even though reselection changes nothing.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
        PracticeProfileActivity activity0 = this.activity;
        int position = tab.getPosition();
        // Only position 0 is tested, so with three tabs, positions 1 and 2 both show contentOne.
        if (position == 0) {
            PracticeProfileBinding binding = (PracticeProfileBinding) activity0.binding;
            if (binding != null) {
                ConstraintLayout layoutOne = binding.contentOne;
                if (layoutOne != null) {
                    ViewUtils.hideView(layoutOne);
                }
            }
            PracticeProfileBinding binding2 = (PracticeProfileBinding) activity0.binding;
            // Each step re-reads the binding. A null binding or panel returns early and skips only
            // the display step, because the hide step has already run.
            if (binding2 == null) {
                return;
            }
            ConstraintLayout layoutTwo0 = binding2.contentTwo;
            if (layoutTwo0 == null) {
                return;
            }
            ViewUtils.displayView(layoutTwo0);
        } else {
            // Mirror of the first branch, with the roles of contentTwo and contentOne swapped.
            PracticeProfileBinding binding2 = (PracticeProfileBinding) activity0.binding;
            if (binding2 != null) {
                ConstraintLayout layoutOne0 = binding2.contentTwo;
                if (layoutOne0 != null) {
                    ViewUtils.hideView(layoutOne0);
                }
            }
            PracticeProfileBinding binding3 = (PracticeProfileBinding) activity0.binding;
            if (binding3 == null) {
                return;
            }
            ConstraintLayout layoutTwo = binding3.contentOne;
            if (layoutTwo == null) {
                return;
            }
            ViewUtils.displayView(layoutTwo);
        }
    }
}
