package app.pin;

import android.view.View;

import com.ralvenia.views.pinScreens.view.SetPinActivity;

import app.databinding.PinEntryBinding;
import fg.i_2;
import pg.l_2;
import qg.k_2;

/**
 * Copies a Boolean onto the second PIN dot's enabled state. A null value, a missing binding or a
 * missing dot leaves the dot unchanged.
 */
public final class SetPinSecondViewEnabler extends k_2 implements l_2 {
    public final SetPinActivity activity;

    public SetPinSecondViewEnabler(SetPinActivity setPinActivity) {
        super(1);
        this.activity = setPinActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean enabled = (Boolean) obj;
        if (enabled != null) {
            SetPinActivity setPinActivity = this.activity;
            PinEntryBinding binding = (PinEntryBinding) setPinActivity.binding;
            View dot2Pin = binding != null ? binding.dot2Pin : null;
            if (dot2Pin != null) {
                dot2Pin.setEnabled(enabled.booleanValue());
            }
        }
        return i_2.a;
    }
}
