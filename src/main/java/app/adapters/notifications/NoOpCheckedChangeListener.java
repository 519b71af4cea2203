/*
 * Check-change listener with an empty callback, so a toggle changes only the checkbox's own state.
 */
package app.adapters.notifications;

import android.widget.CompoundButton;

// Ignores every check change.
public final class NoOpCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    }
}
