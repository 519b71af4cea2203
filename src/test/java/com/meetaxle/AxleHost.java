package com.meetaxle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import com.meetaxle.server.AxleServer;
import com.ralvenia.views.login.view.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the server stand-in, the host's part that Robolectric leaves out (the
 * manifest's androidx.startup provider, a connected network), waiting for the app's background
 * work, and signing in through the app's own sign-in screen.
 */
public final class AxleHost {
    public static AxleServer server;

    private AxleHost() {
    }

    public static void start() throws Exception {
        server = new AxleServer();
        server.start();
        // The device trusts the server's certificate: the documents' files come over https, which the app's
        // downloads (HttpsURLConnection) fetch.
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(AxleServer.trustedCertificates().sslSocketFactory());
        // The app keeps its Retrofit client in a static; test classes share the JVM and each has its own server.
        app.network.RetrofitClient.Companion.setInstance(null);
        // Each test is a fresh start of the app: a snackbar left showing by the last one, whose
        // timeout went with the reset looper, would otherwise hold every new one back.
        java.lang.reflect.Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
        // It also begins on the first date tab and review sort, which the dashboards keep in static fields.
        app.analytics3.AnalyticsFragment.dateFilterType = 4;
        app.review.dashboard.ReviewFragment.selectedFilterIndex = 0;
        Context context = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(InitializationProvider.class, context.getPackageName() + ".androidx-startup");
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        ((android.app.Application) context).registerActivityLifecycleCallbacks(new StatusBar());
    }

    /**
     * The status bar's part: a device hands each window the bar's height as its top inset, and
     * the decor view then draws the bar's background (android.R.id.statusBarBackground) in the
     * theme's colour; Robolectric hands none.
     */
    private static final class StatusBar implements android.app.Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            android.graphics.Insets bar = android.graphics.Insets.of(0, (int) (24 * activity.getResources().getDisplayMetrics().density), 0, 0);
            activity.getWindow().getDecorView().dispatchApplyWindowInsets(new android.view.WindowInsets.Builder()
                    .setInsets(android.view.WindowInsets.Type.statusBars(), bar).setInsetsIgnoringVisibility(android.view.WindowInsets.Type.statusBars(), bar).build());
        }

        @Override
        public void onActivityCreated(Activity activity, android.os.Bundle state) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    public static void stop() throws Exception {
        if (server != null) {
            server.stop();
        }
        // The hub service's reconnect timer runs for the life of the process (SignalRService.onBind), and a class's tests
        // share the JVM: the test's timers end with it, as its process would, lest they connect the next test's app with
        // their own service's handlers and database (java.util opened to the tests in the pom).
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!thread.getClass().getName().equals("java.util.TimerThread")) continue;
            java.lang.reflect.Field queueField = thread.getClass().getDeclaredField("queue"), more = thread.getClass().getDeclaredField("newTasksMayBeScheduled");
            queueField.setAccessible(true);
            more.setAccessible(true);
            Object queue = queueField.get(thread);
            java.lang.reflect.Method clear = queue.getClass().getDeclaredMethod("clear");
            clear.setAccessible(true);
            synchronized (queue) {
                more.setBoolean(thread, false);
                clear.invoke(queue);
                queue.notify();
            }
        }
    }

    /** Lets the main looper and the app's network calls run for about the given time. */
    public static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Grants what the activity asked for last and hands it the result, as the host's dialog does. */
    public static ShadowActivity.PermissionsRequest grant(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        return request;
    }

    /** The next activity that this one started, created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Signs in on the app's sign-in screen; returns the screen it leads to. */
    public static LoginActivity signIn(String email, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        settle(3000);
        return login;
    }

    /**
     * The text of the snackbar that the activity shows, or null when none shows within about three
     * seconds (one still showing from an earlier screen holds a new one back until it goes).
     */
    public static String snackbar(Activity activity) throws InterruptedException {
        TextView text = null;
        for (int i = 0; i < 30 && text == null; i++) {
            text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            if (text == null) settle(100);
        }
        return text == null ? null : text.getText().toString();
    }

    /** Posts json to the server stand-in as the signed-in user; returns the answer's "data" (or the answer without one). */
    public static com.google.gson.JsonElement api(String path, String json) throws java.io.IOException {
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.baseUrl() + path)
                .header("Authorization", "Bearer " + com.ralvenia.utils.AxleApplication.getInstance().getString("token"))
                .post(okhttp3.RequestBody.create(json, okhttp3.MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            String body = response.body().string();
            com.google.gson.JsonObject answer = com.google.gson.JsonParser.parseString(body).getAsJsonObject();
            if (answer.get("statusCode").getAsInt() != 200) throw new AssertionError(path + ": " + body);
            return answer.has("data") ? answer.get("data") : answer;
        }
    }

    /** The view, measured and laid out on a tall screen, so that a list holds its rows. */
    public static <T extends android.view.View> T laidOut(T view) {
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    /** The row at position of a list on screen, laid out. */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first row of a list on screen that shows text, laid out. */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            android.view.View row = row(list, i);
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            row.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return row;
        }
        throw new AssertionError("no row " + text);
    }

    /** The first check box in the view or the views inside it, or null. */
    public static android.view.View checkbox(android.view.View view) {
        if (view instanceof android.widget.CheckBox) return view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = checkbox(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The texts that the view and the views inside it show, joined by newlines. */
    public static String allText(android.view.View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.append(allText(((android.view.ViewGroup) view).getChildAt(i)));
        return out.toString();
    }
}
