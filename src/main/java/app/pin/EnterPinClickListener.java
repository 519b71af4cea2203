/*
 * Handles clicks on the PIN entry screen, with the action code given at construction deciding what
 * a click does. Action 0 opens the activity's biometric prompt with its stored prompt info. Any
 * other value launches EnterPinLogoutCoroutine in the view model's scope, so the work is bound to
 * the view model rather than to the click.
 */
package app.pin;

import android.view.View;

import androidx.biometric.BiometricPrompt;

import app.pin.coroutines.EnterPinLogoutCoroutine;
import kotlin.jvm.internal.Intrinsics;

import com.ralvenia.views.pinScreens.view.EnterPinActivity;
import com.ralvenia.views.pinScreens.viewmodel.EnterPinViewModel;

public final class EnterPinClickListener implements android.view.View.OnClickListener {
    /**
     * 0 selects the biometric prompt; every other value starts the coroutine.
     */
    public final int action;
    public final EnterPinActivity activity;

    public EnterPinClickListener(EnterPinActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EnterPinActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                // Show the biometric prompt
                BiometricPrompt prompt = activity.biometricPrompt;
                if (prompt == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("biometricPrompt");
                    throw null;
                }
                BiometricPrompt.PromptInfo promptInfo = activity.promptInfo;
                // Both the prompt and its info are lateinit on the activity, and either one being
                // unassigned throws before authenticate is reached.
                if (promptInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("promptInfo");
                    throw null;
                }
                prompt.authenticate(promptInfo);
                return;
            }

            default: {
                // Launch the view model's coroutine in its scope
                EnterPinViewModel model = activity.getViewModel();
                // viewModelScope cancels this job when the view model is cleared, not when the
                // activity stops.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EnterPinLogoutCoroutine(model, null));
                return;
            }
        }
    }
}
