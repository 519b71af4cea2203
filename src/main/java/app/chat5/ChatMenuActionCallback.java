/*
 * Carries out the option picked in the message options sheet for the current patient chat. The
 * archive, unread and complete-task options each start a coroutine in the view model's scope, so
 * the work follows the view model's lifetime rather than the click. Request payment only shows a
 * toast. Assignment opens the task assignment sheet with the patient's details and hands its
 * result to TaskAssignedCallback. Option text that matches no case falls through and nothing
 * happens.
 */
package app.chat5;

import android.os.Bundle;
import android.widget.Toast;

import app.assigntask.AssignTaskFragment;
import app.chat.popup.MessageOptionsSheet;

import kotlinx.coroutines.BuildersKt;

import com.ralvenia.models.PatientsList;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatViewModel;
import com.meetaxle.R;

public final class ChatMenuActionCallback implements MessageOptionsSheet.OptionListener {

    public final PatientChatActivity activity;

    public ChatMenuActionCallback(PatientChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOptionChosen(String option) {
        int hashCode = option.hashCode();
        PatientChatActivity activity = this.activity;
        // The hash picks a candidate case cheaply, and the equals check inside each case guards
        // against another string that shares that hash; a failed check breaks out without any
        // action.
        switch (hashCode) {
            case -1674282153:
                if (option.equals("UNREAD_MESSAGE")) {
                    PatientChatViewModel viewModel = activity.getViewModel();
                    // The activity's filterType is read at click time and handed to the coroutine
                    // together with the view model.
                    String filterType = activity.filterType;
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UnReadMessageCoroutine(viewModel, filterType, null));
                    return;
                }
                break;
            case -964190005:
                if (option.equals("COMPLETE_TASK")) {
                    PatientChatViewModel viewModel = activity.getViewModel();
                    // Unlike the unread and archive jobs, completing the task takes no filter
                    // type.
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CompleteTaskJob(viewModel, null));
                    return;
                }
                break;
            case 748477770:
                if (option.equals("ARCHIVE_MESSAGE")) {
                    PatientChatViewModel viewModel2 = activity.getViewModel();
                    String filterType = activity.filterType;
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ArchiveChatJob(viewModel2, filterType, null));
                    return;
                }
                break;
            case 853541910:
                if (option.equals("REQUEST_PAYMENT")) {
                    PatientChatActivity chatActivity = activity;
                    String message = chatActivity.getResources().getString(R.string.under_development);
                    // The message comes from the under_development string resource and is shown as
                    // a short toast before returning.
                    Toast.makeText(chatActivity, message, Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case 2132363415:
                if (option.equals("ASSIGN_MESSAGE")) {
                    PatientChatActivity chatActivity = activity;
                    PatientChatViewModel viewModel = chatActivity.getViewModel();
                    PatientsList patientsList = viewModel.getPatientsList();
                    // Missing patient data falls back to defaults: an empty patNum, practice 0 and
                    // SMS-to-any false. As a result the bundle always carries all three keys.
                    String patNum = "";
                    if (patientsList != null) {
                        String patientsListPatNum = patientsList.getPatNum();
                        if (patientsListPatNum != null) {
                            patNum = patientsListPatNum;
                        }
                    }
                    int practiceId = 0;
                    if (patientsList != null) {
                        Integer patientsListPracticeId = patientsList.getPracticeId();
                        if (patientsListPracticeId != null) {
                            practiceId = patientsListPracticeId;
                        }
                    }

                    // Short-circuit evaluation keeps getSmsToAny from being called on a null
                    // patient list.
                    boolean smsToAny = patientsList != null && patientsList.getSmsToAny();

                    AssignTaskFragment assignTaskFragment = new AssignTaskFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("patNum", patNum);
                    bundle.putInt("practice_id", practiceId);
                    bundle.putBoolean("sms_to_any", smsToAny);
                    assignTaskFragment.setArguments(bundle);
                    // The listener is set after the fragment is created, so the assignment result
                    // reaches TaskAssignedCallback, which closes this activity on success.
                    assignTaskFragment.patientSelectListener = new TaskAssignedCallback(chatActivity);
                    assignTaskFragment.show(chatActivity.getSupportFragmentManager(), assignTaskFragment.getTag());
                    return;
                }
                break;
        }
    }

}
