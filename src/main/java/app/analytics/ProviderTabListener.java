/*
 * Tab listener for ProviderFragment that copies the selected tab's text into the tv_provider_type
 * label and redraws the chart from the fragment's current providersList. Reselecting or
 * unselecting a tab does nothing, so only a change of tab redraws.
 */
package app.analytics;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.meetaxle.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderTabListener implements TabLayout.OnTabSelectedListener {
    public final ProviderFragment fragment;

    public ProviderTabListener(ProviderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        ((TextView) fragment.getRootView().findViewById(R.id.tv_provider_type)).setText(tab.getText());
        fragment.renderChart(fragment.providersList);
    }
}
