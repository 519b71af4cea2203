package com.meetaxle;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.assigntask.AssignTaskFragment;
import app.bottomsheet.ChatFilterBottomSheetDialog;
import app.chat.conversation.PatientConversationFragment;
import app.chat.popup.MessageOptionsSheet;
import app.chat.popup.PatientChatPopUpDialog;
import app.chat.popup.PatientDetailSheet;
import app.chat4.ChatTypeBottomSheet;
import ui.conversation.ConversationFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvenia.models.PatientsList;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.filters.MessageTypeFilterActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.filters.PracticeFilterActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchPatientChatActivity;
import com.ralvenia.views.homeDashboard.patient.view.commlog.view.CommlogActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Patient conversations, reached from the chat tab's type sheet; a message sent shows in the chat, a
 * task assigned (refused without a member) shows under the drawer's All Tasks and is completed, one assigned
 * from a row's long press leaves My Tasks at once when completed from there, a long-pressed row is archived
 * into the drawer's Archived, and a composed message shows in its chat; the filters narrow
 * the list.
 */
public class PatientMessagingTest extends ServerTestBase {

    private static Fragment shown(FragmentActivity activity, Class<?> type) {
        Fragment found = find(activity.getSupportFragmentManager(), type);
        if (found == null) throw new AssertionError(type.getSimpleName() + " not shown");
        return found;
    }

    /** The fragment of the type among those of the manager or of the fragments inside them, or null. */
    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            Fragment found = type.isInstance(f) ? f : find(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    /** On the assign task screen: picks the first member the search finds, then taps Assign. */
    private static void assignTo(View assign, String search) throws InterruptedException {
        assign.findViewById(R.id.cl_assign_user).performClick();
        ((EditText) assign.findViewById(R.id.et_assign_search)).setText(search);
        AxleHost.settle(300);
        AxleHost.row((RecyclerView) assign.findViewById(R.id.rv_assign_users), 0).performClick();
        assign.findViewById(R.id.btn_assign_task).performClick();
        AxleHost.settle(2000);
    }

    private static String chats(String filterType) throws Exception {
        return AxleHost.api("Message/GetActiveMessagingUsers", "{\"filterType\":\"" + filterType + "\"}").toString();
    }

    /**
     * Opens the chat tab and picks Patient on the sheet its heading opens; returns the chat tab (its
     * heading and compose icon are the binding's: the list inside it has views of the same ids).
     */
    private static ConversationFragment patientChats(MainDashboardActivity dashboard) throws InterruptedException {
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavigation)).setSelectedItemId(MainDashboardActivity.TAB_CHAT);
        AxleHost.settle(1000);
        ConversationFragment tab = (ConversationFragment) shown(dashboard, ConversationFragment.class);
        tab.binding.labelText.performClick();
        AxleHost.settle(500);
        shown(dashboard, ChatTypeBottomSheet.class).requireView().findViewById(R.id.rb_patient).performClick();
        AxleHost.settle(2000);
        return tab;
    }

    /** Ticks the rows of the filter screen the sheet opened and applies; the sheet gets its answer. */
    private static void pick(Activity host, Class<? extends Activity> type, int... rows) throws InterruptedException {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        Activity screen = Robolectric.buildActivity(type, started.intent).setup().get();
        for (int row : rows) AxleHost.checkbox(AxleHost.row((RecyclerView) screen.findViewById(R.id.rv_practices), row)).performClick();
        screen.findViewById(R.id.btn_apply_filter).performClick();
        shadowOf(host).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AxleHost.settle(500);
    }

    /** The chat's options sheet, opened from its options icon. */
    private static View options(FragmentActivity chat) throws InterruptedException {
        chat.findViewById(R.id.action_options).performClick();
        AxleHost.settle(500);
        return shown(chat, MessageOptionsSheet.class).requireView();
    }

    /** Opens the drawer from the chat tab's heading and taps its tab; returns the list's rows as text. */
    private static String drawerTab(MainDashboardActivity dashboard, ConversationFragment tab, int id) throws InterruptedException {
        tab.binding.containerLayout.performClick();
        dashboard.findViewById(id).performClick();
        AxleHost.settle(2000);
        return AxleHost.allText(AxleHost.laidOut((View) shown(dashboard, PatientConversationFragment.class).requireView().findViewById(R.id.rv_all_chat)));
    }

    @Test
    public void openPatientChatSendAndAssign() throws Exception {
        MainDashboardActivity dashboard = ChatHost.dashboard();
        ConversationFragment tab = patientChats(dashboard);
        View patients = shown(dashboard, PatientConversationFragment.class).requireView();
        RecyclerView list = patients.findViewById(R.id.rv_all_chat);
        patients.findViewById(R.id.et_search).performClick();
        AxleHost.next(dashboard, SearchPatientChatActivity.class);
        AxleHost.row(list, 0).performClick();
        PatientChatActivity chat = AxleHost.next(dashboard, PatientChatActivity.class);
        AxleHost.settle(1500);
        PatientsList patient = (PatientsList) chat.getIntent().getSerializableExtra("patientData");
        String patNum = patient.getPatNum(), name = patient.getPatient();
        EditText box = chat.findViewById(R.id.et_message_view);
        box.setText("See you at 3pm");
        chat.findViewById(R.id.cl_send).performClick();
        AxleHost.settle(2000);
        assertTrue(AxleHost.allText(AxleHost.laidOut((View) chat.findViewById(R.id.recyclerViewChat))).contains("See you at 3pm"));
        assertEquals("", box.getText().toString());
        assertTrue(AxleHost.api("Message/GetUserChatHistory", "{\"patNum\":\"" + patNum + "\"}").toString().contains("See you at 3pm"));

        chat.findViewById(R.id.iv_image_ab).performClick();
        AxleHost.settle(1500);
        View details = shown(chat, PatientDetailSheet.class).requireView();
        details.findViewById(R.id.tv_view_all).performClick();
        AxleHost.next(chat, CommlogActivity.class);
        // A conversation without a task offers Assign, not Complete.
        View sheet = options(chat);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.cl_assign_message).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.cl_complete_task).getVisibility());
        sheet.findViewById(R.id.cl_assign_message).performClick();
        AxleHost.settle(1500);
        View assign = shown(chat, AssignTaskFragment.class).requireView();
        ((EditText) assign.findViewById(R.id.et_assign_description)).setText("Call back about the bill");
        assign.findViewById(R.id.btn_assign_task).performClick();
        assertEquals(chat.getString(R.string.something_went_wrong), AxleHost.snackbar(chat));
        assignTo(assign, "a");
        assertTrue(chat.isFinishing());
        assertTrue(chats("allTask").contains("\"patNum\":\"" + patNum + "\""));

        // The drawer's All Tasks lists the open task; its Inbox goes back to the patient chats.
        String tasks = drawerTab(dashboard, tab, R.id.allTaskTab);
        assertTrue(tasks, tasks.contains(name) && tasks.contains("Call back about the bill"));
        assertEquals(1, list.getAdapter().getItemCount());
        String inbox = drawerTab(dashboard, tab, R.id.inboxTab);
        assertTrue(inbox, inbox.contains(name) && !inbox.contains("Priya"));
        assertEquals(3, list.getAdapter().getItemCount());

        // The assigned task offers Complete.
        chat = ChatHost.tapRow(dashboard, list, name, PatientChatActivity.class);
        AxleHost.settle(1500);
        sheet = options(chat);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.cl_complete_task).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.cl_assign_message).getVisibility());
        sheet.findViewById(R.id.cl_complete_task).performClick();
        AxleHost.settle(2000);
        assertTrue(chats("completedTask").contains("\"patNum\":\"" + patNum + "\""));

        // The long press assigns her a task again; in My Tasks its Complete takes the row off at once.
        AxleHost.row(list, name).performLongClick();
        AxleHost.settle(500);
        shown(dashboard, PatientChatPopUpDialog.class).requireView().findViewById(R.id.optionAssign).performClick();
        AxleHost.settle(1500);
        assign = shown(dashboard, AssignTaskFragment.class).requireView();
        ((EditText) assign.findViewById(R.id.et_assign_description)).setText("Send the x-rays");
        assignTo(assign, "olivia");
        String mine = drawerTab(dashboard, tab, R.id.myTaskTab);
        assertTrue(mine, mine.contains(name));
        AxleHost.row(list, name).performLongClick();
        AxleHost.settle(500);
        shown(dashboard, PatientChatPopUpDialog.class).requireView().findViewById(R.id.optionComplete).performClick();
        AxleHost.settle(2000);
        assertEquals(0, list.getAdapter().getItemCount());
        drawerTab(dashboard, tab, R.id.inboxTab);

        // A long press on the inbox row opens its actions; Archive moves it to Archived.
        AxleHost.row(list, name).performLongClick();
        AxleHost.settle(500);
        shown(dashboard, PatientChatPopUpDialog.class).requireView().findViewById(R.id.optionArchive).performClick();
        AxleHost.settle(2000);
        assertTrue(chats("archive").contains("\"patNum\":\"" + patNum + "\""));
        assertEquals(2, list.getAdapter().getItemCount());
        String archived = drawerTab(dashboard, tab, R.id.archivedTab);
        assertTrue(archived, archived.contains(name));

        tab.binding.extraView.performClick();
        ComposePatientChatActivity compose = AxleHost.next(dashboard, ComposePatientChatActivity.class);
        ((EditText) compose.findViewById(R.id.etSearch)).setText("ava");
        AxleHost.settle(2000);
        AxleHost.row((RecyclerView) compose.findViewById(R.id.rv_all_users), 0).performClick();
        ((EditText) compose.findViewById(R.id.et_message_view)).setText("Your crown is ready");
        compose.findViewById(R.id.cl_send).performClick();
        chat = AxleHost.next(compose, PatientChatActivity.class);
        AxleHost.settle(3000);
        assertTrue(AxleHost.allText(AxleHost.laidOut((View) chat.findViewById(R.id.recyclerViewChat))).contains("Your crown is ready"));
        assertTrue(AxleHost.api("Message/GetUserChatHistory", "{\"patNum\":\"3001\"}").toString().contains("Your crown is ready"));
    }

    @Test
    public void filtersNarrowTheList() throws Exception {
        MainDashboardActivity dashboard = ChatHost.dashboard();
        patientChats(dashboard);
        View patients = shown(dashboard, PatientConversationFragment.class).requireView();
        RecyclerView list = patients.findViewById(R.id.rv_all_chat);
        assertEquals(3, list.getAdapter().getItemCount());
        patients.findViewById(R.id.iv_filter).performClick();
        AxleHost.settle(500);
        View filter = shown(dashboard, ChatFilterBottomSheetDialog.class).requireView();
        // Unread in place of the inbox (one chat, Houston's), and San Diego and Sacramento only.
        filter.findViewById(R.id.rb_message_type).performClick();
        pick(dashboard, MessageTypeFilterActivity.class, 0, 1);
        filter.findViewById(R.id.rb_practices).performClick();
        pick(dashboard, PracticeFilterActivity.class, 0, 1);
        filter.findViewById(R.id.btn_apply_filter).performClick();
        AxleHost.settle(2000);
        assertEquals(0, list.getAdapter().getItemCount());

        // Marcus (Austin and Houston) signs in on the same device: Olivia's practices leave his chats alone.
        AxleHost.signIn("marcus@brightsmiles.test", "Molar#77");
        MainDashboardActivity his = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        AxleHost.settle(2000);
        patientChats(his);
        assertEquals(2, ((RecyclerView) shown(his, PatientConversationFragment.class).requireView().findViewById(R.id.rv_all_chat)).getAdapter().getItemCount());
    }
}
