/*
 * A one-argument function that copies a Boolean onto the enabled state of the first PIN dot in the
 * set-PIN activity's binding. A null value, binding or dot view leaves the dot as it is. Unit is
 * returned so it can serve as a Kotlin function value.
 */
package app.pin;

import android.view.View;

import com.ralvenia.views.pinScreens.view.SetPinActivity;

import app.databinding.PinEntryBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetPinFirstViewEnabler extends Lambda implements Function1 {
    public final SetPinActivity activity;

    public SetPinFirstViewEnabler(SetPinActivity setPinActivity) {
        super(1);
        this.activity = setPinActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean enabled = (Boolean) obj;
        // Null is ignored rather than disabling the dot.
        if (enabled != null) {
            SetPinActivity setPinActivity = this.activity;
            PinEntryBinding binding = (PinEntryBinding) setPinActivity.binding;
            View dot1Pin = binding != null ? binding.dot1 : null;
            if (dot1Pin != null) {
                dot1Pin.setEnabled(enabled.booleanValue());
            }
        }
        return Unit.INSTANCE;
    }
}
