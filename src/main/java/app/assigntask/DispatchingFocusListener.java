/*
 * Reacts to focus changes by kind. Kind 0 gives a TextInputLayout an active rounded background
 * when it gains focus and the normal one when it loses focus, and any other kind asks a
 * FocusTarget to reapply its current value.
 */
package app.assigntask;

import android.view.View;

import focus.FocusTarget;

import com.google.android.material.textfield.TextInputLayout;
import com.meetaxle.R;

/**
 * Focus handler: either swaps a text field's background between its active and
 * normal shape, or refreshes a {@link FocusTarget} with its current value.
 */
public final class DispatchingFocusListener implements View.OnFocusChangeListener {

    /**
     * Only 0 selects the background swap; every other value selects the FocusTarget branch.
     */
    public final int kind;

    public final Object target;

    public DispatchingFocusListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean isFocused) {
        switch (this.kind) {
            case 0: {
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                int i = AssignTaskFragment.UNSET_FLAG;
                // Starts as the active shape and is replaced only on blur; a null layout returns
                // on either path before any change.
                int background = R.drawable.rounded_et_active;
                if (isFocused) {
                    if (textInputLayout == null) {
                        return;
                    }
                } else if (textInputLayout == null) {
                    return;
                } else {
                    background = R.drawable.rounded_et;
                }
                textInputLayout.setBackgroundResource(background);
                return;
            }
            default: {
                FocusTarget target = (FocusTarget) this.target;
                // Runs on both focus gain and loss, since isFocused is not read in this branch.
                target.applyValue(target.getCurrentValue());
                return;
            }
        }
    }
}
