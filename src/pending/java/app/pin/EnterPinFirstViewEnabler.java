package app.pin;

import android.view.View;

import fg.i_2;
import pg.l_2;
import qg.k_2;

import com.ralvenia.views.pinScreens.view.EnterPinActivity;

import app.databinding.PinEntryBinding;

/**
 * Copies a Boolean onto the first PIN dot's enabled state. A null value, a missing binding or a
 * missing dot leaves the dot unchanged.
 */
public final class EnterPinFirstViewEnabler extends k_2 implements l_2 {
    public final EnterPinActivity activity;

    public EnterPinFirstViewEnabler(EnterPinActivity enterPinActivity) {
        super(1);
        this.activity = enterPinActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool != null) {
            EnterPinActivity enterPinActivity = this.activity;
            PinEntryBinding binding = (PinEntryBinding) enterPinActivity.binding;
            View dot1Pin = binding != null ? binding.dot1Pin : null;
            if (dot1Pin != null) {
                dot1Pin.setEnabled(bool.booleanValue());
            }
        }
        return i_2.a;
    }
}
