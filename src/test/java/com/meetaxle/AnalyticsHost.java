package com.meetaxle;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.ralvenia.utils.SignalRService;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.DecimalFormat;

import static org.robolectric.Shadows.shadowOf;

/** What the analytics tests share: Olivia's dashboard on the analytics tab, on one section. */
final class AnalyticsHost {
    private AnalyticsHost() {
    }

    /**
     * Signs in, opens the dashboard on its analytics tab and picks the section by tapping its radio
     * button in the section sheet (0 for the practice section it opens with). The dashboard is created as a
     * restored one, so it builds no first tab of its own before analytics is chosen.
     */
    static MainDashboardActivity open(int section) throws Exception {
        AxleHost.signIn("olivia@brightsmiles.test", "Axle#2024");
        ChatHost.bindHubService();
        ActivityController<MainDashboardActivity> controller = Robolectric.buildActivity(MainDashboardActivity.class).create(new Bundle());
        ((BottomNavigationView) controller.get().findViewById(R.id.bottomNavigation)).setSelectedItemId(MainDashboardActivity.TAB_ANALYTICS);
        MainDashboardActivity dashboard = controller.start().postCreate(null).resume().visible().get();
        AxleHost.settle(3000);
        if (section != 0) {
            dashboard.findViewById(R.id.cl_purpose).performClick();
            AxleHost.settle(500);
            for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && f.getView().findViewById(R.id.RGroup) != null) {
                    f.getView().findViewById(section).performClick();
                }
            }
            AxleHost.settle(3000);
        }
        return dashboard;
    }

    /** The view of the section on show. */
    static View section(MainDashboardActivity dashboard) {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.fragementSection).requireView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether a text on screen under root reads text. */
    static boolean shows(View root, String text) {
        return ("\n" + AxleHost.allText(root)).contains("\n" + text + "\n");
    }

    /** Each row of a list on screen as "name: value", a line each. */
    static String rows(androidx.recyclerview.widget.RecyclerView list, int name, int value) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            out.append(text(AxleHost.row(list, i), name)).append(": ").append(text(AxleHost.row(list, i), value)).append('\n');
        return out.toString();
    }

    /** Each record of a server list as "name: amount", a line each, the amount as the app writes it. */
    static String rows(com.google.gson.JsonArray data, String name, String amount) {
        StringBuilder out = new StringBuilder();
        for (com.google.gson.JsonElement e : data)
            out.append(e.getAsJsonObject().get(name).getAsString()).append(": ").append(app.callchat.SnackbarHelper.formatAmount(Float.parseFloat(e.getAsJsonObject().get(amount).getAsString()))).append('\n');
        return out.toString();
    }

    /** Opens the analytics filter sheet from the dashboard's filter icon; returns its view. */
    static View filterSheet(MainDashboardActivity dashboard) throws InterruptedException {
        dashboard.findViewById(R.id.iv_filter).performClick();
        AxleHost.settle(500);
        Fragment analytics = dashboard.getSupportFragmentManager().findFragmentById(R.id.flFragment);
        return analytics.getChildFragmentManager().getFragments().get(0).requireView();
    }

    /** Picks the period tab (0 today ... 5 last year) of the section. */
    static void period(MainDashboardActivity dashboard, int tab) throws InterruptedException {
        ((com.google.android.material.tabs.TabLayout) section(dashboard).findViewById(R.id.tab_layout)).getTabAt(tab).select();
        AxleHost.settle(3000);
    }

    /** The server's answer to an analytics call for all of Olivia's practices over a date code. */
    static JsonObject analytics(String call, int chartBy, String more) throws Exception {
        return AxleHost.api("Analytics/" + call, "{\"chartBy\":" + chartBy + ",\"isAllRegions\":true,\"isAllPractices\":true" + more + "}").getAsJsonObject();
    }
}
