package com.meetaxle;

import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.ralvenia.models.MemberData;
import com.ralvenia.models.UserAndChatData;
import com.ralvenia.views.homeDashboard.home.views.chat.AddMembersActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.ComposeChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

import app.bottomsheet3.BottomSheetAlertDialog;
import app.bottomsheet3.GroupDetailsDialog;
import app.databinding.AddMembersBinding;

import static org.junit.Assert.assertTrue;

/** Job 17: a group written to two colleagues is created on the server; its details mute it and open adding members; adding and leaving tell them. */
public class GroupsTest extends ServerTestBase {

    @Test
    public void createThenLeaveGroup() throws Exception {
        ChatHost.dashboard();
        ChatHost.Peer marcus = new ChatHost.Peer(2, "CreateGroupNotify", "LeaveGroupNotify", "MembersAddedNotify");
        ArrayList<MemberData> members = new ArrayList<>(Arrays.asList(new MemberData(2, 0, "Marcus", "Lee", null, null, null, null, null),
                new MemberData(3, 0, "Priya", "Shah", null, null, null, null, null)));
        ComposeChatActivity compose = Robolectric.buildActivity(ComposeChatActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ComposeChatActivity.class).putExtra("memberList", members)).setup().get();
        compose.binding.messageInput.setText("Welcome");
        compose.binding.sendButton.performClick();
        AxleHost.settle(2000);
        assertTrue(marcus.received.toString(), marcus.got("\"groupId\":2"));
        NewChatActivity chat = AxleHost.next(compose, NewChatActivity.class);

        GroupDetailsDialog details = new GroupDetailsDialog();
        Bundle args = new Bundle();
        args.putString("userName", "Group");
        args.putString("groupName", "Group");
        args.putInt("groupId", 2);
        args.putSerializable("messageList", new ArrayList<>());
        args.putSerializable("memberList", members);
        details.setArguments(args);
        details.show(chat.getSupportFragmentManager(), "details");
        AxleHost.settle(500);
        details.binding.muteSwitch.performClick();
        AxleHost.settle(1500);
        boolean muted = false;
        for (com.google.gson.JsonElement row : AxleHost.api("Chat/GetAllUsersLists", "{}").getAsJsonObject().getAsJsonArray("userList"))
            muted |= row.getAsJsonObject().get("groupId").getAsInt() == 2 && row.getAsJsonObject().get("isMute").getAsBoolean();
        assertTrue(muted);
        details.binding.actionButton.performClick();
        AxleHost.settle(500);
        AxleHost.next(chat, AddMembersActivity.class);

        // Tom added from the add-members screen; Marcus is told.
        AddMembersActivity add = Robolectric.buildActivity(AddMembersActivity.class, new Intent(ApplicationProvider.getApplicationContext(), AddMembersActivity.class)
                .putExtra("groupId", 2).putExtra("members", new ArrayList<>(Arrays.asList(new com.google.gson.Gson().fromJson("{\"loginId\":4,\"firstName\":\"Tom\",\"lastName\":\"Becker\"}", UserAndChatData.class))))).setup().get();
        AxleHost.checkbox(AxleHost.laidOut(((AddMembersBinding) add.binding).cvTag.suggestionList)).performClick();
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
}
