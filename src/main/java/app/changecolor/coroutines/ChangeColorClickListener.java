/*
 * Handles clicks on two ChangeDefaultColorActivity controls by index: 0 sends a back press through
 * the activity's dispatcher, and any other value selects the binding's defaultColorButton through
 * selectColor, unless the default is already selected.
 */
package app.changecolor.coroutines;

import android.view.View;
import android.widget.RadioButton;

import com.ralvenia.views.homeDashboard.profile.views.changecolor.view.ChangeDefaultColorActivity;

import app.databinding.ChangeColorBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeColorClickListener implements View.OnClickListener {
    public final int index;
    public final ChangeDefaultColorActivity activity;

    public ChangeColorClickListener(ChangeDefaultColorActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        ChangeDefaultColorActivity activity = this.activity;
        switch (index) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // Only reselect the default option when another color is currently chosen
                if (!Intrinsics.areEqual(activity.selectedColor, "#343C55")) {
                    ChangeColorBinding binding = (ChangeColorBinding) activity.binding;
                    // A null binding or button ends the click with no change.
                    if (binding != null) {
                        RadioButton defaultColorButton = binding.defaultColorButton;
                        if (defaultColorButton != null) {
                            activity.selectColor(defaultColorButton, true);
                        }
                    }
                }
                return;
        }
    }
}
