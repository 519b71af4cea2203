/*
 * Routes click events from many screens to per-screen actions, using one listener class whose
 * integer action id selects the behaviour and whose target object is the screen the behaviour acts
 * on. onClick switches on the id, casts the target to the type that case expects, checks it is
 * non-null, and then reads or writes that screen's fields, listeners, bindings and view models.
 * Several patterns recur. Sheets report a choice to their listener and dismiss, activities set a
 * result and finish or go back, and forms validate input before launching a view-model coroutine.
 * The call cases read shared call state from the application singleton and push status through its
 * SignalR service. The id and target are fixed at construction, so the id must match the target's
 * type or the cast in onClick fails.
 */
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

import kotlinx.coroutines.BuildersKt;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import java.lang.StringBuilder;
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
import app.settings.filter.FilterAdapter;
import app.profile.ProfileFragment;
import app.profile.ProfilePhotoListener;
import app.profile.update.UpdateUserProfileDetailsCoroutine;
import notification.coroutines.ChangeNotificationSettingCoroutine;
import app.photopicker.PhotoPickerFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.webrtc.MediaStreamTrack;

/**
 * One instance binds a single action id to a single target, and the same class serves every screen
 * handled in onClick. Creating it with the id of one case and a target of another type makes the
 * cast there throw ClassCastException, but only when the click happens.
 */
public final class ClickHandler implements View.OnClickListener{
    /**
     * Selects the branch in onClick. Ids 0 to 28 have their own case, and any other value falls to
     * the default case, which expects a ReviewFilterSheet.
     */
    public final int actionId;
    /**
     * The screen, sheet or fragment the action operates on. It is typed as Object and cast only
     * inside onClick, so no type check happens at construction.
     */
    public final Object target;

    /**
     * Stores both values without validation. A null target is caught later by the non-null check
     * that every case runs right after its cast.
     */
    public ClickHandler(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Runs the action chosen by actionId against target. Every case ends in its own return, so no
     * code runs after the switch.
     */
    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        // Shared scratch value. Case 6 uses it as the new microphone state (0 off, 1 on), and case
        // 14 uses it as the loop counter starting from 0.
        int index = 0;
        // Filled by the call cases 6 and 7 from whichever request object is available, and left
        // null when none is.
        String roomId = null;
        Object target = this.target;

        switch (actionId) {
            case 0: {
                // Archive choice of the patient chat popup: reports ARG_ARCHIVED_MSG to the
                // popup's listener, then closes the popup.
                PatientChatPopUpDialog owner1 = (PatientChatPopUpDialog) target;
                int defaultValue0 = PatientChatPopUpDialog.DEFAULT_VALUE;
                // Throws if the cast target is null, before any of its fields are read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner1, "this$0");
                PatientChatPopUpDialog.ChatOptionListener listener5 = owner1.listener;
                // listener is a late-initialised property. A click before it is assigned throws
                // UninitializedPropertyAccessException naming listener, and the dialog stays open.
                if (listener5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                listener5.onOptionSelected("ARG_ARCHIVED_MSG"); // Pass the selected option to the listener
                // getDialog can return null, for example once the sheet is detached, so dismissal
                // is skipped instead of failing.
                Dialog dialog = owner1.getDialog();
                if (dialog != null) {
                    dialog.dismiss(); // Dismiss the dialog after the option is selected
                }
                return;
            }
            case 1: {
                // Same flow as case 0 but for MessageOptionsSheet, which sends ARCHIVE_MESSAGE to
                // its OptionListener before dismissing.
                MessageOptionsSheet owner = (MessageOptionsSheet) target;
                int defaultValue = MessageOptionsSheet.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                MessageOptionsSheet.OptionListener listener4 = owner.listener;
                if (listener4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                listener4.onOptionChosen("ARCHIVE_MESSAGE"); // Pass the selected option to the listener
                Dialog dialog = owner.getDialog();
                if (dialog != null) {
                    dialog.dismiss(); // Dismiss the dialog after the option is selected
                }
                return;
            }
            case 2: {
                // Closes the patient detail sheet by popping the hosting activity's fragment back
                // stack. requireActivity throws if the fragment is no longer attached.
                Fragment owner2 = (PatientDetailSheet) target;
                ArrayList<Forms> formsList = PatientDetailSheet.formsList;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner2, "this$0");
                owner2.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            }
            case 3: {
                // Hands the filter sheet's currently chosen message types and practices to its
                // listener, then dismisses the sheet.
                ChatFilterBottomSheetDialog owner3 = (ChatFilterBottomSheetDialog) target;
                int defaultIndex = ChatFilterBottomSheetDialog.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner3, "this$0");
                ChatFilterBottomSheetDialog.FilterListener listener = owner3.listener;
                if (listener == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                // The listener is called before dismissal, so it receives the selections while the
                // sheet still exists.
                listener.onFilterSelected(owner3.getMessageTypes(), owner3.getPractices());
                Dialog dialog = owner3.getDialog();
                // Unlike cases 0, 1, 9, 27 and 28, a missing dialog here throws instead of being
                // skipped.
                kotlin.jvm.internal.Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
            }
            case 4: {
                // Returns the selected practices to whatever screen started the practice filter,
                // then closes it.
                PracticeFilterActivity owner4 = (PracticeFilterActivity) target;
                int defaultIndex2 = PracticeFilterActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner4, "this$0");
                Intent resultIntent = new Intent();
                resultIntent.putExtra("filterPracticeList", owner4.getPractices());
                // Result code 222 carries the practice list under the key filterPracticeList. The
                // caller must test for that code, and the result has to be set before finish for
                // it to be delivered.
                owner4.setResult(222, resultIntent);
                owner4.finish();
                return;
            }
            case 5: {
                // Empties the patient search field and resets the result list to no rows.
                SearchPatientChatActivity owner5 = (SearchPatientChatActivity) target;
                int defaultIndex3 = SearchPatientChatActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner5, "this$0");
                SearchUserBinding binding = (SearchUserBinding) owner5.binding;
                // Either the binding or its search field may be null. The list is still reset even
                // when the text cannot be cleared.
                if (binding != null) {
                    TextView textView = binding.searchInput;
                    if (textView != null) {
                        textView.setText("");
                    }
                }
                owner5.getPatientAdapter().submitList(new ArrayList<>());
                return;
            }
            case 6: {
                // Toggles the local microphone during a video call, using isLocalFullScreen as the
                // on/off state. Nothing happens until isCallAnswered is true.
                VideoCallActivity owner6 = (VideoCallActivity) target;
                VideoCallActivity instance = VideoCallActivity.instance;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner6, "this$0");
                if (owner6.isCallAnswered) {
                    // Trace: with the flag true, the track is disabled, index stays 0, the flag
                    // becomes false and mute is sent as true. With the flag false, the track is
                    // enabled, index becomes 1, the flag becomes true and mute is sent as false.
                    if (owner6.isLocalFullScreen) {
                        // A null audio track only skips the enable or disable step; the icon and
                        // the flag still change.
                        MediaStreamTrack mediaStreamTrack = owner6.audioTrack;
                        if (mediaStreamTrack != null) {
                            mediaStreamTrack.setEnabled(false);
                        }
                        owner6.getBinding().ivMic.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(owner6, R.drawable.ic_mic_disable));
                    } else {
                        owner6.getBinding().ivMic.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(owner6, R.drawable.ic_mic_enable));
                        MediaStreamTrack mediaStreamTrack2 = owner6.audioTrack;
                        if (mediaStreamTrack2 != null) {
                            mediaStreamTrack2.setEnabled(true);
                        }
                        index = 1;
                    }
                    owner6.isLocalFullScreen = index != 0;
                    // Builds the mute-status message for the other party from the identifiers of
                    // the current call.
                    ChangeCallMuteStatus changeCallMuteStatus = new ChangeCallMuteStatus();
                    // The side marked isSender takes the ids from its own incomingRequest, and the
                    // other side takes them from the request stored on the application. Any
                    // missing object leaves the matching id null.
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
                        // The application instance is fetched again before each read, and a null
                        // at any link of the chain yields null for that field.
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
                    // Mute is the inverse of the freshly toggled flag, so the message reflects the
                    // state just applied to the track.
                    changeCallMuteStatus.setMute(!owner6.isLocalFullScreen);
                    AxleApplication instance8 = AxleApplication.companion.getInstance();
                    SignalRService signalRService4;
                    // If the application or its SignalR service is missing, nothing is sent,
                    // although the local track and icon have already changed.
                    if (instance8 != null && (signalRService4 = instance8.signalRService) != null) {
                        signalRService4.sendCallMuteStatus(changeCallMuteStatus);
                    }
                }
                return;
            }
            case 7: {
                // Rejects an incoming call: silences alerts, releases the wake lock, tells the
                // server the call was rejected and closes the screen.
                IncomingCallActivity owner7 = (IncomingCallActivity) target;
                IncomingCallActivity instance2 = IncomingCallActivity.instance;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner7, "this$0");

                AxleApplication instance3 = AxleApplication.companion.getInstance();
                if (instance3 != null) {
                    // Alerts are stopped first, so they end even if the rejection below cannot be
                    // sent.
                    instance3.stopAlerts();
                }
                PowerManager.WakeLock wakeLock = owner7.wakeLock;
                if (wakeLock != null) {
                    // The release happens only when a wake lock was stored on the activity.
                    wakeLock.release();
                }
                // The rejection carries only the initiator id and room id from the application's
                // stored call request; no recipient id is set.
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
                // The activity finishes whether or not the rejection reached the SignalR service.
                owner7.finish();
                return;
            }
            case 8: {
                // Ends the voice call through endCall, then logs under the activity's TAG.
                VoiceCallActivity owner8 = (VoiceCallActivity) target;
                VoiceCallActivity instance9 = VoiceCallActivity.instance;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner8, "this$0");
                owner8.endCall();
                ViewUtils.log(owner8.TAG, "onCreate: call end");
                return;
            }
            case 9: {
                // Delivers the commlog filter sheet's selectedIds to its listener, then closes the
                // sheet.
                CommlogFilterSheet owner9 = (CommlogFilterSheet) target;
                int defaultValue2 = CommlogFilterSheet.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner9, "this$0");
                CommlogFilterSheet.OnSelectionListener listener3 = owner9.listener;
                if (listener3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                listener3.onSelected(owner9.selectedIds); // Notify listener with selected IDs
                Dialog dialog = owner9.getDialog();
                if (dialog != null) {
                    dialog.dismiss(); // Dismiss the dialog after confirmation
                }
                return;
            }
            case 10: {
                // Delegates to sendCommlog, which reads and submits the entry on the activity.
                AddCommlogActivity owner10 = (AddCommlogActivity) target;
                int defaultValue3 = AddCommlogActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner10, "this$0");
                owner10.sendCommlog();
                return;
            }
            case 11: {
                // Opens the commlog filter sheet over CommlogActivity.
                CommlogActivity owner11 = (CommlogActivity) target;
                ArrayList<FilterModelForSchedulePractice> sortOptions = CommlogActivity.sortOptions;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner11, "this$0");
                CommlogFilterSheet commlogFilterSheet = new CommlogFilterSheet();
                // An empty argument bundle is attached so the sheet starts with non-null
                // arguments.
                commlogFilterSheet.setArguments(new Bundle());
                commlogFilterSheet.listener = new CommlogFilterListener(owner11); // Set the listener
                // The listener is assigned before show, so the confirm action in case 9 has a
                // target; without it case 9 throws for the uninitialised listener. The tag passed
                // is the new sheet's own tag, which is not yet set at this point.
                commlogFilterSheet.show(owner11.getSupportFragmentManager(), commlogFilterSheet.getTag());
                return;
            }
            case 12: {
                // Finishes the commlog sort screen with result code 3 and an empty intent, so no
                // selection data is returned.
                SelectSortByCommlogActivity owner12 = (SelectSortByCommlogActivity) target;
                int initialPosition = SelectSortByCommlogActivity.initialPosition;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner12, "this$0");
                owner12.setResult(3, new Intent());
                owner12.finish();
                return;
            }
            case 13: {
                // Opens the local copy at localFilePath through SnackbarHelper.openFile, with the
                // activity as context.
                OpenDocumentActivity owner13 = (OpenDocumentActivity) target;
                int defaultValue4 = OpenDocumentActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner13, "this$0");
                String localPath = owner13.localFilePath;
                SnackbarHelper.instance.getClass();
                SnackbarHelper.openFile(owner13, localPath);
                return;
            }
            case 14: {
                // While isActivityVisible is set, this only shows the wait_for_loading toast.
                // Otherwise it shares every selected file through a chooser.
                ViewAllDocumentsActivity owner14 = (ViewAllDocumentsActivity) target;
                boolean visible = ViewAllDocumentsActivity.isActivityVisible;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner14, "this$0");
                // isActivityVisible is static, so its value is shared by every instance of
                // ViewAllDocumentsActivity.
                if (ViewAllDocumentsActivity.isActivityVisible) {
                    AxleApplication.Companion companion = AxleApplication.companion;
                    AxleApplication.Companion.showToast(owner14, owner14.getResources().getString(R.string.wait_for_loading));
                } else {
                    // SEND_MULTIPLE with a list of content URIs lets the receiving app take
                    // several files in one share.
                    Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                    ArrayList uris = new ArrayList<>();

                    // External directory for storing documents
                    File file = new File(owner14.getExternalFilesDir("/"), "Axle_Insurance");
                    if (!file.exists()) {
                        file.mkdir(); // Create directory if it doesn't exist
                    }
                    ArrayList<String> selectedList = owner14.selectedList;
                    // An empty selection still builds and launches the chooser, with an empty
                    // stream list.
                    int size = selectedList.size();
                    for (; index < size; index++) {
                        Object item = selectedList.get(index);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "selectedList[i]");
                        String path = (String) item;
                        Object item2 = selectedList.get(index);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item2, "selectedList[i]");
                        // Keeps only the file name by searching back from the last character for a
                        // slash. For example, /a/b/report.pdf gives report.pdf, and a path with no
                        // slash gives -1 + 1 = 0, so the whole string is kept.
                        String substring = path.substring(kotlin.text.StringsKt.lastIndexOf((CharSequence) item2, '/', kotlin.text.StringsKt.getLastIndex((CharSequence) item2), false) + 1);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");

                        // Each file is looked up by name alone under the Axle_Insurance folder,
                        // whatever folder the selected path pointed to.
                        String filePath = new StringBuilder().append(file).append('/').append(substring).toString();
                        // The authority is the package name plus .provider. It must match a
                        // FileProvider declared for the app for getUriForFile to resolve it.
                        String authority = owner14.getApplicationContext().getPackageName() + ".provider";
                        File file2 = new File(filePath);

                        // Files are exposed as content URIs from FileProvider, so receivers read
                        // them through the granted permission instead of direct file paths.
                        Uri uriForFile = FileProvider.getUriForFile(owner14, authority, file2);
                        uris.add(uriForFile); // Add the file URI to the list
                    }


                    intent.addFlags(1); // FLAG_GRANT_READ_URI_PERMISSION
                    intent.setType("*/*"); // Set MIME type to all formats
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);

                    // The chooser wraps the share intent. Launching it through
                    // documentPickerLauncher gives the activity a result callback when the share
                    // UI returns.
                    Intent chooser = Intent.createChooser(intent, "Share using");

                    // Start the chooser activity using the activity result launcher
                    owner14.documentPickerLauncher.launch(chooser);
                }
                return;
            }
            case 15: {
                // Opens the full commlog screen for the patient and practice held by this
                // fragment.
                CommlogFragment owner15 = (CommlogFragment) target;
                ArrayList<Forms> forms = CommlogFragment.forms;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner15, "this$0");
                Intent intent2 = new Intent(owner15.requireActivity(), CommlogActivity.class);
                // The keys patNum and practiceid are the names under which the ids travel, so the
                // receiving screen must read these exact keys.
                intent2.putExtra("patNum", owner15.patNum);
                intent2.putExtra("practiceid", owner15.practiceId);
                owner15.startActivity(intent2);
                // The transition is overridden right after startActivity, so the new screen slides
                // in from the right as it opens.
                owner15.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
            case 16: {
                // Opens TakePhotoActivity through the fragment's launcher, so the captured result
                // comes back to that launcher's callback.
                PhotoPickerFragment owner16 = (PhotoPickerFragment) target;
                int defaultValue5 = PhotoPickerFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner16, "this$0");
                Intent intent3 = new Intent(owner16.requireActivity(), TakePhotoActivity.class);
                owner16.launcher.launch(intent3);
                owner16.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
            case 17: {
                // If selectedColor differs from the literal #04889D, selects greenButton through
                // selectColor with its second argument set to true.
                ChangeDefaultColorActivity owner17 = (ChangeDefaultColorActivity) target;
                int defaultIndex4 = ChangeDefaultColorActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner17, "this$0");
                // areEqual tolerates a null selectedColor, which counts as different and triggers
                // the selection.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(owner17.selectedColor, "#04889D")) {
                    ChangeColorBinding binding2 = (ChangeColorBinding) owner17.binding;
                    if (binding2 != null) {
                        RadioButton radioButton = binding2.greenButton;
                        if (radioButton != null) {
                            // When the binding or the radio button is missing, nothing happens.
                            owner17.selectColor(radioButton, true);
                        }
                    }
                }
                return;
            }
            case 18: {
                // Hides the keyboard, reads the four profile fields, checks them in order, and
                // then either launches the update or shows an error snackbar.
                EditProfileActivity owner18 = (EditProfileActivity) target;
                int defaultInt = EditProfileActivity.DEFAULT_INT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner18, "this$0");
                SnackbarHelper.instance.getClass();
                SnackbarHelper.hideKeyboard(owner18);
                AxleApplication instance10 = AxleApplication.companion.getInstance();
                Integer num = instance10 != null ? instance10.getInt("loginId") : null; // Fetch loginId if saved
                EditProfileBinding binding3 = (EditProfileBinding) owner18.binding;
                EditText editText4;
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
                // When the application or the stored loginId is missing, the value falls back to
                // 0, which is still passed to the update.
                int intValue = num != null ? num.intValue() : 0; // Provide loginId to update profile
                String errorMessage;
                String message;
                // Checks run in this order: first name, last name, phone, email presence, then
                // email format, and the first failure picks the message. For example, a last name
                // of two spaces trims to empty, so the last-name message is shown and phone is
                // never checked.
                if (kotlin.text.StringsKt.trim(firstName).toString().length() == 0) {
                    errorMessage = owner18.getResources().getString(R.string.please_enter_first_name);
                    message = "context.resources.getStr\u2026.please_enter_first_name)";
                } else if (kotlin.text.StringsKt.trim(lastName).toString().length() == 0) {
                    errorMessage = owner18.getResources().getString(R.string.please_enter_last_name);
                    message = "context.resources.getStr\u2026g.please_enter_last_name)";
                } else if (kotlin.text.StringsKt.trim(phone).toString().length() == 0) {
                    errorMessage = owner18.getResources().getString(R.string.please_enter_phone_number);
                    message = "context.resources.getStr\u2026lease_enter_phone_number)";
                } else if (kotlin.text.StringsKt.trim(email).toString().length() == 0) {
                    errorMessage = owner18.getResources().getString(R.string.please_enter_email);
                    message = "context.resources.getStr\u2026tring.please_enter_email)";
                } else if (!SnackbarHelper.isValidEmail(email)) {
                    errorMessage = owner18.getResources().getString(R.string.please_enter_valid_email);
                    message = "context.resources.getStr\u2026please_enter_valid_email)";
                } else {
                    // The blank checks trim, but the untrimmed text is compared and sent, so added
                    // spaces count as a change. When all four values equal the view model's
                    // current values, nothing is sent and nothing_updated is shown.
                    if (!(kotlin.jvm.internal.Intrinsics.areEqual(firstName, viewModel.firstName.getValue()) && kotlin.jvm.internal.Intrinsics.areEqual(lastName, viewModel.lastName.getValue())
                            && kotlin.jvm.internal.Intrinsics.areEqual(phone, viewModel.phoneNumber.getValue()) && kotlin.jvm.internal.Intrinsics.areEqual(email, viewModel.email.getValue()))) {
                        // The update runs in the view model's scope, so it is cancelled when the
                        // view model is cleared. The activity is passed into the coroutine along
                        // with the field values.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateUserProfileDetailsCoroutine(viewModel, intValue, firstName, lastName, email, phone, owner18, null));
                        return;
                    }
                    errorMessage = owner18.getResources().getString(R.string.nothing_updated);
                    message = "context.resources.getStr\u2026R.string.nothing_updated)";
                }
                // Every path that reaches here has an error text, and it is shown with the failure
                // colour.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorMessage, message);
                Object lock = androidx.core.content.ContextCompat.class;
                viewModel.showSnackbar(androidx.core.content.ContextCompat.getColor(owner18, R.color.failure), owner18, errorMessage);
                return;
            }
            case 19: {
                // Performs a back press through the dispatcher, so any registered back callbacks
                // run before the default behaviour.
                ReviewsNotiActivity owner19 = (ReviewsNotiActivity) target;
                int defaultInt2 = ReviewsNotiActivity.DEFAULT_INT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner19, "this$0");
                owner19.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 20: {
                // Saves the messaging notification setting, using the buttonText label as a guard
                // against repeated taps.
                MessagingNotiActivity owner20 = (MessagingNotiActivity) target;
                int defaultValue6 = MessagingNotiActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner20, "this$0");
                MessagingBinding binding7 = (MessagingBinding) owner20.binding;
                TextView textView2;
                CharSequence text = (binding7 == null || (textView2 = binding7.buttonText) == null) ? null : textView2.getText();
                // When the label is empty, nothing is sent. Clearing it before the launch means a
                // second tap does nothing until something refills the label.
                if (!(String.valueOf(text).length() == 0)) {
                    MessagingBinding binding8 = (MessagingBinding) owner20.binding;
                    TextView textView = binding8 != null ? binding8.buttonText : null;
                    if (textView != null) {
                        textView.setText("");
                    }
                    MessagingNotiViewModel messagingNotiViewModel = (MessagingNotiViewModel) owner20.viewModel.getValue(); // Access the ViewModel
                    String coordinatorLayout = owner20.selectedStatus;
                    // selectedStatus must be non-null, or this check throws before the coroutine
                    // starts.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinatorLayout, "status");
                    // The coroutine receives the view model and the selected status, and it runs
                    // in the view model's scope.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(messagingNotiViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChangeNotificationSettingCoroutine(messagingNotiViewModel, coordinatorLayout, null));
                }
                return;
            }
            case 21: {
                // Performs a back press through the dispatcher, as in case 19.
                NotificationActivity owner21 = (NotificationActivity) target; // Cast the Activity
                int defaultValue6 = NotificationActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner21, "this$0");
                owner21.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 22: {
                // Performs a back press through the dispatcher, as in case 19.
                PracticeProfileActivity owner22 = (PracticeProfileActivity) target;
                int defaultPosition = PracticeProfileActivity.DEFAULT_POSITION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner22, "this$0");
                owner22.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 23: {
                // Opens PhotoPickerFragment as a sheet over the profile, passing the current
                // profileColor under the key color.
                ProfileFragment owner23 = (ProfileFragment) target;
                int defaultIndex5 = ProfileFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner23, "this$0");
                String color = owner23.profileColor;
                // profileColor must be non-null, or this throws before the sheet is created.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(color, "color");
                PhotoPickerFragment photoPickerFragment = new PhotoPickerFragment();
                Bundle bundle = new Bundle();
                bundle.putString("color", color); // Pass color to bottom sheet
                photoPickerFragment.setArguments(bundle);
                // The listener wraps this fragment, so the picker reports back to the profile
                // screen.
                photoPickerFragment.listener = new ProfilePhotoListener(owner23);
                photoPickerFragment.show(owner23.requireActivity().getSupportFragmentManager(), photoPickerFragment.getTag());
                return;
            }
            case 24: {
                // Validates the email-or-phone field of the reset form, then starts the reset
                // request.
                ResetPasswordActivity owner24 = (ResetPasswordActivity) target;
                int defaultState = ResetPasswordActivity.defaultState;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner24, "this$0");
                SnackbarHelper.instance.getClass();
                SnackbarHelper.hideKeyboard(owner24);
                // The flag is cleared to match the keyboard that was just hidden.
                owner24.keyboardShown = false;
                EditFormBinding binding9 = (EditFormBinding) owner24.binding;
                EditText editText6;
                String input = String.valueOf((binding9 == null || (editText6 = binding9.emailPhoneEditText) == null) ? null : editText6.getText());
                SnackbarHelper.instance.getClass();
                validation:
                {
                    // Input made only of digits is treated as a phone number. Anything else,
                    // including empty input, goes to the email check below.
                    if (Pattern.matches("[0-9]+", input)) {
                        EditFormBinding binding10 = (EditFormBinding) owner24.binding;
                        EditText editText7;
                        String phone = String.valueOf((binding10 == null || (editText7 = binding10.emailPhoneEditText) == null) ? null : editText7.getText());
                        // A non-empty phone must match Android's Patterns.PHONE before its length
                        // is checked.
                        if (!TextUtils.isEmpty(phone) ? Patterns.PHONE.matcher(phone).matches() : false) {
                            EditFormBinding binding11 = (EditFormBinding) owner24.binding;
                            EditText editText8;
                            // At least 10 characters are required. For example, 12345 fails here,
                            // while 5551234567 passes and breaks out of the labelled block to the
                            // submit step.
                            if (String.valueOf((binding11 == null || (editText8 = binding11.emailPhoneEditText) == null) ? null : editText8.getText()).length() >= 10) {
                                break validation;
                            }
                        }
                        // A failing phone shows the invalid-phone snackbar and marks the field
                        // inactive, then returns without submitting.
                        String string = owner24.getResources().getString(R.string.invalid_email_phone);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.invalid_email_phone)");
                        String string2 = owner24.getResources().getString(R.string.please_enter_valid_phone_number);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.st\u2026enter_valid_phone_number)");
                        owner24.showSnackbar(string, string2);
                        EditFormBinding binding13 = (EditFormBinding) owner24.binding;
                        // A missing binding or background view only skips the styling; the
                        // snackbar has already been shown.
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
                    EditFormBinding binding15 = (EditFormBinding) owner24.binding;
                    EditText editText9;
                    // Non-digit input must pass isValidEmail, or the invalid-email snackbar is
                    // shown and the field is marked inactive.
                    if (!SnackbarHelper.isValidEmail(String.valueOf((binding15 == null || (editText9 = binding15.emailPhoneEditText) == null) ? null : editText9.getText()))) {
                        String string = owner24.getResources().getString(R.string.invalid_email_phone);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.invalid_email_phone)");
                        String string2 = owner24.getResources().getString(R.string.please_enter_valid_email);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.st\u2026please_enter_valid_email)");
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
                // Reached only after the phone branch breaks out of the block or the email check
                // passes.
                EditFormBinding binding17 = (EditFormBinding) owner24.binding;
                TextView textView3;
                CharSequence text2 = (binding17 == null || (textView3 = binding17.buttonText) == null) ? null : textView3.getText();
                // Same label guard as case 20. An empty label blocks the request, and clearing it
                // first stops a second tap from sending again until it is refilled.
                if (!(String.valueOf(text2).length() == 0)) {
                    EditFormBinding binding18 = (EditFormBinding) owner24.binding;
                    TextView textView5 = binding18 != null ? binding18.buttonText : null;
                    if (textView5 != null) {
                        textView5.setText("");
                    }
                    ResetPasswordViewModel viewModel2 = owner24.getViewModel();
                    EditFormBinding binding12 = (EditFormBinding) owner24.binding;
                    EditText editText10;
                    // The field is read again at submit time, and its text is sent as the value
                    // for ResetPasswordTask.
                    String value = String.valueOf((binding12 == null || (editText10 = binding12.emailPhoneEditText) == null) ? null : editText10.getText());
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetPasswordTask(viewModel2, value, null));
                }
                return;
            }
            case 25: {
                // Clears both page roles, the adapter's module and sub-module selections and the
                // pending updates, then redraws the list.
                SettingsFilterActivity owner25 = (SettingsFilterActivity) target;
                int defaultInt3 = SettingsFilterActivity.DEFAULT_INT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner25, "this$0");
                owner25.pageRole = "";
                owner25.innerPageRole = "";
                FilterExpandableAdapter filterExpandableAdapter2 = owner25.adapter;
                // The adapter is late-initialised, so a click before it is set throws an error
                // naming settingsFilterAdapter.
                if (filterExpandableAdapter2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("settingsFilterAdapter");
                    throw null;
                }
                filterExpandableAdapter2.setModuleSelect("");
                if (filterExpandableAdapter2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("settingsFilterAdapter");
                    throw null;
                }
                filterExpandableAdapter2.setSubModuleSelect("");
                // Pending updates are dropped, so choices made before the reset are not carried
                // forward.
                owner25.updates.clear();
                FilterSettingsBinding binding14 = (FilterSettingsBinding) owner25.binding;
                RecyclerView recyclerView3 = binding14 != null ? binding14.recyclerView : null;
                if (recyclerView3 != null) {
                    // Every row may have changed, so the whole list is redrawn rather than single
                    // items.
                    RecyclerView.Adapter adapter = recyclerView3.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged(); // Notify adapter of the change
                    }
                }
                return;
            }
            case 26: {
                // Works like case 25 for the messaging filter, but it also unchecks every item of
                // the first default group.
                SettingsFilterMessagingActivity owner26 = (SettingsFilterMessagingActivity) target;
                int defaultInt4 = SettingsFilterMessagingActivity.DEFAULT_INT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner26, "this$0");
                owner26.pageRole = "";
                FilterAdapter filterExpandableAdapter3 = owner26.adapter;
                if (filterExpandableAdapter3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("settingsFilterAdapter");
                    throw null;
                }
                filterExpandableAdapter3.moduleSelect = "";
                owner26.updates.clear();
                // defaultData must hold at least one group; an empty list makes get(0) throw
                // IndexOutOfBoundsException.
                int size2 = owner26.defaultData.get(0).getSubArray().size();
                // Each sub item of the first group is set unchecked, and the other groups are left
                // as they are.
                for (int i2 = 0; i2 < size2; i2++) {
                    ((CommonFilterSub) owner26.defaultData.get(0).getSubArray().get(i2)).setChecked(false);
                }
                FilterSettingsBinding binding15 = (FilterSettingsBinding) owner26.binding;
                RecyclerView recyclerView4 = binding15 != null ? binding15.recyclerView : null;
                if (recyclerView4 != null) {
                    RecyclerView.Adapter adapter2 = recyclerView4.getAdapter();
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 27: {
                // Calls the archive sheet's onArchive and closes it. The callback must be assigned
                // first, or this throws.
                ArchiveSheet owner27 = (ArchiveSheet) target;
                int defaultValue7 = ArchiveSheet.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner27, "this$0");
                ArchiveSheet.ArchiveCallback archiveCallback = owner27.callback;
                if (archiveCallback == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                archiveCallback.onArchive();
                Dialog dialog = owner27.getDialog();
                if (dialog != null) {
                    dialog.dismiss(); // Dismiss the dialog
                }
                return;
            }
            case 28: {
                // Reports the fixed value a to the action sheet's callback, then dismisses the
                // sheet.
                ActionSheet owner28 = (ActionSheet) target;
                int defaultValue8 = ActionSheet.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner28, "this$0");
                ActionSheet.ActionCallback actionCallback = owner28.callback;
                if (actionCallback == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                actionCallback.onActionSelected("a");
                Dialog dialog = owner28.getDialog();
                if (dialog != null) {
                    dialog.dismiss(); // Dismiss the dialog
                }
                return;
            }
            default: {
                // Fallback for every id not matched above, so the target must be a
                // ReviewFilterSheet. The sort screen opens through providerLauncher, so its result
                // returns to the sheet.
                ReviewFilterSheet owner29 = (ReviewFilterSheet) target;
                int defaultValue9 = ReviewFilterSheet.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner29, "this$0");
                Intent intent4 = new Intent(owner29.requireActivity(), SelectSortByActivity.class);
                owner29.providerLauncher.launch(intent4);
                owner29.requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay); // Slide up on open
                return;
            }
        }
    }
}
