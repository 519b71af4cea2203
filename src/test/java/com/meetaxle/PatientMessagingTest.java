package com.meetaxle;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.assigntask.AssignTaskFragment;
import app.chat.conversation.PatientConversationFragment;
import app.chat.popup.MessageOptionsSheet;
import app.chat.popup.PatientDetailSheet;

import com.ralvenia.models.PatientsList;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.filters.MessageTypeFilterActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.filters.PracticeFilterActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchPatientChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import static org.junit.Assert.assertTrue;

/** Job 19: patient conversations; a message sent, a task assigned and completed and the chat archived reach the server. */
public class PatientMessagingTest extends ServerTestBase {

    private static Fragment shown(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static String chats(String filterType) throws Exception {
        return AxleHost.api("Message/GetActiveMessagingUsers", "{\"filterType\":\"" + filterType + "\"}").toString();
    }

    /** Picks an option of the chat's options sheet. */
    private static void option(FragmentActivity chat, int id) throws InterruptedException {
        chat.findViewById(R.id.action_options).performClick();
        AxleHost.settle(500);
        shown(chat, MessageOptionsSheet.class).requireView().findViewById(id).performClick();
        AxleHost.settle(2000);
    }

    @Test
    public void openPatientChatSendAndAssign() throws Exception {
        MainDashboardActivity dashboard = ChatHost.dashboard();
        dashboard.replaceFragment(new PatientConversationFragment(), "patients");
        AxleHost.settle(2000);
        dashboard.findViewById(R.id.et_search).performClick();
        AxleHost.next(dashboard, SearchPatientChatActivity.class);
        AxleHost.row((RecyclerView) dashboard.findViewById(R.id.rv_all_chat), 0).performClick();
        PatientChatActivity chat = AxleHost.next(dashboard, PatientChatActivity.class);
        AxleHost.settle(1500);
        String patNum = ((PatientsList) chat.getIntent().getSerializableExtra("patientData")).getPatNum();
        ((EditText) chat.findViewById(R.id.et_message_view)).setText("See you at 3pm");
        chat.findViewById(R.id.cl_send).performClick();
        AxleHost.settle(2000);
        assertTrue(AxleHost.api("Message/GetUserChatHistory", "{\"patNum\":\"" + patNum + "\"}").toString().contains("See you at 3pm"));

        chat.findViewById(R.id.iv_image_ab).performClick();
        AxleHost.settle(1500);
        shown(chat, PatientDetailSheet.class);
        chat.findViewById(R.id.action_options).performClick();
        AxleHost.settle(500);
        shown(chat, MessageOptionsSheet.class).requireView().findViewById(R.id.cl_assign_message).performClick();
        AxleHost.settle(1500);
        View assign = shown(chat, AssignTaskFragment.class).requireView();
        assign.findViewById(R.id.cl_assign_user).performClick();
        ((EditText) assign.findViewById(R.id.et_assign_search)).setText("a");
        AxleHost.settle(300);
        AxleHost.row((RecyclerView) assign.findViewById(R.id.rv_assign_users), 0).performClick();
        ((EditText) assign.findViewById(R.id.et_assign_description)).setText("Call back about the bill");
        assign.findViewById(R.id.btn_assign_task).performClick();
        AxleHost.settle(2000);
        assertTrue(chats("allTask").contains("\"patNum\":\"" + patNum + "\""));

        option(chat, R.id.cl_complete_task);
        assertTrue(chats("completedTask").contains("\"patNum\":\"" + patNum + "\""));
        option(chat, R.id.cl_archive_message);
        assertTrue(chats("archive").contains("\"patNum\":\"" + patNum + "\""));

        Robolectric.buildActivity(ComposePatientChatActivity.class).setup();
        Robolectric.buildActivity(MessageTypeFilterActivity.class, new Intent().putExtra("filterMessageTypeList",
                new ArrayList<>(PatientConversationFragment.messageTypes))).setup();
        Robolectric.buildActivity(PracticeFilterActivity.class, new Intent().putExtra("filterPracticeList",
                new ArrayList<>(PatientConversationFragment.practices))).setup();
    }
}
