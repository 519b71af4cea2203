/*
 * Takes a Boolean result and, only when it is true, moves from the PIN screen to the main
 * dashboard. The intent carries the notification chat model if that model reports it came from a
 * notification. Otherwise it carries the patient chat model if that model's flag is true, and
 * otherwise it has no extra. The activity finishes after the dashboard starts, matching the
 * success path of EnterPinBiometricCallback.
 */
package app.pin;

import android.content.Intent;

import app.log.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ralvenia.models.NotificationChatModel;
import com.ralvenia.models.PatientChat;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.pinScreens.view.EnterPinActivity;

public final class EnterPinSuccessHandler extends Lambda implements Function1 {
    public final EnterPinActivity activity;

    public EnterPinSuccessHandler(EnterPinActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        Boolean result = (Boolean) object;
        // areEqual against TRUE means that both false and null leave the user on the PIN screen.
        if (Intrinsics.areEqual(result, Boolean.TRUE)) {
            int fromNotification;
            boolean patientFromNotification;
            EnterPinActivity enterPinActivity = this.activity;
            NotificationChatModel notificationChatModel = enterPinActivity.notificationChat;
            if (notificationChatModel != null) {
                // The flag is held as 0 or 1. For example, a notification model returning true
                // gives 1, and the notification branch wins even if patientChat is also flagged.
                fromNotification = notificationChatModel.getFromNotification() ? 1 : 0;
            } else {
                fromNotification = 0;
            }
            Intent eIntent;
            if (fromNotification != 0) {
                eIntent = new Intent(enterPinActivity, MainDashboardActivity.class);
                eIntent.putExtra("notificationChatModel", enterPinActivity.notificationChat);
            } else {
                PatientChat patientChat = enterPinActivity.patientChat;
                if (patientChat != null) {
                    patientFromNotification = Intrinsics.areEqual(patientChat.getFromNotification(), Boolean.TRUE);
                } else {
                    patientFromNotification = false;
                }
                eIntent = new Intent(enterPinActivity, MainDashboardActivity.class);
                if (patientFromNotification) {
                    eIntent.putExtra("patientChatModel", enterPinActivity.patientChat);
                    ViewUtils.log("EnterPinActivity", "Enter pin screen with " + enterPinActivity.patientChat);
                }
            }
            enterPinActivity.startActivity(eIntent);
            enterPinActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
