package app.chat.popup;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.n_2;
import androidx.core.content.FileProvider;
import androidx.fragment.app.p_2;
import androidx.fragment.app.z0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.ChangeCallMuteStatus;
import com.ralvenia.models.CommonFilterSub;
import com.ralvenia.models.FilterModelForSchedulePractice;
import com.ralvenia.models.Forms;
import com.ralvenia.models.SendCallMessageRequest;
import com.ralvenia.models.SendCallRequest;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.utils.SignalRService;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.filters.PracticeFilterActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchPatientChatActivity;
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.IncomingCallActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity;
import com.ralvenia.views.homeDashboard.patient.view.commlog.view.AddCommlogActivity;
import com.ralvenia.views.homeDashboard.patient.view.commlog.view.CommlogActivity;
import com.ralvenia.views.homeDashboard.patient.view.commlog.view.SelectSortByCommlogActivity;
import com.ralvenia.views.homeDashboard.patient.view.document.OpenDocumentActivity;
import com.ralvenia.views.homeDashboard.patient.view.document.ViewAllDocumentsActivity;
import com.ralvenia.views.homeDashboard.profile.views.changecolor.view.ChangeDefaultColorActivity;
import com.ralvenia.views.homeDashboard.profile.views.changecolor.view.TakePhotoActivity;
import com.ralvenia.views.homeDashboard.profile.views.editprofile.view.EditProfileActivity;
import com.ralvenia.views.homeDashboard.profile.views.editprofile.viewmodel.EditProfileViewModel;
import com.ralvenia.views.homeDashboard.profile.views.notification.ReviewsNotiActivity;
import com.ralvenia.views.homeDashboard.profile.views.notification.view.MessagingNotiActivity;
import com.ralvenia.views.homeDashboard.profile.views.notification.view.NotificationActivity;
import com.ralvenia.views.homeDashboard.profile.views.notification.viewmodel.MessagingNotiViewModel;
import com.ralvenia.views.homeDashboard.profile.views.practicesprofile.view.PracticeProfileActivity;
import com.ralvenia.views.homeDashboard.profile.views.resetpw.view.ResetPasswordActivity;
import com.ralvenia.views.homeDashboard.profile.views.resetpw.viewmodel.ResetPasswordViewModel;
import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsFilterActivity;
import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsFilterMessagingActivity;
import com.ralvenia.views.homeDashboard.review.view.SelectSortByActivity;
import com.meetaxle.R;

import app.bottomsheet.ChatFilterBottomSheetDialog;
import resetpassword.ResetPasswordTask;
import app.log.ViewUtils;
import app.callchat.SnackbarHelper;
import app.commlog.CommlogFilterListener;
import app.commlog.sheet.CommlogFilterSheet;
import app.bottomsheet2.ActionSheet;
import app.bottomsheet2.ArchiveSheet;
import app.bottomsheet2.ReviewFilterSheet;
import app.databinding.EditFormBinding;
import app.databinding.EditProfileBinding;
import app.databinding.FilterSettingsBinding;
import app.databinding.MessagingBinding;
import app.databinding.SearchUserBinding;
import app.databinding.ChangeColorBinding;
import app.patient.detail.CommlogFragment;
import app.settings.filter.FilterExpandableAdapter;
import app.settings.filter.MessagingFilterAdapter;
import app.profile.ProfileFragment;
import app.profile.ProfilePhotoListener;
import app.profile.update.UpdateUserProfileDetailsCoroutine;
import notification.coroutines.ChangeNotificationSettingCoroutine;
import photopicker.PhotoPickerFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.webrtc.MediaStreamTrack;

/**
 * Dispatches a click to one of many screens. actionId picks the case, and target must be an
 * instance of the type that case casts to, or the cast throws ClassCastException. Any actionId
 * outside 0 to 28 falls to the ReviewFilterSheet branch.
 */
public final class ClickHandler implements View.OnClickListener{
    public final int actionId;
    public final Object target;

    /**
     * One handler object is built per view, and both fields are final, so a view's action cannot
     * change after it is built.
     */
    public ClickHandler(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Every branch starts by casting target. The cases share no state except the two locals
     * declared below.
     */
    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        // index is reused. Case 6 uses it as the new unmuted flag (0 or 1), and case 14 uses it as
        // the loop counter from 0. roomId stays null unless case 6 or 7 finds a request to read it
        // from.
        int index = 0;
        String roomId = null;
        Object target = this.target;

        switch (actionId) {
            case 0: {
                PatientChatPopUpDialog owner1 = (PatientChatPopUpDialog) target;
                int defaultValue0 = PatientChatPopUpDialog.DEFAULT_VALUE;
                qg.j_2.f("this$0", owner1);
                PatientChatPopUpDialog.ChatOptionListener listener5 = owner1.listener;
                if (listener5 == null) {
                    qg.j_2.j("listener");
                    throw null;
                }
                // The listener runs before the dialog is dismissed. A null dialog only skips the
                // dismiss. The receiver must match the exact string "ARG_ARCHIVED_MSG".
                listener5.onOptionSelected("ARG_ARCHIVED_MSG"); // Pass the selected option to the listener
                Dialog dialog = owner1.u0;
                if (dialog != null) {
                    dialog.dismiss(); // Dismiss the dialog after the option is selected
                }
                return;
            }
            case 1: {
                MessageOptionsSheet owner = (MessageOptionsSheet) target;
                int defaultValue = MessageOptionsSheet.DEFAULT_VALUE;
                qg.j_2.f("this$0", owner);
                MessageOptionsSheet.OptionListener listener4 = owner.listener;
                if (listener4 == null) {
                    qg.j_2.j("listener");
                    throw null;
                }
                // The receiver must match the exact string "ARCHIVE_MESSAGE", which differs from
                // the one sent in case 0.
                listener4.onOptionChosen("ARCHIVE_MESSAGE"); // Pass the selected option to the listener
                Dialog dialog = owner.u0;
                if (dialog != null) {
                    dialog.dismiss(); // Dismiss the dialog after the option is selected
                }
                return;
            }
            case 2: {
                p_2 owner2 = (PatientDetailSheet) target;
                ArrayList<Forms> formsList = PatientDetailSheet.formsList;
                qg.j_2.f("this$0", owner2);
                owner2.k0().T().S();
                return;
            }
            case 3: {
                ChatFilterBottomSheetDialog owner3 = (ChatFilterBottomSheetDialog) target;
                int defaultIndex = ChatFilterBottomSheetDialog.defaultIndex;
                qg.j_2.f("this$0", owner3);
                ChatFilterBottomSheetDialog.FilterListener listener = owner3.updatePracticeFilterText;
                if (listener == null) {
                    qg.j_2.j("listener");
                    throw null;
                }
                // The listener is read from the field named updatePracticeFilterText. It receives
                // the selected message types together with updateMessageFilterText.
                listener.onFilterSelected(owner3.selectedMessageTypes, owner3.updateMessageFilterText);
                Dialog dialog = owner3.u0;
                qg.j_2.c(dialog);
                dialog.dismiss();
                return;
            }
            case 4: {
                PracticeFilterActivity owner4 = (PracticeFilterActivity) target;
                int defaultIndex2 = PracticeFilterActivity.DEFAULT_INDEX;
                qg.j_2.f("this$0", owner4);
                Intent resultIntent = new Intent();
                resultIntent.putExtra("filterPracticeList", owner4.selectedPractices);
                // Result code 222 with the "filterPracticeList" extra. The caller must check for
                // 222 exactly to read the selection.
                owner4.setResult(222, resultIntent);
                owner4.finish();
                return;
            }
            case 5: {
                SearchPatientChatActivity owner5 = (SearchPatientChatActivity) target;
                int defaultIndex3 = SearchPatientChatActivity.DEFAULT_INDEX;
                qg.j_2.f("this$0", owner5);
                SearchUserBinding binding = (SearchUserBinding) owner5.binding;
                if (binding != null) {
                    TextView textView = binding.searchInput;
                    if (textView != null) {
                        // Clears the query text and then empties the list, so no old results
                        // remain after a reset.
                        textView.setText("");
                    }
                }
                owner5.getPatientAdapter().submitList(new ArrayList<>());
                return;
            }
            case 6: {
                VideoCallActivity owner6 = (VideoCallActivity) target;
                VideoCallActivity instance = VideoCallActivity.instance;
                qg.j_2.f("this$0", owner6);
                // Before the call is answered a tap does nothing: no track change, no icon change
                // and no mute message.
                if (owner6.isCallAnswered) {
                    // isLocalFullScreen holds the unmuted state in this branch. True means audio
                    // is on, so a tap disables the track; false means it enables it.
                    if (owner6.isLocalFullScreen) {
                        MediaStreamTrack mediaStreamTrack = owner6.audioTrack;
                        if (mediaStreamTrack != null) {
                            mediaStreamTrack.setEnabled(false);
                        }
                        owner6.getBinding().imageFive.setImageDrawable(a1.b_2.c_2.b(owner6, R.drawable.ic_mic_disable));
                    } else {
                        owner6.getBinding().imageFive.setImageDrawable(a1.b_2.c_2.b(owner6, R.drawable.ic_mic_enable));
                        MediaStreamTrack mediaStreamTrack2 = owner6.audioTrack;
                        if (mediaStreamTrack2 != null) {
                            mediaStreamTrack2.setEnabled(true);
                        }
                        index = 1;
                    }
                    // Flips the flag. Starting from true, index stays 0 and the flag becomes
                    // false. Starting from false, index was set to 1 and the flag becomes true.
                    owner6.isLocalFullScreen = index != 0;
                    ChangeCallMuteStatus changeCallMuteStatus = new ChangeCallMuteStatus();
                    // The caller takes ids and room from its own incomingRequest. The callee reads
                    // them from the application's sendCallRequest. Any missing link leaves that
                    // field null instead of throwing.
                    if (owner6.isSender) {
                        SendCallMessageRequest request = owner6.incomingRequest;
                        changeCallMuteStatus.setInitiatorId(request != null ? request.getInitiatorId() : null);
                        SendCallMessageRequest request2 = owner6.incomingRequest;
                        changeCallMuteStatus.setRecipientId(request2 != null ? request2.getRecipientId() : null);
                        SendCallMessageRequest request3 = owner6.incomingRequest;
                        if (request3 != null) {
                            roomId = request3.getRoomId();
                        }
                    } else {
                        AxleApplication instance5 = AxleApplication.companion.getInstance();
                        SendCallMessageRequest sendCallRequest5;
                        changeCallMuteStatus.setInitiatorId((instance5 == null || (sendCallRequest5 = instance5.sendCallRequest) == null) ? null : sendCallRequest5.getInitiatorId());
                        AxleApplication instance6 = AxleApplication.companion.getInstance();
                        SendCallMessageRequest sendCallRequest6;
                        changeCallMuteStatus.setRecipientId((instance6 == null || (sendCallRequest6 = instance6.sendCallRequest) == null) ? null : sendCallRequest6.getRecipientId());
                        AxleApplication instance7 = AxleApplication.companion.getInstance();
                        SendCallMessageRequest sendCallRequest7;
                        if (instance7 != null && (sendCallRequest7 = instance7.sendCallRequest) != null) {
                            roomId = sendCallRequest7.getRoomId();
                        }
                    }
                    changeCallMuteStatus.setRoomId(roomId);
                    changeCallMuteStatus.setSender(owner6.isSender);
                    // The sent mute value is the opposite of the unmuted flag, so it is true
                    // exactly when the track was just disabled.
                    changeCallMuteStatus.setMute(!owner6.isLocalFullScreen);
                    AxleApplication instance8 = AxleApplication.companion.getInstance();
                    SignalRService signalRService4;
                    // With no application instance or SignalR service the status is not sent, but
                    // the local track and icon have already changed.
                    if (instance8 != null && (signalRService4 = instance8.signalRService) != null) {
                        signalRService4.sendCallMuteStatus(changeCallMuteStatus);
                    }
                }
                return;
            }
            case 7: {
                IncomingCallActivity owner7 = (IncomingCallActivity) target;
                IncomingCallActivity instance2 = IncomingCallActivity.instance;
                qg.j_2.f("this$0", owner7);

                // Alerts stop and the wake lock is released before the reject is sent. The ringing
                // therefore ends even when no SignalR service exists to carry the reject.
                AxleApplication instance3 = AxleApplication.companion.getInstance();
                if (instance3 != null) {
                    instance3.stopAlerts();
                }
                PowerManager.WakeLock wakeLock = owner7.wakeLock;
                if (wakeLock != null) {
                    wakeLock.release();
                }
                // The reject carries only initiator and room from the application's
                // sendCallRequest. The recipient is never set here.
                SendCallRequest sendCallRequest = new SendCallRequest();
                AxleApplication instance4 = AxleApplication.companion.getInstance();
                SendCallMessageRequest sendCallRequest2;
                sendCallRequest.setInitiatorId((instance4 == null || (sendCallRequest2 = instance4.sendCallRequest) == null) ? null : sendCallRequest2.getInitiatorId());
                AxleApplication instance5 = AxleApplication.companion.getInstance();
                SendCallMessageRequest sendCallRequest3;
                if (instance5 != null && (sendCallRequest3 = instance5.sendCallRequest) != null) {
                    roomId = sendCallRequest3.getRoomId();
                }
                sendCallRequest.setRoomId(roomId);
                AxleApplication instance6 = AxleApplication.companion.getInstance();
                SignalRService signalRService;
                if (instance6 != null && (signalRService = instance6.signalRService) != null) {
                    signalRService.rejectCall(sendCallRequest);
                }
                // The screen finishes whether or not the reject was sent.
                owner7.finish();
                return;
            }
            case 8: {
                VoiceCallActivity owner8 = (VoiceCallActivity) target;
                VoiceCallActivity instance9 = VoiceCallActivity.instance;
                qg.j_2.f("this$0", owner8);
                owner8.endCall();
                ViewUtils.log(owner8.TAG, "onCreate: call end");
                return;
            }
            case 9: {
                CommlogFilterSheet owner9 = (CommlogFilterSheet) target;
                int defaultValue2 = CommlogFilterSheet.INITIAL_VALUE;
                qg.j_2.f("this$0", owner9);
                CommlogFilterSheet.OnSelectionListener listener3 = owner9.listener;
                if (listener3 == null) {
                    qg.j_2.j("listener");
                    throw null;
                }
                listener3.onSelected(owner9.selectedIds); // Notify listener with selected IDs
                Dialog dialog = owner9.u0;
                if (dialog != null) {
                    dialog.dismiss(); // Dismiss the dialog after confirmation
                }
                return;
            }
            case 10: {
                AddCommlogActivity owner10 = (AddCommlogActivity) target;
                int defaultValue3 = AddCommlogActivity.DEFAULT_VALUE;
                qg.j_2.f("this$0", owner10);
                owner10.sendCommlog();
                return;
            }
            case 11: {
                CommlogActivity owner11 = (CommlogActivity) target;
                ArrayList<FilterModelForSchedulePractice> sortOptions = CommlogActivity.sortOptions;
                qg.j_2.f("this$0", owner11);
                CommlogFilterSheet commlogFilterSheet = new CommlogFilterSheet();
                commlogFilterSheet.p0(new Bundle());
                // The sheet gets an empty Bundle as its arguments, and its listener points back at
                // this activity.
                commlogFilterSheet.listener = new CommlogFilterListener(owner11); // Set the listener
                commlogFilterSheet.x0(owner11.T(), commlogFilterSheet.K);
                return;
            }
            case 12: {
                SelectSortByCommlogActivity owner12 = (SelectSortByCommlogActivity) target;
                int initialPosition = SelectSortByCommlogActivity.initialPosition;
                qg.j_2.f("this$0", owner12);
                // Result code 3 with an empty Intent, so the caller gets no data back, only the
                // code.
                owner12.setResult(3, new Intent());
                owner12.finish();
                return;
            }
            case 13: {
                OpenDocumentActivity owner13 = (OpenDocumentActivity) target;
                int defaultValue4 = OpenDocumentActivity.defaultValue;
                qg.j_2.f("this$0", owner13);
                String localPath = owner13.localFilePath;
                SnackbarHelper.instance.getClass();
                SnackbarHelper.openFile(owner13, localPath);
                return;
            }
            case 14: {
                ViewAllDocumentsActivity owner14 = (ViewAllDocumentsActivity) target;
                boolean visible = ViewAllDocumentsActivity.isActivityVisible;
                qg.j_2.f("this$0", owner14);
                // Reads the static flag, so it reflects any ViewAllDocumentsActivity instance, not
                // only this one. While it is true a tap only shows the wait_for_loading toast.
                if (ViewAllDocumentsActivity.isActivityVisible) {
                    AxleApplication.Companion companion = AxleApplication.companion;
                    AxleApplication.Companion.showToast(owner14, owner14.getResources().getString(R.string.wait_for_loading));
                } else {
                    // With an empty selectedList the loop adds nothing, and the chooser still
                    // opens with an empty stream list.
                    Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                    ArrayList uris = new ArrayList<>();

                    // External directory for storing documents
                    File file = new File(owner14.getExternalFilesDir("/"), "Axle_Insurance");
                    // mkdir creates only this last directory level. Its result is not checked, so
                    // a failed create still goes on to build URIs.
                    if (!file.exists()) {
                        file.mkdir(); // Create directory if it doesn't exist
                    }
                    ArrayList<String> selectedList = owner14.selectedList;
                    int size = selectedList.size();
                    for (; index < size; index++) {
                        Object item = selectedList.get(index);
                        qg.j_2.e("selectedList[i]", item);
                        String path = (String) item;
                        Object item2 = selectedList.get(index);
                        qg.j_2.e("selectedList[i]", item2);
                        // Each selected entry is cut at the '/' position found in that entry plus
                        // one, and only the trailing part is kept. The file is then looked up
                        // inside Axle_Insurance under that name, not at the entry's own path.
                        String substring = path.substring(xg.j_2.m0((CharSequence) item2, '/') + 1);
                        qg.j_2.e("this as java.lang.String).substring(startIndex)", substring);

                        String filePath = z0_2.h(file, '/', substring);
                        // The authority is the package name plus ".provider". A FileProvider only
                        // serves files for an authority it is declared with, so the two must
                        // match.
                        String authority = owner14.getApplicationContext().getPackageName() + ".provider";
                        File file2 = new File(filePath);

                        Uri uriForFile = FileProvider.a(owner14, authority).b(file2);
                        uris.add(uriForFile); // Add the file URI to the list
                    }


                    intent.addFlags(1); // FLAG_GRANT_READ_URI_PERMISSION
                    intent.setType("*/*"); // Set MIME type to all formats
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);

                    // Launching through documentPickerLauncher sends the chooser's result back to
                    // this activity.
                    Intent chooser = Intent.createChooser(intent, "Share using");

                    // Start the chooser activity using the activity result launcher
                    owner14.documentPickerLauncher.a(chooser);
                }
                return;
            }
            case 15: {
                CommlogFragment owner15 = (CommlogFragment) target;
                ArrayList<Forms> forms = CommlogFragment.forms;
                qg.j_2.f("this$0", owner15);
                Intent intent2 = new Intent(owner15.k0(), CommlogActivity.class);
                // The receiving side must use these exact keys; "practiceid" is all lower case.
                intent2.putExtra("patNum", owner15.patNum);
                intent2.putExtra("practiceid", owner15.practiceId);
                owner15.r0(intent2);
                owner15.k0().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
            case 16: {
                PhotoPickerFragment owner16 = (PhotoPickerFragment) target;
                int defaultValue5 = PhotoPickerFragment.DEFAULT_VALUE;
                qg.j_2.f("this$0", owner16);
                Intent intent3 = new Intent(owner16.k0(), TakePhotoActivity.class);
                // Launched through the fragment's launcher so the photo result comes back to this
                // fragment.
                owner16.launcher.a(intent3);
                owner16.k0().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
            case 17: {
                ChangeDefaultColorActivity owner17 = (ChangeDefaultColorActivity) target;
                int defaultIndex4 = ChangeDefaultColorActivity.DEFAULT_INDEX;
                qg.j_2.f("this$0", owner17);
                if (!qg.j_2.a(owner17.selectedColor, "#04889D")) {
                    ChangeColorBinding binding2 = (ChangeColorBinding) owner17.binding;
                    if (binding2 != null) {
                        RadioButton radioButton = binding2.defaultColorButton;
                        if (radioButton != null) {
                            owner17.selectColor(radioButton, true);
                        }
                    }
                }
                return;
            }
            case 18: {
                EditProfileActivity owner18 = (EditProfileActivity) target;
                int defaultInt = EditProfileActivity.DEFAULT_INT;
                qg.j_2.f("this$0", owner18);
                SnackbarHelper.instance.getClass();
                SnackbarHelper.hideKeyboard(owner18);
                AxleApplication instance10 = AxleApplication.companion.getInstance();
                // A missing application instance or loginId falls back to 0 in the request below.
                Integer num = instance10 != null ? instance10.getInt("loginId") : null; // Fetch loginId if saved
                EditProfileBinding binding3 = (EditProfileBinding) owner18.binding;
                EditText editText4;
                // When the binding or field is absent, String.valueOf turns the null into the text
                // "null". That text is not empty and passes the emptiness checks.
                String firstName = String.valueOf((binding3 == null || (editText4 = binding3.firstNameEditText) == null) ? null : editText4.getText());
                EditProfileBinding binding4 = (EditProfileBinding) owner18.binding;
                EditText editText3;
                String lastName = String.valueOf((binding4 == null || (editText3 = binding4.lastNameEditText) == null) ? null : editText3.getText());
                EditProfileBinding binding5 = (EditProfileBinding) owner18.binding;
                EditText editText2;
                String email = String.valueOf((binding5 == null || (editText2 = binding5.emailEditText) == null) ? null : editText2.getText());
                EditProfileBinding binding6 = (EditProfileBinding) owner18.binding;
                EditText editText;
                String phone = String.valueOf((binding6 == null || (editText = binding6.phoneEditText) == null) ? null : editText.getText());
                EditProfileViewModel viewModel = owner18.getViewModel();
                int intValue = num != null ? num.intValue() : 0; // Provide loginId to update profile
                String errorMessage;
                String message;
                // Checks run in a fixed order: first name, last name, phone, email, then email
                // format. Only the first failing message is shown, so an empty phone is reported
                // before an empty email.
                if (xg.j_2.x0(firstName).toString().length() == 0) {
                    errorMessage = owner18.getResources().getString(R.string.please_enter_first_name);
                    message = "context.resources.getStr\u2026.please_enter_first_name)";
                } else if (xg.j_2.x0(lastName).toString().length() == 0) {
                    errorMessage = owner18.getResources().getString(R.string.please_enter_last_name);
                    message = "context.resources.getStr\u2026g.please_enter_last_name)";
                } else if (xg.j_2.x0(phone).toString().length() == 0) {
                    errorMessage = owner18.getResources().getString(R.string.please_enter_phone_number);
                    message = "context.resources.getStr\u2026lease_enter_phone_number)";
                } else if (xg.j_2.x0(email).toString().length() == 0) {
                    errorMessage = owner18.getResources().getString(R.string.please_enter_email);
                    message = "context.resources.getStr\u2026tring.please_enter_email)";
                } else if (!SnackbarHelper.isValidEmail(email)) {
                    errorMessage = owner18.getResources().getString(R.string.please_enter_valid_email);
                    message = "context.resources.getStr\u2026please_enter_valid_email)";
                } else {
                    // The update starts only if at least one of the four values differs from the
                    // view model state. With all four equal, nothing_updated is shown in the
                    // failure color instead.
                    if (!(qg.j_2.a(firstName, viewModel.firstNameState.d()) && qg.j_2.a(lastName, viewModel.lastNameState.d())
                            && qg.j_2.a(phone, viewModel.phoneState.d()) && qg.j_2.a(email, viewModel.emailState.d()))) {
                        n_2.z(n_2.y(viewModel), null, new UpdateUserProfileDetailsCoroutine(viewModel, intValue, firstName, lastName, email, phone, owner18, null), 3);
                        return;
                    }
                    // "Nothing updated" goes through the same failure message path as the
                    // validation errors.
                    errorMessage = owner18.getResources().getString(R.string.nothing_updated);
                    message = "context.resources.getStr\u2026R.string.nothing_updated)";
                }
                qg.j_2.e(message, errorMessage);
                Object lock = a1.b_2.a;
                viewModel.showMessage(a1.b_2.d_2.a(owner18, R.color.failure), owner18, errorMessage);
                return;
            }
            case 19: {
                ReviewsNotiActivity owner19 = (ReviewsNotiActivity) target;
                int defaultInt2 = ReviewsNotiActivity.DEFAULT_INT;
                qg.j_2.f("this$0", owner19);
                owner19.backPressHandler.a();
                return;
            }
            case 20: {
                MessagingNotiActivity owner20 = (MessagingNotiActivity) target;
                int defaultValue6 = MessagingNotiActivity.DEFAULT_VALUE;
                qg.j_2.f("this$0", owner20);
                MessagingBinding binding7 = (MessagingBinding) owner20.binding;
                TextView textView2;
                CharSequence text = (binding7 == null || (textView2 = binding7.buttonText) == null) ? null : textView2.getText();
                // The button label doubles as a busy flag. The request starts only while the label
                // has text, and clearing it first makes further taps do nothing until the label is
                // set again. A missing binding gives the text "null", which counts as non-empty.
                if (!(String.valueOf(text).length() == 0)) {
                    MessagingBinding binding8 = (MessagingBinding) owner20.binding;
                    TextView textView = binding8 != null ? binding8.buttonText : null;
                    if (textView != null) {
                        textView.setText("");
                    }
                    MessagingNotiViewModel messagingNotiViewModel = (MessagingNotiViewModel) owner20.viewModel.getValue(); // Access the ViewModel
                    // The status string is passed to ChangeNotificationSettingCoroutine under this
                    // local name.
                    String coordinatorLayout = owner20.status;
                    qg.j_2.f("status", coordinatorLayout);
                    n_2.z(n_2.y(messagingNotiViewModel), null, new ChangeNotificationSettingCoroutine(messagingNotiViewModel, coordinatorLayout, null), 3);
                }
                return;
            }
            case 21: {
                NotificationActivity owner21 = (NotificationActivity) target; // Cast the Activity
                int defaultValue6 = NotificationActivity.DEFAULT_VALUE;
                qg.j_2.f("this$0", owner21);
                owner21.backPressHandler.a();
                return;
            }
            case 22: {
                PracticeProfileActivity owner22 = (PracticeProfileActivity) target;
                int defaultPosition = PracticeProfileActivity.DEFAULT_POSITION;
                qg.j_2.f("this$0", owner22);
                owner22.backPressHandler.a();
                return;
            }
            case 23: {
                ProfileFragment owner23 = (ProfileFragment) target;
                int defaultIndex5 = ProfileFragment.DEFAULT_INDEX;
                qg.j_2.f("this$0", owner23);
                String color = owner23.profileColor;
                qg.j_2.f("color", color);
                PhotoPickerFragment photoPickerFragment = new PhotoPickerFragment();
                Bundle bundle = new Bundle();
                // The profile color reaches PhotoPickerFragment only through the "color" argument.
                bundle.putString("color", color); // Pass color to bottom sheet
                photoPickerFragment.p0(bundle);
                photoPickerFragment.listener = new ProfilePhotoListener(owner23);
                photoPickerFragment.x0(owner23.k0().T(), photoPickerFragment.K);
                return;
            }
            case 24: {
                ResetPasswordActivity owner24 = (ResetPasswordActivity) target;
                int defaultState = ResetPasswordActivity.defaultState;
                qg.j_2.f("this$0", owner24);
                SnackbarHelper.instance.getClass();
                SnackbarHelper.hideKeyboard(owner24);
                owner24.keyboardShown = false;
                EditFormBinding binding9 = (EditFormBinding) owner24.binding;
                EditText editText6;
                String input = String.valueOf((binding9 == null || (editText6 = binding9.emailPhoneEditText) == null) ? null : editText6.getText());
                SnackbarHelper.instance.getClass();
                validation:
                {
                    // Input made only of digits is treated as a phone number. Anything else,
                    // including "+1 555 1234567" with its plus and spaces, goes to the email
                    // check. Empty input is not matched by "[0-9]+" and also goes to the email
                    // check.
                    if (Pattern.matches("[0-9]+", input)) {
                        EditFormBinding binding10 = (EditFormBinding) owner24.binding;
                        EditText editText7;
                        String phone = String.valueOf((binding10 == null || (editText7 = binding10.emailPhoneEditText) == null) ? null : editText7.getText());
                        // A phone must match Patterns.PHONE and be at least 10 characters long.
                        // For example "12345" fails on length, while "5551234567" has 10 digits
                        // and passes.
                        if (!TextUtils.isEmpty(phone) ? Patterns.PHONE.matcher(phone).matches() : false) {
                            EditFormBinding binding11 = (EditFormBinding) owner24.binding;
                            EditText editText8;
                            // Only this path leaves the validation block without showing an error.
                            // Every other phone outcome returns after the snackbar.
                            if (String.valueOf((binding11 == null || (editText8 = binding11.emailPhoneEditText) == null) ? null : editText8.getText()).length() >= 10) {
                                break validation;
                            }
                        }
                        String string = owner24.getResources().getString(R.string.invalid_email_phone);
                        qg.j_2.e("resources.getString(R.string.invalid_email_phone)", string);
                        String string2 = owner24.getResources().getString(R.string.please_enter_valid_phone_number);
                        qg.j_2.e("resources.getString(R.st\u2026enter_valid_phone_number)", string2);
                        owner24.showSnackbar(string, string2);
                        EditFormBinding binding13 = (EditFormBinding) owner24.binding;
                        if (binding13 == null) {
                            return;
                        }
                        View inputBackground = binding13.inputBackground;
                        if (inputBackground == null) {
                            return;
                        }
                        inputBackground.setBackgroundResource(R.drawable.rounded_et_inactive);
                        return;
                    }
                    // Reached only for input that is not all digits. A failed email check shows
                    // please_enter_valid_email and returns.
                    EditFormBinding binding15 = (EditFormBinding) owner24.binding;
                    EditText editText9;
                    if (!SnackbarHelper.isValidEmail(String.valueOf((binding15 == null || (editText9 = binding15.emailPhoneEditText) == null) ? null : editText9.getText()))) {
                        String string = owner24.getResources().getString(R.string.invalid_email_phone);
                        qg.j_2.e("resources.getString(R.string.invalid_email_phone)", string);
                        String string2 = owner24.getResources().getString(R.string.please_enter_valid_email);
                        qg.j_2.e("resources.getString(R.st\u2026please_enter_valid_email)", string2);
                        owner24.showSnackbar(string, string2);
                        EditFormBinding binding16 = (EditFormBinding) owner24.binding;
                        if (binding16 == null) {
                            return;
                        }
                        View inputBackground = binding16.inputBackground;
                        if (inputBackground == null) {
                            return;
                        }
                        inputBackground.setBackgroundResource(R.drawable.rounded_et_inactive);
                        return;
                    }
                }
                EditFormBinding binding17 = (EditFormBinding) owner24.binding;
                TextView textView3;
                CharSequence text2 = (binding17 == null || (textView3 = binding17.buttonText) == null) ? null : textView3.getText();
                // Uses the same busy-flag rule as the label in case 20: no request while
                // buttonText is empty, and the text is cleared before launching.
                if (!(String.valueOf(text2).length() == 0)) {
                    EditFormBinding binding18 = (EditFormBinding) owner24.binding;
                    TextView textView5 = binding18 != null ? binding18.buttonText : null;
                    if (textView5 != null) {
                        textView5.setText("");
                    }
                    ResetPasswordViewModel viewModel2 = owner24.getViewModel();
                    EditFormBinding binding12 = (EditFormBinding) owner24.binding;
                    EditText editText10;
                    String value = String.valueOf((binding12 == null || (editText10 = binding12.emailPhoneEditText) == null) ? null : editText10.getText());
                    n_2.z(n_2.y(viewModel2), null, new ResetPasswordTask(viewModel2, value, null), 3);
                }
                return;
            }
            case 25: {
                SettingsFilterActivity owner25 = (SettingsFilterActivity) target;
                int defaultInt3 = SettingsFilterActivity.DEFAULT_INT;
                qg.j_2.f("this$0", owner25);
                // Clearing both roles, both adapter selections and updates returns the settings
                // filter to nothing selected. The adapter is then told to redraw.
                owner25.pageRole = "";
                owner25.innerPageRole = "";
                FilterExpandableAdapter filterExpandableAdapter2 = owner25.adapter;
                if (filterExpandableAdapter2 == null) {
                    qg.j_2.j("settingsFilterAdapter");
                    throw null;
                }
                filterExpandableAdapter2.moduleSelect = "";
                if (filterExpandableAdapter2 == null) {
                    qg.j_2.j("settingsFilterAdapter");
                    throw null;
                }
                filterExpandableAdapter2.subModuleSelect = "";
                owner25.updates.clear();
                FilterSettingsBinding binding14 = (FilterSettingsBinding) owner25.binding;
                RecyclerView recyclerView3 = binding14 != null ? binding14.recyclerView : null;
                if (recyclerView3 != null) {
                    RecyclerView.Adapter adapter = recyclerView3.getAdapter();
                    if (adapter != null) {
                        adapter.f(); // Notify adapter of the change
                    }
                }
                return;
            }
            case 26: {
                SettingsFilterMessagingActivity owner26 = (SettingsFilterMessagingActivity) target;
                int defaultInt4 = SettingsFilterMessagingActivity.DEFAULT_INT;
                qg.j_2.f("this$0", owner26);
                owner26.pageRole = "";
                MessagingFilterAdapter filterExpandableAdapter3 = owner26.adapter;
                if (filterExpandableAdapter3 == null) {
                    qg.j_2.j("settingsFilterAdapter");
                    throw null;
                }
                filterExpandableAdapter3.moduleSelect = "";
                owner26.updates.clear();
                // Only the first group in defaultData has its entries unchecked. Other groups keep
                // their checked state.
                int size2 = owner26.defaultData.get(0).getSubArray().size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ((CommonFilterSub) owner26.defaultData.get(0).getSubArray().get(i2)).setChecked(false);
                }
                FilterSettingsBinding binding15 = (FilterSettingsBinding) owner26.binding;
                RecyclerView recyclerView4 = binding15 != null ? binding15.recyclerView : null;
                if (recyclerView4 != null) {
                    RecyclerView.Adapter adapter2 = recyclerView4.getAdapter();
                    if (adapter2 != null) {
                        adapter2.f();
                    }
                }
                return;
            }
            case 27: {
                ArchiveSheet owner27 = (ArchiveSheet) target;
                int defaultValue7 = ArchiveSheet.DEFAULT_VALUE;
                qg.j_2.f("this$0", owner27);
                ArchiveSheet.ArchiveCallback archiveCallback = owner27.callback;
                if (archiveCallback == null) {
                    qg.j_2.j("listener");
                    throw null;
                }
                archiveCallback.onArchive();
                Dialog dialog = owner27.u0;
                if (dialog != null) {
                    dialog.dismiss(); // Dismiss the dialog
                }
                return;
            }
            case 28: {
                ActionSheet owner28 = (ActionSheet) target;
                int defaultValue8 = ActionSheet.DEFAULT_VALUE;
                qg.j_2.f("this$0", owner28);
                ActionSheet.ActionCallback actionCallback = owner28.callback;
                if (actionCallback == null) {
                    qg.j_2.j("listener");
                    throw null;
                }
                // The callback receives the fixed string "a".
                actionCallback.onActionSelected("a");
                Dialog dialog = owner28.u0;
                if (dialog != null) {
                    dialog.dismiss(); // Dismiss the dialog
                }
                return;
            }
            // Catch-all for any other actionId. It opens SelectSortByActivity through
            // providerLauncher so the chosen sort returns to this sheet.
            default: {
                ReviewFilterSheet owner29 = (ReviewFilterSheet) target;
                int defaultValue9 = ReviewFilterSheet.DEFAULT_VALUE;
                qg.j_2.f("this$0", owner29);
                Intent intent4 = new Intent(owner29.k0(), SelectSortByActivity.class);
                owner29.providerLauncher.a(intent4);
                owner29.k0().overridePendingTransition(R.anim.slide_up, R.anim.stay); // Slide up on open
                return;
            }
        }
    }
}
