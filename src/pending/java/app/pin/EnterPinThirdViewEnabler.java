package app.pin;

import android.view.View;

import fg.i_2;
import pg.l_2;
import qg.k_2;

import com.ralvenia.views.pinScreens.view.EnterPinActivity;

import app.databinding.PinEntryBinding;

/**
 * Copies a Boolean onto the third PIN dot's enabled state. A null value, a missing binding or a
 * missing dot leaves the dot unchanged.
 */
public final class EnterPinThirdViewEnabler extends k_2 implements l_2 {
    public final EnterPinActivity activity;

    public EnterPinThirdViewEnabler(EnterPinActivity enterPinActivity) {
        super(1);
        this.activity = enterPinActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean enabled = (Boolean) obj;
        if (enabled != null) {
            EnterPinActivity enterPinActivity = this.activity;
            PinEntryBinding binding = (PinEntryBinding) enterPinActivity.binding;
            View dot3Pin = binding != null ? binding.dot3Pin : null;
            if (dot3Pin != null) {
                dot3Pin.setEnabled(enabled.booleanValue());
            }
        }
        return i_2.a;
    }
}
