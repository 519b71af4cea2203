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
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.robolectric.Shadows.shadowOf;

/** What the staff chat tests share: Olivia on the dashboard with the hub up, and another user on the hub. */
final class ChatHost {
    /** The dashboard that dashboard() opened, to pause and resume it as the host does when a screen over it closes. */
    static ActivityController<MainDashboardActivity> screen;

    private ChatHost() {
    }

    /**
     * Signs Olivia in and opens the dashboard; the network's broadcast, which a device delivers on
     * registration, then binds the hub service (which Robolectric does not create on bind).
     */
    static MainDashboardActivity dashboard() throws Exception {
        AxleHost.signIn("olivia@brightsmiles.test", "Axle#2024");
        Application app = bindHubService();
        screen = Robolectric.buildActivity(MainDashboardActivity.class).setup();
        MainDashboardActivity dashboard = screen.get();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AxleHost.settle(3000);
        // Should that first connection fail, the service's timer tries again every 10 s: the user waits for the hub.
        com.ralvenia.utils.AxleApplication axle = com.ralvenia.utils.AxleApplication.getInstance();
        for (int i = 0; i < 30 && (axle.hubConnection == null || axle.hubConnection.getConnectionState() != com.microsoft.signalr.HubConnectionState.CONNECTED); i++)
            AxleHost.settle(1000);
        return dashboard;
    }

    /** Opens the dashboard's chat tab and lets its list load. */
    static MainDashboardActivity chatTab() throws Exception {
        MainDashboardActivity dashboard = dashboard();
        while (shadowOf(dashboard).getNextStartedActivity() != null) ; // the sign-in's screens
        ((com.google.android.material.bottomnavigation.BottomNavigationView) dashboard.findViewById(R.id.bottomNavigation)).setSelectedItemId(MainDashboardActivity.TAB_CHAT);
        AxleHost.settle(3000);
        return dashboard;
    }

    /** Taps the row of the list that shows the text; returns the screen the tap opens. */
    static <T extends android.app.Activity> T tapRow(android.app.Activity from, androidx.recyclerview.widget.RecyclerView list, String text, Class<T> screen) throws Exception {
        AxleHost.row(list, text).performClick();
        AxleHost.settle(1000);
        return AxleHost.next(from, screen);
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
