package app.pin;

import android.view.View;

import com.ralvenia.views.pinScreens.view.SetPinActivity;

import app.databinding.PinEntryBinding;
import fg.i_2;
import pg.l_2;
import qg.k_2;

/**
 * Copies a Boolean onto the third PIN dot's enabled state. A null value, a missing binding or a
 * missing dot leaves the dot unchanged.
 */
public final class SetPinThirdViewEnabler extends k_2 implements l_2 {
    public final SetPinActivity activity;

    public SetPinThirdViewEnabler(SetPinActivity setPinActivity) {
        super(1);
        this.activity = setPinActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean enabled = (Boolean) obj;
        if (enabled != null) {
            SetPinActivity setPinActivity = this.activity;
            PinEntryBinding binding = (PinEntryBinding) setPinActivity.binding;
            View dot3Pin = binding != null ? binding.dot3Pin : null;
            if (dot3Pin != null) {
                dot3Pin.setEnabled(enabled.booleanValue());
            }
        }
        return i_2.a;
    }
}
