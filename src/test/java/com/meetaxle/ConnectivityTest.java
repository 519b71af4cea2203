/*
 * Simulates connectivity loss and return in Robolectric by rewriting the shadow
 * ConnectivityManager and broadcasting CONNECTIVITY_ACTION, so the app's receivers react as they
 * would on a device. The first test records a baseline of a bound service and a connected hub,
 * sends a message while offline, then checks the reconnect, the resend and the chat's status line.
 * It also checks that stopping the job removes its receiver. The second test makes the server fail
 * one hub request and collects uncaught exceptions from any thread, to prove the failure ends in a
 * toast rather than a crash.
 */
package com.meetaxle;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.test.core.app.ApplicationProvider;

import com.microsoft.signalr.HubConnectionState;
import com.ralvenia.models.MessageModel;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.utils.NetworkSchedulerService;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.databinding.DashboardBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Going offline unbinds the hub's service and the open chat shows its colleague offline; coming back online binds
 * it, the hub reconnects, the message written offline goes out and the colleague shows online again.
 */
public class ConnectivityTest extends ServerTestBase {

    /**
     * Both the default-network flag and the active NetworkInfo are set, so a check through either
     * API sees the same state.
     */
    private static void network(boolean connected) {
        Context context = ApplicationProvider.getApplicationContext();
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        shadowOf(manager).setDefaultNetworkActive(connected); // the app's own check asks for the active network
        // The detailed state is CONNECTED in both cases; only the State argument follows the flag,
        // so network(false) yields DISCONNECTED.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        // The shadow changes alone notify nobody; receivers registered for CONNECTIVITY_ACTION
        // react only to this broadcast.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Test
    public void offlineThenOnlineReconnectsHub() throws Exception {
        MainDashboardActivity dashboard = ChatHost.chatTab();
        // Marcus is a second hub client; his received log is what later proves the offline message
        // reached him.
        ChatHost.Peer marcus = new ChatHost.Peer(2, "ReceiveMessageNotify");
        NewChatActivity chat = ChatHost.tapRow(dashboard, dashboard.findViewById(R.id.rv_all_chat), "Marcus", NewChatActivity.class);
        DashboardBinding views = (DashboardBinding) chat.binding;
        AxleApplication app = AxleApplication.getInstance();
        // This baseline makes the later false and true checks measure a change rather than a
        // starting state.
        assertTrue(app.serviceBound);
        assertEquals(HubConnectionState.CONNECTED, app.hubConnection.getConnectionState());
        NetworkSchedulerService job = Robolectric.setupService(NetworkSchedulerService.class);
        // The job is started before the network changes; the check at the end shows its
        // connectivityReceiver is registered until onStopJob.
        assertTrue(job.onStartJob(null));

        network(false);
        AxleHost.settle(300);
        assertFalse(app.serviceBound);
        // The test stops the hub itself and blocks until it has stopped, so the later CONNECTED
        // check can only pass through a reconnect.
        app.hubConnection.stop().blockingAwait();
        assertEquals("Offline", views.errorText.getText().toString());
        // Written offline: it shows, not sent.
        views.searchEditText.setText("Back in five");
        views.contentLayout.performClick();
        AxleHost.settle(1000);
        // The message is found by its text; orElseThrow fails the test if it never entered the
        // chat's list.
        MessageModel waiting = chat.messages.stream().filter(m -> "Back in five".equals(m.getMessage())).findFirst().orElseThrow(AssertionError::new);
        assertEquals("not_sent", waiting.getStatus());

        network(true);
        // The long settle gives time for rebinding, the reconnect and the resend before anything
        // is checked.
        AxleHost.settle(11000);
        assertTrue(app.serviceBound);
        assertEquals(HubConnectionState.CONNECTED, app.hubConnection.getConnectionState());
        assertTrue(marcus.received.toString(), marcus.got("Back in five"));
        // The same object found while offline now reads "sent", so the resend updated that entry
        // in place.
        assertEquals("sent", waiting.getStatus());
        assertEquals("Online", views.errorText.getText().toString());
        // When the scheduler stops the job, its receiver goes.
        job.onStopJob(null);
        // Receivers are compared by reference against the job's own receiver, so other receivers
        // still registered do not matter.
        assertFalse(shadowOf(app).getRegisteredReceivers().stream().anyMatch(r -> r.broadcastReceiver == job.connectivityReceiver));
    }

    /** The hub fails the request for who is online: the app takes its failure branch (a toast naming the request) and goes on. */
    @Test
    public void failedHubRequestTakesItsFailureBranch() throws Exception {
        // The list is thread-safe because the handler may run on another thread while the test
        // reads it.
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        try {
            // The failure is armed before the dashboard opens, so the dashboard's own OnlineUsers
            // request is the one that fails.
            AxleHost.server.failNext("OnlineUsers");
            MainDashboardActivity dashboard = ChatHost.chatTab();
            AxleHost.settle(1000);
            assertTrue(ShadowToast.showedToast("OnlineUsers"));
            assertTrue(uncaught.toString(), uncaught.isEmpty());
            assertFalse(dashboard.isFinishing());
            assertEquals(HubConnectionState.CONNECTED, AxleApplication.getInstance().hubConnection.getConnectionState());
        } finally {
            // The previous handler is restored even when an assertion fails, so later tests keep
            // normal crash behaviour.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
