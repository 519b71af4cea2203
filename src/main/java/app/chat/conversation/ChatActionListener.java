/*
 * Carries out the option picked in the patient chat pop-up for one patient. Three options start a
 * coroutine in the fragment's view model scope to complete a task, archive the chat or mark it
 * unread; the fourth opens AssignTaskFragment, whose outcome comes back through TaskResultHandler.
 * Missing patient fields are replaced with defaults before they are passed on, and any other
 * option string does nothing.
 */
package app.chat.conversation;

import android.os.Bundle;

import com.ralvenia.models.MessageType;
import com.ralvenia.models.PatientsList;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.conversation.PatientConversationViewModel;

import app.assigntask.AssignTaskFragment;

import app.chat.popup.PatientChatPopUpDialog;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * The patient may be null; every read of it below guards for that.
 */
public final class ChatActionListener implements PatientChatPopUpDialog.ChatOptionListener {
    public final PatientConversationFragment host;
    public final PatientsList patient;

    public ChatActionListener(PatientConversationFragment patientConversationFragment, PatientsList patientsList) {
        this.host = patientConversationFragment;
        this.patient = patientsList;
    }

    // Handles the action picked in the chat options dialog for the selected patient.
    @Override
    public final void onOptionSelected(String str) {
        String str2;
        String str3;
        int intValue;
        // The hash picks the case and equals then confirms it, so a string that merely shares a
        // hash triggers nothing and returns at once.
        int hashCode = str.hashCode();
        int i = 0;
        PatientsList patientsList = this.patient;
        PatientConversationFragment patientConversationFragment = this.host;
        switch (hashCode) {
            case 1066031746:
                if (!str.equals("ARG_COMPLETE_TASK")) {
                    return;
                }
                ArrayList<MessageType> messageTypes = PatientConversationFragment.messageTypes;
                PatientConversationViewModel viewModel = patientConversationFragment.getViewModel();
                String patNum = patientsList != null ? patientsList.getPatNum() : null;
                // A null patient or number becomes an empty string and a null practice id becomes
                // 0; for example, a patient with no practice id is sent with practice 0.
                if (patNum == null) {
                    patNum = "";
                }
                Integer practiceId = patientsList != null ? patientsList.getPracticeId() : null;
                if (practiceId != null) {
                    intValue = practiceId.intValue();
                } else {
                    intValue = 0;
                }
                // A null patient counts as smsToAny false.
                boolean smsToAny = patientsList != null && patientsList.getSmsToAny();
                String taskDescription = patientsList != null ? patientsList.getTaskDescription() : null;
                if (taskDescription == null) {
                    taskDescription = "";
                }
                // Launched in viewModelScope, so the work is cancelled if the view model is
                // cleared; this method returns without waiting for it.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CompleteTaskContinuation(viewModel, patNum, intValue, smsToAny, taskDescription, null));
                return;
            case 1535014125:
                if (!str.equals("ARG_ARCHIVED_MSG")) {
                    return;
                }
                ArrayList<MessageType> messageTypes2 = PatientConversationFragment.messageTypes;
                PatientConversationViewModel viewModel2 = patientConversationFragment.getViewModel();
                // Here both ids are turned into strings for the archive continuation; for example,
                // practice id 42 becomes "42".
                String valueOf2 = String.valueOf(patientsList != null ? patientsList.getPatNum() : null);
                String valueOf3 = String.valueOf(patientsList != null ? patientsList.getPracticeId() : null);
                String str4 = patientConversationFragment.filterType;
                // Throws if the fragment's filterType is null, before any work is launched.
                Intrinsics.checkNotNullParameter(str4, "filterType");
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ArchiveChatContinuation(viewModel2, valueOf2, valueOf3, str4, null));
                return;
            case 1722535034:
                if (!str.equals("ARG_UNREAD_MSG")) {
                    return;
                }
                ArrayList<MessageType> messageTypes3 = PatientConversationFragment.messageTypes;
                PatientConversationViewModel viewModel3 = patientConversationFragment.getViewModel();
                String patNum2 = patientsList != null ? patientsList.getPatNum() : null;
                if (patNum2 == null) {
                    patNum2 = "";
                }
                Integer practiceId2 = patientsList != null ? patientsList.getPracticeId() : null;
                if (practiceId2 != null) {
                    // i starts at 0, so a missing practice id leaves it at 0.
                    i = practiceId2.intValue();
                }
                String str5 = patientConversationFragment.filterType;
                Intrinsics.checkNotNullParameter(str5, "filterType");
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UnreadMessageCoroutine(viewModel3, patNum2, i, str5, null));
                return;
            case 2089367994:
                if (!str.equals("ARG_ASSIGN_MSG")) {
                    return;
                }
                // The same defaults as above apply: empty patient number, practice 0, smsToAny
                // false.
                if (patientsList != null && (str3 = patientsList.getPatNum()) != null) {
                    str2 = str3;
                } else {
                    str2 = "";
                }
                Integer practiceId3 = patientsList != null ? patientsList.getPracticeId() : null;
                if (practiceId3 != null) {
                    intValue = practiceId3.intValue();
                } else {
                    intValue = 0;
                }
                boolean smsToAny2 = patientsList != null && patientsList.getSmsToAny();
                ArrayList<MessageType> messageTypes4 = PatientConversationFragment.messageTypes;
                patientConversationFragment.getClass();
                // The patient details reach the dialog as arguments under patNum, practice_id and
                // sms_to_any.
                AssignTaskFragment assignTaskFragment = new AssignTaskFragment();
                Bundle bundle = new Bundle();
                bundle.putString("patNum", str2);
                bundle.putInt("practice_id", intValue);
                bundle.putBoolean("sms_to_any", smsToAny2);
                assignTaskFragment.setArguments(bundle);
                // The listener is set before show, so the dialog's result code reaches this
                // fragment.
                assignTaskFragment.patientSelectListener = new TaskResultHandler(patientConversationFragment);
                // requireActivity throws unless the fragment is attached.
                assignTaskFragment.show(patientConversationFragment.requireActivity().getSupportFragmentManager(), assignTaskFragment.getTag());
                return;
            // Any hash that matches no case ends here with no effect.
            default:
        }
    }
}
