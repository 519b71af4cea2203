/*
 * A one-argument function that copies a Boolean onto the enabled state of the third PIN dot in the
 * set-PIN activity's binding. If the value, the binding or the view is null, nothing changes. Unit
 * is always returned.
 */
package app.pin;

import android.view.View;

import com.ralvenia.views.pinScreens.view.SetPinActivity;

import app.databinding.PinEntryBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetPinThirdViewEnabler extends Lambda implements Function1 {
    public final SetPinActivity activity;

    public SetPinThirdViewEnabler(SetPinActivity setPinActivity) {
        super(1);
        this.activity = setPinActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean enabled = (Boolean) obj;
        // Null leaves the dot in whatever state it already had.
        if (enabled != null) {
            SetPinActivity setPinActivity = this.activity;
            PinEntryBinding binding = (PinEntryBinding) setPinActivity.binding;
            View dot3Pin = binding != null ? binding.dot3 : null;
            if (dot3Pin != null) {
                dot3Pin.setEnabled(enabled.booleanValue());
            }
        }
        return Unit.INSTANCE;
    }
}
