/*
 * Routes a view click to one of thirty actions chosen by an integer kind, and casts the stored
 * target to the type that kind expects. Both fields are final, so one listener instance runs the
 * same branch on every click, and a kind paired with the wrong target type fails with a
 * ClassCastException only when the click happens. Most branches leave the current screen, either
 * through the back-press dispatcher, finish or a back-stack pop, or start another activity with a
 * slide transition. Two branches instead build a user-access update request and send it through a
 * view-model coroutine.
 */
package app.assigntask;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import kotlinx.coroutines.BuildersKt;

import app.adapters.selection.UserDropdownAdapter;
import app.bottomsheet.ChatFilterBottomSheetDialog;
import app.commlog.sheet.CommlogFilterSheet;
import app.chat.conversation.PatientConversationFragment;
import app.settings.coroutines.UpdateUserSettingsCoroutine;
import app.databinding.ChangeColorBinding;
import app.databinding.VariantLayoutBinding;
import com.google.gson.Gson;
import app.log.ViewUtils;
import app.media.MediaPagerAdapter;
import app.patient.detail.CommlogFragment;
import app.patient.detail.PatientFragment;
import app.photopicker.PhotoPickerFragment;
import app.chat.popup.MessageOptionsSheet;
import app.chat.popup.PatientChatPopUpDialog;
import app.chat.popup.PatientDetailSheet;
import app.profile.ProfileFragment;

import com.ralvenia.models.FilterModelForSchedulePractice;
import com.ralvenia.models.Forms;
import com.ralvenia.models.MessageType;
import com.ralvenia.models.PatientData;
import com.ralvenia.models.UpdateDetails;
import com.ralvenia.models.UpdateUserDetailRequest;
import com.ralvenia.models.User;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.filters.MessageTypeFilterActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.filters.PracticeFilterActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.media.ViewMediaActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchPatientChatActivity;
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity;
import com.ralvenia.views.homeDashboard.patient.view.commlog.view.AddCommlogActivity;
import com.ralvenia.views.homeDashboard.patient.view.commlog.view.CommlogActivity;
import com.ralvenia.views.homeDashboard.patient.view.commlog.view.SelectFilterByCommlogActivity;
import com.ralvenia.views.homeDashboard.patient.view.commlog.view.SelectSortByCommlogActivity;
import com.ralvenia.views.homeDashboard.patient.view.document.OpenDocumentActivity;
import com.ralvenia.views.homeDashboard.patient.view.document.ViewAllDocumentsActivity;
import com.ralvenia.views.homeDashboard.patient.view.patient.view.AppointmentListingActivity;
import com.ralvenia.views.homeDashboard.profile.views.changecolor.view.ChangeDefaultColorActivity;
import com.ralvenia.views.homeDashboard.profile.views.editprofile.view.EditProfileActivity;
import com.ralvenia.views.homeDashboard.profile.views.notification.SchedulingNotiActivity;
import com.ralvenia.views.homeDashboard.profile.views.notification.view.MessagingNotiActivity;
import com.ralvenia.views.homeDashboard.profile.views.notification.view.NotificationActivity;
import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsActivity;
import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsFilterActivity;
import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsFilterMessagingActivity;
import com.ralvenia.views.homeDashboard.profile.views.settings.viewmodel.SettingsFilterViewModel;
import com.ralvenia.views.homeDashboard.profile.views.useraccess.view.ChangeUserAccessLevelActivity;
import com.meetaxle.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Click handler shared by many screens: {@code kind} selects the action and
 * {@code target} is the screen or component it acts on.
 */
public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: values 0 to 28 each have their own case, and any other value,
     * negative or larger, falls to the default branch, which expects a
     * ChangeUserAccessLevelActivity.
     */
    public final int kind;

    /**
     * Screen, dialog, sheet or adapter that the chosen branch casts and acts on; its runtime type
     * must match the kind, because the cast is not checked until the click.
     */
    public final Object target;

    /**
     * Stores the pair without validation, so a mismatched kind and target is only detected when
     * onClick runs.
     */
    public DispatchingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch reads what it needs from the target at click time, so it sees the target's
     * current field values rather than values from when the listener was built.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Resets the user picker on the assign-task screen: the second text field is
                // emptied, the filtered user list is cleared and resubmitted, and the first layout
                // is shown while the second is hidden.
                AssignTaskFragment fragment = (AssignTaskFragment) this.target;
                int i = AssignTaskFragment.UNSET_FLAG;
                VariantLayoutBinding binding = fragment.binding;
                ((EditText) binding.editSecond).setText("");
                ArrayList<User> users = fragment.filteredUsers;
                // The list is cleared in place before submitList, so the adapter receives this
                // same emptied instance and the dropdown shows no users.
                users.clear();
                // The adapter comes from the holder's getValue() and receives the same list
                // instance that was just cleared.
                UserDropdownAdapter userDropdownAdapter = (UserDropdownAdapter) fragment.userAdapter.getValue();
                userDropdownAdapter.submitList(users);
                VariantLayoutBinding describeBinding = fragment.binding;
                LinearLayout describeTaskLayout = (LinearLayout) describeBinding.linearFirst;
                // Showing linearFirst before hiding linearSecond leaves only the first layout
                // visible once the click returns.
                ViewUtils.show(describeTaskLayout);
                VariantLayoutBinding dropdownBinding = fragment.binding;
                LinearLayout dropdownLayout = (LinearLayout) dropdownBinding.linearSecond;
                ViewUtils.hide(dropdownLayout);
                return;
            }
            case 1: {
                PatientConversationFragment fragment = (PatientConversationFragment) this.target;
                ArrayList<MessageType> messageTypes = PatientConversationFragment.messageTypes;
                // Opens the chat search screen through the fragment's result launcher and passes
                // the current filterType, so the search screen gets the filter in use; its result
                // returns to the callback registered with activityLauncher.
                Intent intent = new Intent(fragment.requireActivity(), SearchPatientChatActivity.class);
                intent.putExtra("filterType", fragment.filterType);
                fragment.activityLauncher.launch(intent);
                return;
            }
            case 2: {
                PatientChatPopUpDialog popUpDialog = (PatientChatPopUpDialog) this.target;
                int i = PatientChatPopUpDialog.DEFAULT_VALUE;
                // The listener hears about the unread-messages option before the dialog closes.
                // getDialog() can return null, and in that case the option is still reported but
                // nothing is dismissed.
                PatientChatPopUpDialog.ChatOptionListener chatOptionListener = popUpDialog.listener;
                chatOptionListener.onOptionSelected("ARG_UNREAD_MSG");
                Dialog dialog = popUpDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 3: {
                MessageOptionsSheet optionsSheet = (MessageOptionsSheet) this.target;
                int i = MessageOptionsSheet.DEFAULT_VALUE;
                MessageOptionsSheet.OptionListener optionListener = optionsSheet.listener;
                // Same pattern as case 2, with the request-payment option reported before an
                // optional dismiss.
                optionListener.onOptionChosen("REQUEST_PAYMENT");
                Dialog dialog = optionsSheet.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 4: {
                PatientDetailSheet detailSheet = (PatientDetailSheet) this.target;
                ArrayList<Forms> formsList = PatientDetailSheet.formsList;
                // overridePendingTransition is called right after startActivity so the slide
                // animation applies to this launch.
                detailSheet.startActivity(new Intent(detailSheet.requireActivity(), ViewAllDocumentsActivity.class));
                detailSheet.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
            case 5: {
                ChatFilterBottomSheetDialog filterDialog = (ChatFilterBottomSheetDialog) this.target;
                int i = ChatFilterBottomSheetDialog.defaultIndex;
                Intent intent = new Intent(filterDialog.requireActivity(), MessageTypeFilterActivity.class);
                // Hands the dialog's current message types to the filter screen. The selection
                // made there comes back through messageTypeLauncher, not through this listener.
                intent.putExtra("filterMessageTypeList", filterDialog.getMessageTypes());
                filterDialog.messageTypeLauncher.launch(intent);
                // Slide-up with a stay animation, so the filter screen rises over the current one.
                filterDialog.requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
                return;
            }
            case 6: {
                PracticeFilterActivity activity = (PracticeFilterActivity) this.target;
                int i = PracticeFilterActivity.DEFAULT_INDEX;
                // Going through the back-press dispatcher instead of calling finish() lets any
                // enabled back callbacks run first; the other back-arrow branches use the same
                // route.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 7: {
                ViewMediaActivity activity = (ViewMediaActivity) this.target;
                int i = ViewMediaActivity.DEFAULT_VALUE;
                // A tap on the media screen toggles its header.
                activity.toggleHeader();
                return;
            }
            case 8: {
                MediaPagerAdapter adapter = (MediaPagerAdapter) this.target;
                // The adapter does no work itself; the page tap is forwarded to its listener.
                adapter.listener.onPageClicked();
                return;
            }
            case 9: {
                VideoCallActivity activity = (VideoCallActivity) this.target;
                VideoCallActivity instance = VideoCallActivity.instance;
                // The video call is ended through the activity's own method, while the voice-call
                // branch below only dispatches a back press.
                activity.endVideoCall();
                return;
            }
            case 10: {
                VoiceCallActivity activity = (VoiceCallActivity) this.target;
                VoiceCallActivity instance = VoiceCallActivity.instance;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 11: {
                CommlogFilterSheet filterSheet = (CommlogFilterSheet) this.target;
                int i = CommlogFilterSheet.INITIAL_VALUE;
                Intent intent = new Intent(filterSheet.requireActivity(), SelectFilterByCommlogActivity.class);
                // The filter-by screen is started through the sheet's sortLauncher, so its result
                // arrives through the callback registered with that launcher.
                filterSheet.sortLauncher.launch(intent);
                filterSheet.requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
                return;
            }
            case 12: {
                AddCommlogActivity activity = (AddCommlogActivity) this.target;
                int i = AddCommlogActivity.DEFAULT_VALUE;
                // Sends the commlog entry that was filled in on this screen.
                activity.sendCommlog();
                return;
            }
            case 13: {
                CommlogActivity activity = (CommlogActivity) this.target;
                ArrayList<FilterModelForSchedulePractice> sortOptions = CommlogActivity.sortOptions;
                Intent intent = new Intent(activity, AddCommlogActivity.class);
                // Case 18 passes the same patNum and practiceid extra keys, so both paths open the
                // add-commlog screen with the same inputs.
                intent.putExtra("patNum", activity.patNum);
                intent.putExtra("practiceid", activity.practiceId);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
            case 14: {
                SelectSortByCommlogActivity activity = (SelectSortByCommlogActivity) this.target;
                int i = SelectSortByCommlogActivity.initialPosition;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 15: {
                OpenDocumentActivity activity = (OpenDocumentActivity) this.target;
                int i = OpenDocumentActivity.DEFAULT_VALUE;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 16: {
                ViewAllDocumentsActivity activity = (ViewAllDocumentsActivity) this.target;
                // The static read has no effect on the branch, which only dispatches a back press.
                boolean isVisible = ViewAllDocumentsActivity.isActivityVisible;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 17: {
                AppointmentListingActivity activity = (AppointmentListingActivity) this.target;
                int i = AppointmentListingActivity.DEFAULT_INDEX;
                // finish() closes the activity directly, so unlike the dispatcher branches, back
                // callbacks do not run.
                activity.finish();
                return;
            }
            case 18: {
                CommlogFragment fragment = (CommlogFragment) this.target;
                ArrayList<Forms> forms = CommlogFragment.forms;
                Intent intent = new Intent(fragment.requireActivity(), AddCommlogActivity.class);
                intent.putExtra("patNum", fragment.patNum);
                intent.putExtra("practiceid", fragment.practiceId);
                fragment.startActivity(intent);
                fragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
            case 19: {
                PatientFragment fragment = (PatientFragment) this.target;
                ArrayList<PatientData> patientDataList = PatientFragment.patientDataList;
                // Pops the hosting activity's fragment back stack instead of finishing the
                // activity. The pop is queued and runs asynchronously, after this method has
                // returned.
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            }
            case 20: {
                PhotoPickerFragment fragment = (PhotoPickerFragment) this.target;
                int i = PhotoPickerFragment.DEFAULT_VALUE;
                // The dialog is dismissed only if one exists, but the colour screen opens either
                // way, with the fragment's profileColor passed as an extra.
                Dialog dialog = fragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(fragment.requireActivity(), ChangeDefaultColorActivity.class);
                intent.putExtra("profileColor", fragment.profileColor);
                fragment.startActivity(intent);
                fragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
            case 21: {
                ChangeDefaultColorActivity activity = (ChangeDefaultColorActivity) this.target;
                int i = ChangeDefaultColorActivity.DEFAULT_INDEX;
                // Selects the default colour option unless "#9267B4" is already chosen.
                if (!Objects.equals(activity.selectedColor, "#9267B4")) {
                    // The binding and purpleButton are both null-checked, so a click before the
                    // binding is set, or when the button is missing, just returns without
                    // selecting anything.
                    ChangeColorBinding changeColorBinding = (ChangeColorBinding) activity.binding;
                    if (changeColorBinding != null) {
                        RadioButton radioButton = changeColorBinding.purpleButton;
                        if (radioButton != null) {
                            // Selects the purple button, with true as the second argument to
                            // selectColor.
                            activity.selectColor(radioButton, true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 22: {
                EditProfileActivity activity = (EditProfileActivity) this.target;
                int i = EditProfileActivity.DEFAULT_INT;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 23: {
                MessagingNotiActivity activity = (MessagingNotiActivity) this.target;
                int i = MessagingNotiActivity.DEFAULT_VALUE;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 24: {
                NotificationActivity activity = (NotificationActivity) this.target;
                int i = NotificationActivity.DEFAULT_VALUE;
                // Opens the scheduling notification settings from the notification screen.
                Intent intent = new Intent(activity, SchedulingNotiActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
            case 25: {
                ProfileFragment fragment = (ProfileFragment) this.target;
                int i = ProfileFragment.DEFAULT_INDEX;
                // Opens the notification screen from the profile, with the usual right-to-left
                // slide.
                fragment.startActivity(new Intent(fragment.requireActivity(), NotificationActivity.class));
                fragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
            case 26: {
                SettingsActivity activity = (SettingsActivity) this.target;
                int i = SettingsActivity.DEFAULT_VALUE;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 27: {
                SettingsFilterActivity activity = (SettingsFilterActivity) this.target;
                int i = SettingsFilterActivity.DEFAULT_INT;
                // Builds an update request from the activity's loginId and pending updates, logs
                // it as JSON, then sends it on the view model's coroutine scope.
                UpdateUserDetailRequest updateUserDetailRequest = new UpdateUserDetailRequest();
                updateUserDetailRequest.setLoginId(activity.loginId);
                ArrayList<UpdateDetails> updates = activity.updates;
                // With no changes, one blank entry for the current module is sent.
                if (updates.size() == 0) {
                    // The blank entry goes into the activity's own list, so it stays there after
                    // the click. For example, a first click with an empty list leaves one entry,
                    // and a second click finds size 1 and adds nothing.
                    updates.add(new UpdateDetails(activity.module, "", "", ""));
                }
                updateUserDetailRequest.getUserAccess().addAll(updates);
                // The JSON string is only logged; the coroutine receives the request object, not
                // this string.
                String json = new Gson().toJson(updateUserDetailRequest, UpdateUserDetailRequest.class);
                ViewUtils.log("userDetailRequest", json);
                SettingsFilterViewModel settingsFilterViewModel = (SettingsFilterViewModel) activity.getViewModel();
                // Launched in viewModelScope with an empty context and default start, so onClick
                // returns without waiting, and the work is cancelled if the view model is cleared.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsFilterViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateUserSettingsCoroutine(settingsFilterViewModel, updateUserDetailRequest, null));
                return;
            }
            case 28: {
                SettingsFilterMessagingActivity activity = (SettingsFilterMessagingActivity) this.target;
                int i = SettingsFilterMessagingActivity.DEFAULT_INT;
                // Same request building and sending as case 27, for the messaging filter screen,
                // using the same SettingsFilterViewModel type.
                UpdateUserDetailRequest updateUserDetailRequest = new UpdateUserDetailRequest();
                updateUserDetailRequest.setLoginId(activity.loginId);
                ArrayList<UpdateDetails> updates = activity.updates;
                // With no changes, one blank entry for the current module is sent.
                if (updates.size() == 0) {
                    // As in case 27, the blank entry is added to activity.updates itself and stays
                    // after the click.
                    updates.add(new UpdateDetails(activity.module, "", "", ""));
                }
                updateUserDetailRequest.getUserAccess().addAll(updates);
                String json = new Gson().toJson(updateUserDetailRequest, UpdateUserDetailRequest.class);
                ViewUtils.log("userDetailRequest", json);
                SettingsFilterViewModel settingsFilterViewModel = (SettingsFilterViewModel) activity.getViewModel();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsFilterViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateUserSettingsCoroutine(settingsFilterViewModel, updateUserDetailRequest, null));
                return;
            }
            default: {
                // Any kind not matched above lands here, so the target must be a
                // ChangeUserAccessLevelActivity.
                ChangeUserAccessLevelActivity activity = (ChangeUserAccessLevelActivity) this.target;
                int i = ChangeUserAccessLevelActivity.DEFAULT_ID;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
