/*
 * Receives the result of the activity's biometric prompt. On an error it logs the code and
 * message, and for code 10 it cancels the prompt held by the activity. On success it builds an
 * intent for the main dashboard, attaching whichever chat model is flagged as coming from a
 * notification, then starts it and finishes the PIN screen. It reads the activity's
 * biometricPrompt, notificationChat and patientChat fields, so these must be set before the prompt
 * reports back.
 */
package app.pin;

import android.content.Intent;
import android.util.Log;

import androidx.biometric.BiometricPrompt;

import app.log.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import com.ralvenia.models.NotificationChatModel;
import com.ralvenia.models.PatientChat;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.pinScreens.view.EnterPinActivity;

public final class EnterPinBiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final EnterPinActivity activity;

    public EnterPinBiometricCallback(EnterPinActivity enterPinActivity) {
        this.activity = enterPinActivity;
    }

    @Override
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "errString");
        ViewUtils.log("EnterPinActivity", "Error Code: " + i + " " + ((Object) charSequence));
        // On error code 10 the biometric fragment is cancelled
        if (i == 10) {
            EnterPinActivity enterPinActivity = this.activity;
            BiometricPrompt biometricPrompt = enterPinActivity.biometricPrompt;
            String str = "androidx.biometric.BiometricFragment";
            // The prompt field is a Kotlin lateinit property, so reading it before it is assigned
            // throws instead of returning null.
            if (biometricPrompt == null) {
                Intrinsics.throwUninitializedPropertyAccessException("biometricPrompt");
                throw null;
            }
            biometricPrompt.cancelAuthentication();
        }
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        EnterPinActivity enterPinActivity = this.activity;
        NotificationChatModel notificationChatModel = enterPinActivity.notificationChat;
        Intent dashboardIntent;
        boolean z;
        // A missing notification model counts as not coming from a notification, so control falls
        // through to the patient chat check.
        if (notificationChatModel != null) {
            z = notificationChatModel.getFromNotification();
        } else {
            z = false;
        }
        if (z) {
            Intent intent = new Intent(enterPinActivity, MainDashboardActivity.class);
            intent.putExtra("notificationChatModel", enterPinActivity.notificationChat);
            dashboardIntent = intent;
        } else {
            PatientChat patientChat = enterPinActivity.patientChat;
            // The patient flag is a nullable Boolean compared with TRUE, so both null and false
            // leave the intent without an extra.
            boolean z2 = patientChat != null ? Intrinsics.areEqual(patientChat.getFromNotification(), Boolean.TRUE) : false;
            Intent intent2 = new Intent(enterPinActivity, MainDashboardActivity.class);
            if (z2) {
                intent2.putExtra("patientChatModel", enterPinActivity.patientChat);
                ViewUtils.log("EnterPinActivity", "Enter pin screen with " + enterPinActivity.patientChat);
            }
            dashboardIntent = intent2;
        }
        enterPinActivity.startActivity(dashboardIntent);
        // Finishing after starting the dashboard takes the PIN screen off the back stack, so Back
        // from the dashboard does not return to it.
        enterPinActivity.finish();
    }
}
