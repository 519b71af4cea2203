/*
 * A listener that InjectableEnterPinActivity's constructor registers. It sets the host's injected
 * flag before injecting, so any later context callback skips the work. It casts the host's
 * generated component to EnterPinEntryPoint and calls inject on it.
 */
package app.pin;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvenia.views.pinScreens.view.EnterPinActivity;

// Injects the activity's dependencies once, when its context becomes available
public final class EnterPinInjector implements OnContextAvailableListener {
    public final InjectableEnterPinActivity host;

    public EnterPinInjector(InjectableEnterPinActivity enterPinActivity) {
        this.host = enterPinActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        InjectableEnterPinActivity enterPinActivity = this.host;
        if (!enterPinActivity.injected) {
            enterPinActivity.injected = true;
            // The cast throws ClassCastException if the generated component does not implement
            // EnterPinEntryPoint.
            EnterPinEntryPoint entryPoint = (EnterPinEntryPoint)enterPinActivity.generatedComponent();
            EnterPinActivity activity = (EnterPinActivity)enterPinActivity;
            entryPoint.inject();
        }
    }
}
