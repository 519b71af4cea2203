/*
 * Click handler for NewChatActivity with two roles chosen by action. Action 0 starts a voice call,
 * but only when the device is online and the application's SignalR HubConnection is not
 * DISCONNECTED. It then starts GroupVoiceCallActivity or VoiceCallActivity, and one-to-one calls
 * carry the recipient's id, name, colour and image as extras. If either check fails, a
 * no-connection snackbar is shown. Any other action dismisses a showing menuKeyboard popup or else
 * opens an AttachmentTypeSheet wired to NewChatAttachmentListener.
 */
package app.chat2;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.bottomsheet3.AttachmentTypeSheet;
import app.callchat.SnackbarHelper;
import app.chat.gallery.MediaPickerPopup;
import app.databinding.DashboardBinding;
import app.network.AppConstants;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.GroupVoiceCallActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionState;

public final class NewChatVoiceCallClickListener implements View.OnClickListener {
    public final int action;
    public final NewChatActivity activity;

    public NewChatVoiceCallClickListener(int action, NewChatActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
            CharSequence charSequence;
            TextView textView;
            switch (action) {
                case 0:
                    NewChatActivity instance = NewChatActivity.instance;
                    NewChatActivity newChatActivity = activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newChatActivity, "this$0");
                    SnackbarHelper.companion.getClass();
                    if (SnackbarHelper.isOnline()) {
                        // Stays null when there is no application or no hubConnection. null is not
                        // DISCONNECTED, so that case passes the check below.
                        HubConnectionState hubConnectionState = null;
                        AxleApplication application = AxleApplication.companion.getInstance();
                        HubConnection hubConnection;
                        if (application != null && (hubConnection = application.hubConnection) != null) {
                            hubConnectionState = hubConnection.getConnectionState();
                        }
                        if (hubConnectionState != HubConnectionState.DISCONNECTED) {
                            // isGroupChat picks the target activity here and decides which extras
                            // are added below.
                            Intent intent = (newChatActivity.isGroupChat ? new Intent(newChatActivity, GroupVoiceCallActivity.class) : new Intent(newChatActivity, VoiceCallActivity.class));
                            if (newChatActivity.isGroupChat) {
                                // Group calls are not started for more than 10 participants.
                                int size = newChatActivity.memberList.size() + 1;
                                String str = AppConstants.downloadRoot;
                                // break leaves the switch, so a group that is too large gets
                                // neither a call nor the no-connection snackbar. For example, 10
                                // members give size 11 and nothing happens.
                                if (size > 10) {
                                    break;
                                }
                            } else {
                                // Only the one-to-one path adds extras; the group intent is
                                // started with none.
                                intent.putExtra("recipientId", newChatActivity.recipientId);
                                intent.putExtra("isSender", true);
                                DashboardBinding dashboardBinding = (DashboardBinding) newChatActivity.binding;
                                if (dashboardBinding == null || (textView = dashboardBinding.emptyText) == null) {
                                    charSequence = null;
                                } else {
                                    charSequence = textView.getText();
                                }
                                // recipientName comes from the emptyText view and is a null extra
                                // when the binding or view is missing.
                                intent.putExtra("recipientName", charSequence);
                                intent.putExtra("recipientProfileColor", newChatActivity.profileColor);
                                intent.putExtra("recipientImage", newChatActivity.userImage);
                            }
                            newChatActivity.startActivity(intent);
                            break;
                        }
                    }
                    // Reached when the device is offline or the hub is DISCONNECTED; a started
                    // call breaks out before this line.
                    SnackbarHelper.showNoConnection(newChatActivity);
                    break;
                default:
                    NewChatActivity instance2 = NewChatActivity.instance;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    MediaPickerPopup mediaPickerPopup = activity.menuKeyboard;
                    // A showing popup is dismissed. Otherwise the attachment type sheet opens with
                    // NewChatAttachmentListener as its listener. An unset menuKeyboard ends in throw
                    // null.
                    if (mediaPickerPopup != null) {
                        if (mediaPickerPopup.isShowing()) {
                            MediaPickerPopup mediaPickerPopup2 = activity.menuKeyboard;
                            if (mediaPickerPopup2 != null) {
                                mediaPickerPopup2.dismiss();
                                break;
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("menuKeyboard");
                                throw null;
                            }
                        } else {
                            int NO_FLAG = AttachmentTypeSheet.NO_FLAG;
                            AttachmentTypeSheet attachmentTypeSheet = AttachmentTypeSheet.Factory.newInstance();
                            attachmentTypeSheet.listener = new NewChatAttachmentListener(activity);
                            attachmentTypeSheet.show(activity.getSupportFragmentManager(), attachmentTypeSheet.getTag());
                            break;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("menuKeyboard");
                        throw null;
                    }
            }
    }
}
