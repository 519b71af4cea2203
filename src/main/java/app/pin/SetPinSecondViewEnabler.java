/*
 * A one-argument function that copies a Boolean onto the enabled state of the second PIN dot in
 * the set-PIN activity's binding. A null value, binding or dot view leaves the dot untouched. Unit
 * is returned every time.
 */
package app.pin;

import android.view.View;

import com.ralvenia.views.pinScreens.view.SetPinActivity;

import app.databinding.PinEntryBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetPinSecondViewEnabler extends Lambda implements Function1 {
    public final SetPinActivity activity;

    public SetPinSecondViewEnabler(SetPinActivity setPinActivity) {
        super(1);
        this.activity = setPinActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean enabled = (Boolean) obj;
        // Skipping null keeps the dot's previous state instead of reading a missing value as
        // false.
        if (enabled != null) {
            SetPinActivity setPinActivity = this.activity;
            PinEntryBinding binding = (PinEntryBinding) setPinActivity.binding;
            View dot2Pin = binding != null ? binding.dot2 : null;
            if (dot2Pin != null) {
                dot2Pin.setEnabled(enabled.booleanValue());
            }
        }
        return Unit.INSTANCE;
    }
}
