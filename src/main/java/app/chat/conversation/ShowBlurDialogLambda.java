/*
 * Shows the chat options pop-up for a patient and sends the choice back to the fragment through a
 * ChatActionListener bound to that same patient.
 */
package app.chat.conversation;

import android.os.Bundle;

import com.ralvenia.models.PatientsList;

import app.chat.popup.PatientChatPopUpDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowBlurDialogLambda extends Lambda implements Function1 {
    public final PatientConversationFragment host;

    public ShowBlurDialogLambda(PatientConversationFragment patientConversationFragment) {
        super(1);
        this.host = patientConversationFragment;
    }

    // Opens the blurred options dialog for inbox and task chats that are not open to everyone.
    @Override
    public final Object invoke(Object obj) {
        PatientsList patientsList = (PatientsList) obj;
        PatientConversationFragment patientConversationFragment = this.host;
        // Both the filter check and the smsToAny check must pass, and a null patient counts as not
        // smsToAny; for example, filter "archived", or "inbox" with smsToAny true, shows nothing.
        if ((Intrinsics.areEqual(patientConversationFragment.filterType, "inbox") || Intrinsics.areEqual(patientConversationFragment.filterType, "myTask")) && !(patientsList != null && patientsList.getSmsToAny())) {
            PatientChatPopUpDialog patientChatPopUpDialog = new PatientChatPopUpDialog();
            Bundle bundle = new Bundle();
            // Blur settings passed as arguments: radius 10, downscale 10, no dimming or debug
            // overlay, a blurred action bar, and RenderScript off.
            bundle.putInt("bundle_key_blur_radius", 10);
            bundle.putFloat("bundle_key_down_scale_factor", 10.0f);
            bundle.putBoolean("bundle_key_dimming_effect", false);
            bundle.putBoolean("bundle_key_debug_effect", false);
            bundle.putBoolean("bundle_key_blurred_action_bar", true);
            bundle.putBoolean("bundle_key_use_renderscript", false);
            // The patient goes in as a Serializable under chat_model, and it may be null here.
            bundle.putSerializable("chat_model", patientsList);
            patientChatPopUpDialog.setArguments(bundle);
            patientChatPopUpDialog.listener = new ChatActionListener(patientConversationFragment, patientsList);
            patientChatPopUpDialog.show(patientConversationFragment.requireActivity().getSupportFragmentManager(), "blur_sample");
        }
        return Unit.INSTANCE;
    }
}
