/*
 * A listener that InjectableSetPinActivity's constructor registers. It sets the host's injected
 * flag first, so a repeated context callback skips injection. It then casts the host's generated
 * component to SetPinEntryPoint and calls inject on it.
 */
package app.pin;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvenia.views.pinScreens.view.SetPinActivity;

// Injects the activity's dependencies once, when its context becomes available
public final class SetPinInjector implements OnContextAvailableListener {
    public final InjectableSetPinActivity host;

    public SetPinInjector(InjectableSetPinActivity setPinActivity) {
        this.host = setPinActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        InjectableSetPinActivity setPinActivity = this.host;
        if (!setPinActivity.injected) {
            setPinActivity.injected = true;
            // The cast throws ClassCastException if the generated component does not implement
            // SetPinEntryPoint.
            SetPinEntryPoint entryPoint = (SetPinEntryPoint)setPinActivity.generatedComponent();
            SetPinActivity activity = (SetPinActivity)setPinActivity;
            entryPoint.inject();
        }
    }
}
