package app.analytics;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.meetaxle.R;

import qg.j_2;

public final class ProviderTabListener implements TabLayout.d_2 {
    public final ProviderFragment fragment;

    public ProviderTabListener(ProviderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(TabLayout.g_2 tab) {
        j_2.f("tab", tab);
    }

    /**
     * Intentionally empty.
     */
    @Override
    public final void b(TabLayout.g_2 tab) {
    }

    /**
     * Shows tab.b in tv_provider_type and redraws from the existing providersList. No new data is
     * fetched here.
     */
    @Override
    public final void c(TabLayout.g_2 tab) {
        j_2.f("tab", tab);
        ((TextView) fragment.getRootView().findViewById(R.id.tv_provider_type)).setText(tab.b);
        fragment.renderChart(fragment.providersList);
    }
}
