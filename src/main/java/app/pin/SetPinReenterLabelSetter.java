/*
 * A one-argument function that changes the set-PIN screen's heading to the re-enter PIN string
 * resource when it receives true. False, null, a null binding or a missing heading view leave the
 * text unchanged. Nothing here resets the heading to its earlier text, and Unit is always
 * returned.
 */
package app.pin;

import android.widget.TextView;

import com.ralvenia.views.pinScreens.view.SetPinActivity;
import com.meetaxle.R;

import app.databinding.PinEntryBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetPinReenterLabelSetter extends Lambda implements Function1 {
    public final SetPinActivity activity;

    public SetPinReenterLabelSetter(SetPinActivity setPinActivity) {
        super(1);
        this.activity = setPinActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Comparing with areEqual lets a null value count as not true instead of throwing on
        // unboxing.
        if (Intrinsics.areEqual((Boolean) obj, true)) {
            SetPinActivity setPinActivity = this.activity;
            PinEntryBinding binding = (PinEntryBinding) setPinActivity.binding;
            TextView headingTextPin = binding != null ? binding.tvHeading : null;
            if (headingTextPin != null) {
                headingTextPin.setText(setPinActivity.getString(R.string.str_re_enter_pin));
            }
        }
        return Unit.INSTANCE;
    }
}
