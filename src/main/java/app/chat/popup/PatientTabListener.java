/*
 * Switches which of four patient-detail panels in a PatientDetailSheet is visible when a tab is
 * selected. Each branch shows one panel, hides two, and leaves the fourth in it. The single hide
 * call after the if-chain then hides that fourth panel, so exactly one panel stays visible.
 * Unselecting or reselecting a tab changes nothing.
 */
package app.chat.popup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.ViewUtils;

import com.google.android.material.tabs.TabLayout;

public final class PatientTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * Its binding is read on every selection, so the sheet's view must exist whenever a tab can be
     * selected.
     */
    public final PatientDetailSheet fragment;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ConstraintLayout it;
        // tab.getPosition() of 1 shows billing, 2 shows forms and 3 shows commlog. Any other value, including
        // 0, shows profile.
        if (tab.getPosition() != 0) {
            if (tab.getPosition() == 1) {
                it = fragment.binding.clBillingData;
                ViewUtils.show(it);
                it = fragment.binding.clProfileData;
                ViewUtils.hide(it);
                it = fragment.binding.clCommlogData;
                ViewUtils.hide(it);
                it = fragment.binding.clFormsData;
            } else if (tab.getPosition() == 2) {
                it = fragment.binding.clFormsData;
                ViewUtils.show(it);
                it = fragment.binding.clBillingData;
                ViewUtils.hide(it);
                it = fragment.binding.clCommlogData;
                ViewUtils.hide(it);
                it = fragment.binding.clProfileData;
            } else if (tab.getPosition() != 3) {
                it = fragment.binding.clProfileData;
                ViewUtils.show(it);
                it = fragment.binding.clBillingData;
                ViewUtils.hide(it);
                it = fragment.binding.clCommlogData;
                ViewUtils.hide(it);
                it = fragment.binding.clFormsData;
            } else {
                it = fragment.binding.clCommlogData;
                ViewUtils.show(it);
                it = fragment.binding.clBillingData;
                ViewUtils.hide(it);
                it = fragment.binding.clProfileData;
                ViewUtils.hide(it);
                it = fragment.binding.clFormsData;
            }
        } else {
            it = fragment.binding.clProfileData;
            ViewUtils.show(it);
            it = fragment.binding.clBillingData;
            ViewUtils.hide(it);
            it = fragment.binding.clCommlogData;
            ViewUtils.hide(it);
            it = fragment.binding.clFormsData;
        }

        // Hides whichever panel the chosen branch assigned last. For position 2, for example, it
        // is clProfileData, leaving only clFormsData shown.
        ViewUtils.hide(it);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    public PatientTabListener(PatientDetailSheet fragment) {
        super();
        this.fragment = fragment;
    }
}
