package com.meetaxle;

import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.AddMembersActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.ComposeChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.SearchUserActivity;

import org.junit.Test;

import app.bottomsheet3.BottomSheetAlertDialog;
import app.bottomsheet3.GroupDetailsDialog;
import app.bottomsheet3.UserDetailsSheet;
import app.databinding.AddMembersBinding;
import app.databinding.DashboardBinding;
import app.databinding.SearchUserBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 17: a group written to two colleagues is created on the server and shows its members; its details mute it and add a favourite; leaving tells them; a colleague found by search shows their sheet. */
public class GroupsTest extends ServerTestBase {

    @Test
    public void createThenLeaveGroup() throws Exception {
        MainDashboardActivity dashboard = ChatHost.chatTab();
        ChatHost.Peer marcus = new ChatHost.Peer(2, "CreateGroupNotify", "LeaveGroupNotify", "MembersAddedNotify");
        // Priya, the newest chat, made a favourite from her row's menu: adding members offers favourites.
        ConversationsTest.choose(dashboard, dashboard.findViewById(R.id.rv_all_chat), R.id.view_favorite);

        dashboard.findViewById(R.id.iv_compose).performClick();
        ComposeChatActivity compose = AxleHost.next(dashboard, ComposeChatActivity.class);
        tick(compose.binding.recipients.suggestionList, "Marcus Lee");
        tick(compose.binding.recipients.suggestionList, "Tom Becker");
        compose.binding.messageInput.setText("Welcome");
        compose.binding.sendButton.performClick();
        AxleHost.settle(2000);
        assertTrue(marcus.received.toString(), marcus.got("\"groupId\":2"));
        NewChatActivity chat = AxleHost.next(compose, NewChatActivity.class);
        AxleHost.settle(1000);
        DashboardBinding views = (DashboardBinding) chat.binding;
        assertEquals("3 Members", views.errorText.getText().toString());
        assertTrue(views.iconSecond.isShown());

        views.dividerBottom.performClick();
        AxleHost.settle(1000);
        GroupDetailsDialog details = chat.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GroupDetailsDialog)
                .map(f -> (GroupDetailsDialog) f).findFirst().get();
        String members = AxleHost.allText(AxleHost.laidOut(details.binding.rvAllUsersList));
        assertTrue(members, members.contains("Marcus Lee") && members.contains("Tom Becker"));
        details.binding.muteSwitch.performClick();
        AxleHost.settle(1500);
        boolean muted = false;
        for (com.google.gson.JsonElement row : AxleHost.api("Chat/GetAllUsersLists", "{}").getAsJsonObject().getAsJsonArray("userList"))
            muted |= row.getAsJsonObject().get("groupId").getAsInt() == 2 && row.getAsJsonObject().get("isMute").getAsBoolean();
        assertTrue(muted);

        // Priya added from the add-members screen; Marcus is told.
        details.binding.actionButton.performClick();
        AxleHost.settle(500);
        AddMembersActivity add = AxleHost.next(chat, AddMembersActivity.class);
        tick(((AddMembersBinding) add.binding).cvTag.suggestionList, "Priya");
        ((AddMembersBinding) add.binding).actionAdd.performClick();
        AxleHost.settle(2000);
        assertTrue(marcus.received.toString(), marcus.got("MembersAddedNotify"));
        details.binding.clLeave.performClick();
        AxleHost.settle(500);
        chat.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BottomSheetAlertDialog)
                .map(f -> (BottomSheetAlertDialog) f).findFirst().get().confirmListener.onConfirm();
        AxleHost.settle(2000);
        assertTrue(marcus.received.toString(), marcus.got("LeaveGroupNotify"));
    }

    @Test
    public void searchFindsAColleagueAndTheirSheet() throws Exception {
        MainDashboardActivity dashboard = ChatHost.chatTab();
        dashboard.findViewById(R.id.et_search).performClick();
        SearchUserActivity search = AxleHost.next(dashboard, SearchUserActivity.class);
        NewChatActivity chat = ChatHost.tapRow(search, ((SearchUserBinding) search.binding).usersList, "Tom Becker", NewChatActivity.class);
        ((DashboardBinding) chat.binding).dividerBottom.performClick();
        AxleHost.settle(1000);
        UserDetailsSheet sheet = chat.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UserDetailsSheet)
                .map(f -> (UserDetailsSheet) f).findFirst().get();
        assertEquals("Tom Becker", sheet.binding.tvName.getText().toString());
    }

    /** Ticks the user that the suggestion list shows by that name. */
    private static void tick(ListView list, String name) throws Exception {
        AxleHost.laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++)
            if (AxleHost.allText(list.getChildAt(i)).contains(name)) {
                AxleHost.checkbox(list.getChildAt(i)).performClick();
                AxleHost.settle(200);
                return;
            }
        throw new AssertionError("no suggestion shows " + name + ": " + AxleHost.allText(list));
    }
}
