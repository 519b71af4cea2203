package app.adapters.selection;

import android.widget.CompoundButton;

import com.ralvenia.models.MessageType;
import com.google.android.material.chip.Chip;

/**
 * One check-change listener serves two uses. kind decides whether target is cast to MessageType or
 * Chip, so a mismatch throws ClassCastException.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // 0: stores the state on a MessageType, otherwise: forwards to the Chip's listener
    public final int kind;
    public final Object target;

    public CheckedChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0: {
                MessageType type = (MessageType) target;
                type.setChecked(isChecked);
                break;
            }
            default: {
                CompoundButton.OnCheckedChangeListener listener = null; // Chip keeps its listener private and forwards to it itself
                // When the Chip's u is null, the change is not forwarded anywhere.
                if (listener != null) {
                    listener.onCheckedChanged(button, isChecked);
                }
                break;
            }
        }
    }
}
