/*
 * A one-argument function that copies a Boolean onto the enabled state of the fourth PIN dot. When
 * the value, the binding or the dot view is null, it does nothing and still returns Unit.
 */
package app.pin;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.ralvenia.views.pinScreens.view.EnterPinActivity;

import app.databinding.PinEntryBinding;

public final class EnterPinFourthViewEnabler extends Lambda implements Function1 {
    public final EnterPinActivity activity;

    public EnterPinFourthViewEnabler(EnterPinActivity enterPinActivity) {
        super(1);
        this.activity = enterPinActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean enabled = (Boolean)obj;
        if (enabled != null) {
            EnterPinActivity enterPinActivity = this.activity;
            PinEntryBinding binding = (PinEntryBinding)enterPinActivity.binding;
            View dot4Pin = binding != null ? binding.dot4 : null;
            if (dot4Pin != null) {
                // The Boolean is auto-unboxed here, and the null check above is what keeps this
                // from throwing NullPointerException.
                dot4Pin.setEnabled(enabled);
            }
        }
        return Unit.INSTANCE;
    }
}
