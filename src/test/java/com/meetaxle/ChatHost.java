package com.meetaxle;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.test.core.app.ApplicationProvider;

import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.TransportEnum;
import com.ralvenia.utils.SignalRService;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;

import org.robolectric.Robolectric;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.robolectric.Shadows.shadowOf;

/** What the staff chat tests share: Olivia on the dashboard with the hub up, and another user on the hub. */
final class ChatHost {
    private ChatHost() {
    }

    /**
     * Signs Olivia in and opens the dashboard; the network's broadcast, which a device delivers on
     * registration, then binds the hub service (which Robolectric does not create on bind).
     */
    static MainDashboardActivity dashboard() throws Exception {
        AxleHost.signIn("olivia@brightsmiles.test", "Axle#2024");
        Application app = bindHubService();
        MainDashboardActivity dashboard = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AxleHost.settle(3000);
        return dashboard;
    }

    /** Lets the app bind the hub service, as the host does; Robolectric creates no service on bind. */
    static Application bindHubService() {
        Application app = ApplicationProvider.getApplicationContext();
        SignalRService service = Robolectric.setupService(SignalRService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SignalRService.class), service.onBind(new Intent()));
        return app;
    }

    /** The first column of the first row that the app's local database answers to the query, or null. */
    static String stored(String sql) {
        try (android.database.Cursor c = com.ralvenia.utils.AxleApplication.getInstance().getDb().getOpenHelper().getReadableDatabase().query(sql)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** Another user connected to the hub, keeping the payloads of the notifications named. */
    static final class Peer {
        final HubConnection hub;
        final List<String> received = new CopyOnWriteArrayList<>();

        Peer(int loginId, String... notifications) {
            hub = HubConnectionBuilder.create(AxleHost.server.baseUrl() + "chatconnection?LoginId=" + loginId).shouldSkipNegotiate(true).withTransport(TransportEnum.WEBSOCKETS).build();
            for (String name : notifications) hub.on(name, m -> received.add(name + " " + m), String.class);
            hub.start().blockingAwait();
        }

        boolean got(String text) {
            return received.stream().anyMatch(m -> m.contains(text));
        }
    }
}
