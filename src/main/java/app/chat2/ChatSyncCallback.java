/*
 * Handles the result of a paged chat-history request for a NewChatActivity and rebuilds that
 * activity's message list from it. On HTTP 200, each returned chat is sorted by sender and kind
 * into a MessageModel with a numeric view type. The new page is placed ahead of the messages
 * already loaded, and the combined list is handed to the chat adapter. Every outcome (success,
 * 404, 5xx, other codes and transport failures) clears the activity's isLoading flag and hides its
 * progress bar when the binding has one; most error paths also show a message. The same object
 * listens for mute changes from GroupDetailsDialog and launches a refresh coroutine when one
 * occurs.
 */
package app.chat2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ProgressBar;

import com.ralvenia.models.CallDataModel;
import com.ralvenia.models.ChatData;
import com.ralvenia.models.ChatSyncData;
import com.ralvenia.models.ChatSyncModel;
import com.ralvenia.models.MessageModel;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;
import com.meetaxle.R;

import app.bottomsheet3.GroupDetailsDialog;
import app.callchat.SnackbarHelper;
import app.databinding.DashboardBinding;
import app.retrofit.utils.ResponseUtils;
import app.log.ViewUtils;
import app.network.NoInternetException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

/**
 * Implements the raw retrofit2.Callback, so the call and response are untyped and onResponse must
 * cast the body to ChatSyncModel itself.
 */
public final class ChatSyncCallback implements retrofit2.Callback, GroupDetailsDialog.MuteChangeListener {
    /**
     * Holds every piece of mutable state this callback reads or writes: pageIndex, isLoading,
     * isTyping, lastMessageId, messages, loginId, defaultProfileColor and binding.
     */
    public final NewChatActivity activity;

    public ChatSyncCallback(NewChatActivity newChatActivity) {
        this.activity = newChatActivity;
    }

    @Override
    public void onMuteChanged(boolean changed) {
        // Only a true flag triggers a reload; false leaves the chat untouched.
        if (changed) {
            NewChatActivity newChatActivity = this.activity;
            // Starts ChatRefreshJob in the scope that ViewUtils.lifecycleScope returns for the
            // activity, with an empty extra context and default start, so the refresh begins at
            // once.
            kotlinx.coroutines.BuildersKt.launch(ViewUtils.lifecycleScope(newChatActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChatRefreshJob(newChatActivity, null));
        }
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable throwable) {
        // The binding is nullable, so the progress bar is hidden only when both the binding and
        // its progressBar exist.
        DashboardBinding dashboardBinding = (DashboardBinding) this.activity.binding;
        if (dashboardBinding != null) {
            ProgressBar progressBar = dashboardBinding.progressBar;
            if (progressBar != null) {
                ViewUtils.hide(progressBar);
            }
        }
        // Cleared on every failure so the loading state does not stay set after an error.
        this.activity.isLoading = false;
        // A NoInternetException gets a fixed localized text and returns early, so the throwable's
        // own message is not shown as well.
        if (throwable instanceof NoInternetException) {
            View contentView = this.activity.findViewById(android.R.id.content);
            String string = this.activity.getResources().getString(R.string.no_internet_connection);
            NewChatActivity newChatActivity = this.activity;
            SnackbarHelper.showSnackbar(contentView, newChatActivity, string, newChatActivity, newChatActivity.getResources().getColor(R.color.failure));
            return;
        }
        String localizedMessage = throwable.getLocalizedMessage();
        // Any other throwable that has no localized message only hides the progress bar and resets
        // the flag, with nothing shown to the user.
        if (localizedMessage != null) {
            View contentView = this.activity.findViewById(android.R.id.content);
            NewChatActivity newChatActivity = this.activity;
            SnackbarHelper.showSnackbar(contentView, newChatActivity, localizedMessage, newChatActivity, newChatActivity.getResources().getColor(R.color.failure));
        }
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        ProgressBar progressBar;
        ProgressBar progressBar2;
        // Branches on the raw status code: exactly 200, exactly 404, anything from 500 up, and
        // everything else (other 2xx, 3xx and 4xx codes) in the last branch.
        int code = response.raw().code();
        if (code == 200) {
            ChatSyncModel chatSyncModel = (ChatSyncModel) response.body();
            // A null body or a body without data both lead to the else branch further down, which
            // only resets the loading state.
            ChatSyncData data = chatSyncModel != null ? chatSyncModel.getData() : null;
            NewChatActivity newChatActivity = this.activity;
            // pageIndex advances by 5 on every 200 response, even when data is null or the page is
            // empty, so successive responses move it 0, 5, 10 and so on.
            newChatActivity.pageIndex += 5;
            if (data != null) {
                // Any page shorter than 5 chats, including an empty one, sets isTyping; for
                // example 3 chats set it, while 5 leave it as it was. Nothing here sets it back to
                // false.
                if (data.getChats().size() == 0 || data.getChats().size() < 5) {
                    newChatActivity.isTyping = true;
                }
                // Only the first chat of the page feeds lastMessageId; an empty page or a null
                // createDate leaves the previous value in place.
                ChatData chatData = data.getChats().isEmpty() ? null : data.getChats().get(0);
                Date createDate = chatData != null ? chatData.getCreateDate() : null;
                if (createDate != null) {
                    // SimpleDateFormat treats S as milliseconds padded to the letter count, so 123
                    // ms is written as "000123"; the text uses the device's default time zone.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS");
                    simpleDateFormat.setTimeZone(TimeZone.getDefault());
                    this.activity.lastMessageId = simpleDateFormat.format(createDate);
                }
                // Copies the currently shown messages aside, because the shared list is cleared
                // and refilled with the new page first, then the copy is appended after it.
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(this.activity.messages);
                this.activity.messages.clear();
                // Chats are converted in the order the server returns them.
                int size = data.getChats().size();
                for (int i = 0; i < size; i++) {
                    // Branch order decides the type: own media, others' media, then for non-media
                    // chats special own/other, call own/other, group change own/other, plain from
                    // others, and finally plain own. The first match wins, so a chat that is both
                    // special and a call becomes a special row.
                    if (1 == (this.activity.loginId == data.getChats().get(i).getLoginId() && data.getChats().get(i).isMedia() ? 1 : 0)) {
                        String mediaPath = data.getChats().get(i).getMediaPath();
                        String mimeType = SnackbarHelper.getMimeType(mediaPath);
                        String localMediaPath = data.getChats().get(i).getLocalMediaPath();
                        if (localMediaPath == null) {
                            localMediaPath = data.getChats().get(i).getMediaPath();
                        }
                        // Own media becomes type 5 when the MIME type starts with video or image
                        // and 7 otherwise. The local path is preferred over the server path, and
                        // the time comes from createDate. isRead maps to "read", else "sent". The
                        // name is first plus a space plus last with nulls as empty, so two nulls
                        // give " ". A missing profile color falls back to the activity default.
                        // This is the only branch that passes true as the sixth argument.
                        this.activity.messages.add(new MessageModel(localMediaPath, data.getChats().get(i).getMediaPath(), (mimeType == null || !kotlin.text.StringsKt.startsWith(mimeType, "video", false)) ? (mimeType == null || !kotlin.text.StringsKt.startsWith(mimeType, "image", false)) ? 7 : 5 : 5, ViewUtils.formatDate(data.getChats().get(i).getCreateDate()), data.getChats().get(i).isRead() ? "read" : "sent", true, data.getChats().get(i).getMediaName(), (data.getChats().get(i).getFirstName() == null ? "" : data.getChats().get(i).getFirstName()) + ' ' + (data.getChats().get(i).getLastName() == null ? "" : data.getChats().get(i).getLastName()), data.getChats().get(i).getImage() == null ? "" : data.getChats().get(i).getImage(), data.getChats().get(i).getProfileColor() == null ? this.activity.defaultProfileColor : data.getChats().get(i).getProfileColor(), null, false, data.getChats().get(i).getUId(), 3072, null));
                    } else if (1 == (this.activity.loginId != data.getChats().get(i).getLoginId() && data.getChats().get(i).isMedia() ? 1 : 0)) {
                        // Others' media follows the same MIME rule but yields 6 or 8, takes its
                        // time from serverReceiveDate instead of createDate, and passes false as
                        // the sixth argument.
                        String mediaPath2 = data.getChats().get(i).getMediaPath();
                        String mimeType2 = SnackbarHelper.getMimeType(mediaPath2);
                        String localMediaPath2 = data.getChats().get(i).getLocalMediaPath();
                        if (localMediaPath2 == null) {
                            localMediaPath2 = data.getChats().get(i).getMediaPath();
                        }
                        this.activity.messages.add(new MessageModel(localMediaPath2, data.getChats().get(i).getMediaPath(), (mimeType2 == null || !kotlin.text.StringsKt.startsWith(mimeType2, "video", false)) ? (mimeType2 == null || !kotlin.text.StringsKt.startsWith(mimeType2, "image", false)) ? 8 : 6 : 6, ViewUtils.formatDate(data.getChats().get(i).getServerReceiveDate()), data.getChats().get(i).isRead() ? "read" : "sent", false, data.getChats().get(i).getMediaName(), (data.getChats().get(i).getFirstName() == null ? "" : data.getChats().get(i).getFirstName()) + ' ' + (data.getChats().get(i).getLastName() == null ? "" : data.getChats().get(i).getLastName()), data.getChats().get(i).getImage() == null ? "" : data.getChats().get(i).getImage(), data.getChats().get(i).getProfileColor() == null ? this.activity.defaultProfileColor : data.getChats().get(i).getProfileColor(), null, false, data.getChats().get(i).getUId(), 3072, null));
                    } else {
                        // Non-media chats pass the message text as the first argument, where media
                        // rows pass a file path.
                        String message = data.getChats().get(i).getMessage();
                        // A special message sent by the logged-in user becomes type 3, timed by
                        // createDate.
                        if (1 == (SnackbarHelper.isSpecialMessage(message) && this.activity.loginId == data.getChats().get(i).getLoginId() ? 1 : 0)) {
                            this.activity.messages.add(new MessageModel(data.getChats().get(i).getMessage(), data.getChats().get(i).getMediaPath(), 3, ViewUtils.formatDate(data.getChats().get(i).getCreateDate()), data.getChats().get(i).isRead() ? "read" : "sent", false, data.getChats().get(i).getMediaName(), (data.getChats().get(i).getFirstName() == null ? "" : data.getChats().get(i).getFirstName()) + ' ' + (data.getChats().get(i).getLastName() == null ? "" : data.getChats().get(i).getLastName()), data.getChats().get(i).getImage() == null ? "" : data.getChats().get(i).getImage(), data.getChats().get(i).getProfileColor() == null ? this.activity.defaultProfileColor : data.getChats().get(i).getProfileColor(), null, false, data.getChats().get(i).getUId(), 3072, null));
                        } else if (1 == (SnackbarHelper.isSpecialMessage(data.getChats().get(i).getMessage()) && this.activity.loginId != data.getChats().get(i).getLoginId() ? 1 : 0)) {
                            // A special message from anyone else becomes type 4 and, like other
                            // incoming rows, is timed by serverReceiveDate.
                            this.activity.messages.add(new MessageModel(data.getChats().get(i).getMessage(), data.getChats().get(i).getMediaPath(), 4, ViewUtils.formatDate(data.getChats().get(i).getServerReceiveDate()), data.getChats().get(i).isRead() ? "read" : "sent", false, data.getChats().get(i).getMediaName(), (data.getChats().get(i).getFirstName() == null ? "" : data.getChats().get(i).getFirstName()) + ' ' + (data.getChats().get(i).getLastName() == null ? "" : data.getChats().get(i).getLastName()), data.getChats().get(i).getImage() == null ? "" : data.getChats().get(i).getImage(), data.getChats().get(i).getProfileColor() == null ? this.activity.defaultProfileColor : data.getChats().get(i).getProfileColor(), null, false, data.getChats().get(i).getUId(), 3072, null));
                        } else if (1 == (kotlin.jvm.internal.Intrinsics.areEqual(data.getChats().get(i).isCall(), Boolean.TRUE) && this.activity.loginId == data.getChats().get(i).getLoginId() ? 1 : 0)) {
                            // isCall is compared against Boolean.TRUE, so a null flag counts as
                            // false. Own calls become type 9. Call rows are the only ones that
                            // parse callData with Gson into a CallDataModel, and they pass 2048
                            // where every other row passes 3072.
                            this.activity.messages.add(new MessageModel(data.getChats().get(i).getMessage(), data.getChats().get(i).getMediaPath(), 9, ViewUtils.formatDate(data.getChats().get(i).getCreateDate()), data.getChats().get(i).isRead() ? "read" : "sent", false, data.getChats().get(i).getMediaName(), (data.getChats().get(i).getFirstName() == null ? "" : data.getChats().get(i).getFirstName()) + ' ' + (data.getChats().get(i).getLastName() == null ? "" : data.getChats().get(i).getLastName()), data.getChats().get(i).getImage() == null ? "" : data.getChats().get(i).getImage(), data.getChats().get(i).getProfileColor() == null ? this.activity.defaultProfileColor : data.getChats().get(i).getProfileColor(), new com.google.gson.Gson().fromJson(data.getChats().get(i).getCallData(), CallDataModel.class), false, data.getChats().get(i).getUId(), 2048, null));
                        } else if (1 == (kotlin.jvm.internal.Intrinsics.areEqual(data.getChats().get(i).isCall(), Boolean.TRUE) && this.activity.loginId != data.getChats().get(i).getLoginId() ? 1 : 0)) {
                            // Incoming calls become type 10 but, unlike other incoming rows, are
                            // still timed by createDate.
                            this.activity.messages.add(new MessageModel(data.getChats().get(i).getMessage(), data.getChats().get(i).getMediaPath(), 10, ViewUtils.formatDate(data.getChats().get(i).getCreateDate()), data.getChats().get(i).isRead() ? "read" : "sent", false, data.getChats().get(i).getMediaName(), (data.getChats().get(i).getFirstName() == null ? "" : data.getChats().get(i).getFirstName()) + ' ' + (data.getChats().get(i).getLastName() == null ? "" : data.getChats().get(i).getLastName()), data.getChats().get(i).getImage() == null ? "" : data.getChats().get(i).getImage(), data.getChats().get(i).getProfileColor() == null ? this.activity.defaultProfileColor : data.getChats().get(i).getProfileColor(), new com.google.gson.Gson().fromJson(data.getChats().get(i).getCallData(), CallDataModel.class), false, data.getChats().get(i).getUId(), 2048, null));
                        } else if (1 == (kotlin.jvm.internal.Intrinsics.areEqual(data.getChats().get(i).isGroupChange(), Boolean.TRUE) && this.activity.loginId == data.getChats().get(i).getLoginId() ? 1 : 0)) {
                            // A group change made by the logged-in user becomes type 11, timed by
                            // createDate; isGroupChange uses the same null-as-false comparison.
                            this.activity.messages.add(new MessageModel(data.getChats().get(i).getMessage(), data.getChats().get(i).getMediaPath(), 11, ViewUtils.formatDate(data.getChats().get(i).getCreateDate()), data.getChats().get(i).isRead() ? "read" : "sent", false, data.getChats().get(i).getMediaName(), (data.getChats().get(i).getFirstName() == null ? "" : data.getChats().get(i).getFirstName()) + ' ' + (data.getChats().get(i).getLastName() == null ? "" : data.getChats().get(i).getLastName()), data.getChats().get(i).getImage() == null ? "" : data.getChats().get(i).getImage(), data.getChats().get(i).getProfileColor() == null ? this.activity.defaultProfileColor : data.getChats().get(i).getProfileColor(), null, false, data.getChats().get(i).getUId(), 3072, null));
                        } else if (1 == (kotlin.jvm.internal.Intrinsics.areEqual(data.getChats().get(i).isGroupChange(), Boolean.TRUE) && this.activity.loginId != data.getChats().get(i).getLoginId() ? 1 : 0)) {
                            // A group change by someone else becomes type 12 and also keeps
                            // createDate rather than serverReceiveDate.
                            this.activity.messages.add(new MessageModel(data.getChats().get(i).getMessage(), data.getChats().get(i).getMediaPath(), 12, ViewUtils.formatDate(data.getChats().get(i).getCreateDate()), data.getChats().get(i).isRead() ? "read" : "sent", false, data.getChats().get(i).getMediaName(), (data.getChats().get(i).getFirstName() == null ? "" : data.getChats().get(i).getFirstName()) + ' ' + (data.getChats().get(i).getLastName() == null ? "" : data.getChats().get(i).getLastName()), data.getChats().get(i).getImage() == null ? "" : data.getChats().get(i).getImage(), data.getChats().get(i).getProfileColor() == null ? this.activity.defaultProfileColor : data.getChats().get(i).getProfileColor(), null, false, data.getChats().get(i).getUId(), 3072, null));
                        } else if (1 == (this.activity.loginId != data.getChats().get(i).getLoginId() ? 1 : 0)) {
                            // Any remaining chat whose loginId differs from the user's is a plain
                            // incoming message, type 2, timed by serverReceiveDate.
                            this.activity.messages.add(new MessageModel(data.getChats().get(i).getMessage(), data.getChats().get(i).getMediaPath(), 2, ViewUtils.formatDate(data.getChats().get(i).getServerReceiveDate()), data.getChats().get(i).isRead() ? "read" : "sent", false, data.getChats().get(i).getMediaName(), (data.getChats().get(i).getFirstName() == null ? "" : data.getChats().get(i).getFirstName()) + ' ' + (data.getChats().get(i).getLastName() == null ? "" : data.getChats().get(i).getLastName()), data.getChats().get(i).getImage() == null ? "" : data.getChats().get(i).getImage(), data.getChats().get(i).getProfileColor() == null ? this.activity.defaultProfileColor : data.getChats().get(i).getProfileColor(), null, false, data.getChats().get(i).getUId(), 3072, null));
                        } else {
                            // Whatever is left is a plain message sent by the logged-in user, type
                            // 1, timed by createDate.
                            this.activity.messages.add(new MessageModel(data.getChats().get(i).getMessage(), data.getChats().get(i).getMediaPath(), 1, ViewUtils.formatDate(data.getChats().get(i).getCreateDate()), data.getChats().get(i).isRead() ? "read" : "sent", false, data.getChats().get(i).getMediaName(), (data.getChats().get(i).getFirstName() == null ? "" : data.getChats().get(i).getFirstName()) + ' ' + (data.getChats().get(i).getLastName() == null ? "" : data.getChats().get(i).getLastName()), data.getChats().get(i).getImage() == null ? "" : data.getChats().get(i).getImage(), data.getChats().get(i).getProfileColor() == null ? this.activity.defaultProfileColor : data.getChats().get(i).getProfileColor(), null, false, data.getChats().get(i).getUId(), 3072, null));
                        }
                    }
                }
                // Reset before the adapter update, on the data path as on every other path.
                this.activity.isLoading = false;
                // Earlier messages go after the new page; for example, a shown [A, B] plus a page
                // [X, Y] becomes [X, Y, A, B].
                this.activity.messages.addAll(arrayList);
                arrayList.clear();
                // The adapter is given the activity's own messages list rather than a separate
                // copy made here.
                this.activity.getChatAdapter().setMessages(this.activity.messages);
                DashboardBinding dashboardBinding2 = (DashboardBinding) this.activity.binding;
                // Hides the bar when the binding and its progressBar exist; each return below only
                // exits early to the same end point the method would reach anyway.
                if (dashboardBinding2 != null && (progressBar2 = dashboardBinding2.progressBar) != null) {
                    if (progressBar2 != null) {
                        ViewUtils.hide(progressBar2);
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                // Data was null, so the message list and adapter stay unchanged, although
                // pageIndex has already moved forward.
                this.activity.isLoading = false;
                DashboardBinding dashboardBinding6 = (DashboardBinding) this.activity.binding;
                if (dashboardBinding6 != null && dashboardBinding6.progressBar != null) {
                    ViewUtils.hide(dashboardBinding6.progressBar);
                }
                return;
            }
        } else if (code == 404) {
            // For 404 the error body is read as text and passed, along with the content view, to
            // showNotFoundMessage, which decides how it is shown.
            String errorBody = ResponseUtils.readErrorBody(response.errorBody(), "response.errorBody()!!.string()");
            View contentView = this.activity.findViewById(android.R.id.content);
            SnackbarHelper.INSTANCE.showNotFoundMessage(errorBody, contentView, this.activity);
            this.activity.isLoading = false;
            DashboardBinding dashboardBinding3 = (DashboardBinding) this.activity.binding;
            if (dashboardBinding3 != null && (progressBar = dashboardBinding3.progressBar) != null) {
                if (progressBar != null) {
                    ViewUtils.hide(progressBar);
                } else {
                    return;
                }
            } else {
                return;
            }
        } else if (code >= 500) {
            // Any 5xx status shows the fixed internal-server-error text in the failure color; the
            // error body is not read.
            View contentView2 = this.activity.findViewById(android.R.id.content);
            String string2 = this.activity.getResources().getString(R.string.internal_server_error);
            NewChatActivity newChatActivity2 = this.activity;
            SnackbarHelper.showSnackbar(contentView2, newChatActivity2, string2, newChatActivity2, newChatActivity2.getResources().getColor(R.color.failure));
            this.activity.isLoading = false;
            DashboardBinding dashboardBinding4 = (DashboardBinding) this.activity.binding;
            if (dashboardBinding4 != null && (progressBar = dashboardBinding4.progressBar) != null) {
                if (progressBar != null) {
                    ViewUtils.hide(progressBar);
                } else {
                    return;
                }
            } else {
                return;
            }
        } else {
            // All other codes read the error body and hand it to showErrorMessage, then reset the
            // loading state and progress bar just like the other branches.
            String errorBody2 = ResponseUtils.readErrorBody(response.errorBody(), "response.errorBody()!!.string()");
            View contentView3 = this.activity.findViewById(android.R.id.content);
            SnackbarHelper.INSTANCE.showErrorMessage(errorBody2, contentView3, this.activity);
            this.activity.isLoading = false;
            DashboardBinding dashboardBinding5 = (DashboardBinding) this.activity.binding;
            if (dashboardBinding5 != null && (progressBar = dashboardBinding5.progressBar) != null) {
                if (progressBar != null) {
                    ViewUtils.hide(progressBar);
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    }
}
