/*
 * A one-argument function that copies a Boolean onto the enabled state of the second PIN dot in
 * the activity's binding. A null value, binding or view leaves the dot untouched. Unit is returned
 * in every case.
 */
package app.pin;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.ralvenia.views.pinScreens.view.EnterPinActivity;

import app.databinding.PinEntryBinding;

public final class EnterPinSecondViewEnabler extends Lambda implements Function1 {
    public final EnterPinActivity activity;

    public EnterPinSecondViewEnabler(EnterPinActivity enterPinActivity) {
        super(1);
        this.activity = enterPinActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean enabled = (Boolean) obj;
        // A null value is ignored instead of disabling the dot, so the dot's earlier state stays
        // in place.
        if (enabled != null) {
            EnterPinActivity enterPinActivity = this.activity;
            PinEntryBinding binding = (PinEntryBinding) enterPinActivity.binding;
            View dot2Pin = binding != null ? binding.dot2 : null;
            if (dot2Pin != null) {
                dot2Pin.setEnabled(enabled.booleanValue());
            }
        }
        return Unit.INSTANCE;
    }
}
