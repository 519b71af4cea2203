package com.meetaxle;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.test.core.app.ApplicationProvider;

import com.microsoft.signalr.HubConnectionState;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.utils.NetworkSchedulerService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 24: going offline unbinds the hub's service; coming back online binds it and the hub reconnects. */
public class ConnectivityTest extends ServerTestBase {

    private static void network(boolean connected) {
        Context context = ApplicationProvider.getApplicationContext();
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Test
    public void offlineThenOnlineReconnectsHub() throws Exception {
        ChatHost.dashboard();
        AxleApplication app = AxleApplication.getInstance();
        assertTrue(app.serviceBound);
        assertEquals(HubConnectionState.CONNECTED, app.hubConnection.getConnectionState());
        assertTrue(Robolectric.setupService(NetworkSchedulerService.class).onStartJob(null));

        network(false);
        AxleHost.settle(300);
        assertFalse(app.serviceBound);
        app.hubConnection.stop().blockingAwait();

        network(true);
        AxleHost.settle(11000);
        assertTrue(app.serviceBound);
        assertEquals(HubConnectionState.CONNECTED, app.hubConnection.getConnectionState());
    }
}
