/*
 * A one-argument function that copies a Boolean onto the enabled state of the first PIN dot in the
 * activity's binding. A null value, a null binding or a missing dot view each leave the dot
 * unchanged. It returns Unit so it can serve as a Kotlin function value.
 */
package app.pin;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.ralvenia.views.pinScreens.view.EnterPinActivity;

import app.databinding.PinEntryBinding;

public final class EnterPinFirstViewEnabler extends Lambda implements Function1 {
    public final EnterPinActivity activity;

    public EnterPinFirstViewEnabler(EnterPinActivity enterPinActivity) {
        super(1);
        this.activity = enterPinActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // Null is skipped rather than read as false, so the dot keeps its previous state.
        if (bool != null) {
            EnterPinActivity enterPinActivity = this.activity;
            PinEntryBinding binding = (PinEntryBinding) enterPinActivity.binding;
            View dot1Pin = binding != null ? binding.dot1 : null;
            if (dot1Pin != null) {
                dot1Pin.setEnabled(bool.booleanValue());
            }
        }
        return Unit.INSTANCE;
    }
}
