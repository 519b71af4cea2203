package com.meetaxle;

import android.widget.ListView;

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
import static org.robolectric.Shadows.shadowOf;

/** A group written to two colleagues is created on the server and shows its members; its details mute it and add a favourite; leaving tells them; a colleague found by search shows their sheet. */
public class GroupsTest extends ServerTestBase {

    @Test
    public void createThenLeaveGroup() throws Exception {
        MainDashboardActivity dashboard = ChatHost.chatTab();
        // The Front Desk row's avatars carry its members' initials (Marcus, Priya, then the user).
        String frontDesk = AxleHost.allText(AxleHost.row(dashboard.findViewById(R.id.rv_all_chat), "Front Desk"));
        assertTrue(frontDesk, frontDesk.contains("ML") && frontDesk.contains("PS"));
        ChatHost.Peer marcus = new ChatHost.Peer(2, "CreateGroupNotify", "LeaveGroupNotify");
        NewChatActivity chat = startGroup(dashboard);
        assertTrue(marcus.received.toString(), marcus.got("\"groupId\":2"));
        DashboardBinding views = (DashboardBinding) chat.binding;
        assertEquals("3 Members", views.errorText.getText().toString());
        assertTrue(views.iconSecond.isShown());

        GroupDetailsDialog details = details(chat);
        String members = details.memberList.stream().map(m -> m.getFirstName() + " " + m.getLastName()).collect(java.util.stream.Collectors.joining(", "));
        assertTrue(members, members.contains("Marcus Lee") && members.contains("Tom Becker"));
        details.binding.muteSwitch.performClick();
        AxleHost.settle(2000);
        boolean muted = false;
        for (com.google.gson.JsonElement row : AxleHost.api("Chat/GetAllUsersLists", "{}").getAsJsonObject().getAsJsonArray("userList"))
            muted |= row.getAsJsonObject().get("groupId").getAsInt() == 2 && row.getAsJsonObject().get("isMute").getAsBoolean();
        assertTrue(muted);
        details.binding.clLeave.performClick();
        AxleHost.settle(500);
        chat.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BottomSheetAlertDialog)
                .map(f -> (BottomSheetAlertDialog) f).findFirst().get().confirmListener.onConfirm();
        AxleHost.settle(2000);
        assertTrue(marcus.received.toString(), marcus.got("LeaveGroupNotify"));
    }

    /** Adding members offers the user's favourites (stored by the local database as the row menu sets them). */
    @Test
    public void addsAFavouriteToTheGroup() throws Exception {
        MainDashboardActivity dashboard = ChatHost.chatTab();
        ChatHost.Peer marcus = new ChatHost.Peer(2, "MembersAddedNotify");
        // Priya, the newest chat, made a favourite from her row's menu.
        AxleHost.row(dashboard.findViewById(R.id.rv_all_chat), 0).performLongClick();
        AxleHost.settle(1000);
        dashboard.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof app.chat2.ChatRowPopUp).findFirst().get()
                .requireView().findViewById(R.id.view_favorite).performClick();
        AxleHost.settle(2000);
        NewChatActivity chat = startGroup(dashboard);
        details(chat).binding.actionButton.performClick();
        AxleHost.settle(1000);
        AddMembersActivity add = AxleHost.next(chat, AddMembersActivity.class);
        tick(((AddMembersBinding) add.binding).cvTag.suggestionList, "Priya Shah");
        ((AddMembersBinding) add.binding).actionAdd.performClick();
        AxleHost.settle(2000);
        assertTrue(marcus.received.toString(), marcus.got("MembersAddedNotify"));
        // The host hands the added members' result back to the details sheet: the header counts them.
        shadowOf(chat).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        AxleHost.settle(1000);
        assertEquals("4 Members", ((DashboardBinding) chat.binding).errorText.getText().toString());
    }

    /** Writes "Welcome" to Marcus and Tom from the chat tab's compose icon; returns the group chat it opens. */
    private static NewChatActivity startGroup(MainDashboardActivity dashboard) throws Exception {
        // The chat tab's own compose icon (the staff list inside it inflates the same header).
        dashboard.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ui.conversation.ConversationFragment)
                .map(f -> ((ui.conversation.ConversationFragment) f).binding.extraView).findFirst().get().performClick();
        ComposeChatActivity compose = AxleHost.next(dashboard, ComposeChatActivity.class);
        tick(compose.binding.recipients.suggestionList, "Marcus Lee");
        tick(compose.binding.recipients.suggestionList, "Tom Becker");
        compose.binding.messageInput.setText("Welcome");
        compose.binding.sendButton.performClick();
        AxleHost.settle(3000);
        NewChatActivity chat = AxleHost.next(compose, NewChatActivity.class);
        AxleHost.settle(1500);
        return chat;
    }

    /** The group's details, opened by a tap on the chat's header. */
    private static GroupDetailsDialog details(NewChatActivity chat) throws Exception {
        ((DashboardBinding) chat.binding).dividerBottom.performClick();
        AxleHost.settle(2000);
        return chat.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GroupDetailsDialog)
                .map(f -> (GroupDetailsDialog) f).findFirst().get();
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
