/*
 * Swaps a TextInputLayout's background as its field gains or loses focus: rounded_et_active while
 * focused and rounded_et otherwise.
 */
package app.profile.edit;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.meetaxle.R;

public final class FocusBackgroundListener implements View.OnFocusChangeListener {
    public final TextInputLayout inputLayout;

    public FocusBackgroundListener(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    @Override
    public final void onFocusChange(
            View view,
            boolean hasFocus
    ) {
        final TextInputLayout inputLayout = this.inputLayout;
        final int drawable;
        // A null layout returns early in either focus state, so no background is changed.
        if (hasFocus) {
            if ((inputLayout == null)) {
                return;
            }
            drawable = R.drawable.rounded_et_active;
        } else {
            if ((inputLayout == null)) {
                return;
            }
            drawable = R.drawable.rounded_et;
        }
        inputLayout.setBackgroundResource(drawable);
    }
}
