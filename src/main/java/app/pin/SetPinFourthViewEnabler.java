/*
 * A one-argument function that copies a Boolean onto the enabled state of the fourth PIN dot in
 * the set-PIN activity's binding. It returns Unit and does nothing when the value, the binding or
 * the view is null.
 */
package app.pin;

import android.view.View;

import com.ralvenia.views.pinScreens.view.SetPinActivity;

import app.databinding.PinEntryBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetPinFourthViewEnabler extends Lambda implements Function1 {
    public final SetPinActivity activity;

    public SetPinFourthViewEnabler(SetPinActivity setPinActivity) {
        super(1);
        this.activity = setPinActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean dot4 = (Boolean) obj;
        if (dot4 != null) {
            SetPinActivity setPinActivity = this.activity;
            PinEntryBinding binding = (PinEntryBinding) setPinActivity.binding;
            View dot4Pin = binding != null ? binding.dot4 : null;
            if (dot4Pin != null) {
                // Auto-unboxing happens here, and the null check above is what prevents a
                // NullPointerException.
                dot4Pin.setEnabled(dot4);
            }
        }
        return Unit.INSTANCE;
    }
}
