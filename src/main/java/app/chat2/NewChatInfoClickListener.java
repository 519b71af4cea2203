/*
 * Action 0 builds a details sheet from NewChatActivity's state. Group chats get a
 * GroupDetailsDialog fed with groupName, memberList, groupId and the messages list. One-to-one
 * chats get a UserDetailsSheet fed with the displayed name, userImage, profileColor, recipientId
 * and messages. Arguments travel in a Bundle, with the lists stored through putSerializable, and
 * the sheet is shown on the activity's support fragment manager.
 */
package app.chat2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.bottomsheet3.GroupDetailsDialog;
import app.bottomsheet3.UserDetailsSheet;
import app.databinding.DashboardBinding;
import com.ralvenia.models.MemberData;
import com.ralvenia.models.MessageModel;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;

import java.util.ArrayList;

/**
 * Action 0 opens the group or user details sheet, and every other value runs activity.getOnBackPressedDispatcher().onBackPressed().
 */
public final class NewChatInfoClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it picks the same branch on every click.
     */
    public final int action;
    public final NewChatActivity activity;

    public NewChatInfoClickListener(int action, NewChatActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
            TextView textView;
            CharSequence charSequence;
            switch (action) {
                case 0:
                    {
                        NewChatActivity instance = NewChatActivity.instance;
                        NewChatActivity newChatActivity = activity;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newChatActivity, "this$0");
                        // isGroupChat alone decides which kind of sheet opens.
                        boolean isGroupChat = newChatActivity.isGroupChat;
                        ArrayList<MessageModel> arrayList = newChatActivity.messages;
                        if (isGroupChat) {
                            int defaultFlag = GroupDetailsDialog.DEFAULT_VALUE;
                            String str = newChatActivity.groupName;
                            ArrayList<MemberData> arrayList2 = newChatActivity.memberList;
                            int i = newChatActivity.groupId;
                            // A null userName, messageList or memberList makes these checks throw
                            // before the dialog is created.
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "userName");
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "messageList");
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList2, "memberList");
                            GroupDetailsDialog groupDetailsDialog = new GroupDetailsDialog();
                            Bundle bundle = new Bundle();
                            // groupName is stored under both the userName key and the groupName
                            // key.
                            bundle.putString("userName", str);
                            bundle.putSerializable("messageList", arrayList);
                            bundle.putSerializable("memberList", arrayList2);
                            bundle.putInt("groupId", i);
                            bundle.putString("groupName", str);
                            groupDetailsDialog.setArguments(bundle);
                            // Only the group dialog gets a listener, a ChatSyncCallback bound to this
                            // activity.
                            groupDetailsDialog.listener = new ChatSyncCallback(newChatActivity);
                            groupDetailsDialog.show(newChatActivity.getSupportFragmentManager(), groupDetailsDialog.getTag());
                        } else {
                            int DEFAULT_FLAG = UserDetailsSheet.DEFAULT_FLAG;
                            // In one-to-one mode the name is read from the emptyText view; with no
                            // binding or no view, String.valueOf(null) passes the text "null".
                            DashboardBinding dashboardBinding = (DashboardBinding) newChatActivity.binding;
                            if (dashboardBinding == null || (textView = dashboardBinding.emptyText) == null) {
                                charSequence = null;
                            } else {
                                charSequence = textView.getText();
                            }
                            String userName = String.valueOf(charSequence);
                            String userImage = newChatActivity.userImage;
                            String profileColor = newChatActivity.profileColor;
                            int i2 = newChatActivity.recipientId;
                            // A null userImage or profileColor throws here, before any sheet is
                            // created.
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userImage, "userImage");
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileColor, "profileColor");
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "messageList");
                            UserDetailsSheet userDetailsSheet = new UserDetailsSheet();
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("userName", userName);
                            bundle2.putString("userImage", userImage);
                            bundle2.putString("profileColor", profileColor);
                            bundle2.putInt("recipientId", i2);
                            bundle2.putSerializable("messageList", arrayList);
                            userDetailsSheet.setArguments(bundle2);
                            userDetailsSheet.show(newChatActivity.getSupportFragmentManager(), userDetailsSheet.getTag());
                        }
                        break;
                    }
                default:
                    {
                        NewChatActivity instance2 = NewChatActivity.instance;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                        // Goes through the dispatcher, so an enabled back callback registered on
                        // the activity handles the press first; otherwise the default back action
                        // runs.
                        activity.getOnBackPressedDispatcher().onBackPressed();
                    }
            }
    }
}
