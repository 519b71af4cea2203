/*
 * Handles a tab being selected for ProviderFragment. It maps the tab position to a date filter
 * code and shows or hides the filter-applied icon. It then rebuilds the comma-separated region
 * names and practice ids from the checked filter models and reloads provider data through the
 * fragment. The state lives in static fields on AnalyticsFragment, so this listener both reads and
 * writes values other screens use. The icon test reads the isAll flags before the loops can clear
 * them, and loadProviderData receives the strings built just before it.
 */
package app.analytics;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.text.StringsKt;

import com.ralvenia.models.FilterModel;
import com.ralvenia.models.FilterModelForPractice;
import com.google.android.material.tabs.TabLayout;
import com.meetaxle.R;

import java.util.ArrayList;

import app.analytics3.AnalyticsFragment;

import app.network.AppConstants;

import kotlin.jvm.internal.Intrinsics;

import app.log.ViewUtils;

public final class FilterTabListener implements TabLayout.OnTabSelectedListener {
    public final ProviderFragment fragment;

    public FilterTabListener(ProviderFragment fragment) {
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
        ProviderFragment fragment = this.fragment;
        // Leaving the extra tabs removes them and restores the default indicator colour
        if (tab.getPosition() < 6 && ((TabLayout) fragment.getRootView().findViewById(R.id.tab_layout)).getTabCount() > 6) {
            ((TabLayout) fragment.getRootView().findViewById(R.id.tab_layout)).removeTabAt(6);
            // The layout is looked up again and its indicator set to app_color; requireContext
            // throws IllegalStateException if the fragment is not attached.
            TabLayout layout = (TabLayout) fragment.getRootView().findViewById(R.id.tab_layout);
            Context context = fragment.requireContext();
            Object colorLock = androidx.core.content.ContextCompat.class;
            layout.setSelectedTabIndicatorColor(androidx.core.content.ContextCompat.getColor(context, R.color.app_color));
        }
        // tab.getPosition() values 0 to 5 map to dateFilterType 2, 3, 5, 4, 6 and 7. Note that 2 and 3 swap
        // order. Any other value leaves dateFilterType unchanged and sets filterTabType to 1.
        switch (tab.getPosition()) {
            case 0: {
                ArrayList<FilterModel> models = AnalyticsFragment.filterModels;
                String key = AppConstants.DEFAULT_KEY;
                AnalyticsFragment.dateFilterType = 2;
                break;
            }
            case 1: {
                ArrayList<FilterModel> models = AnalyticsFragment.filterModels;
                String key = AppConstants.DEFAULT_KEY;
                AnalyticsFragment.dateFilterType = 3;
                break;
            }
            case 2: {
                ArrayList<FilterModel> models = AnalyticsFragment.filterModels;
                String key = AppConstants.DEFAULT_KEY;
                AnalyticsFragment.dateFilterType = 5;
                break;
            }
            case 3: {
                ArrayList<FilterModel> models = AnalyticsFragment.filterModels;
                String key = AppConstants.DEFAULT_KEY;
                AnalyticsFragment.dateFilterType = 4;
                break;
            }
            case 4: {
                ArrayList<FilterModel> models = AnalyticsFragment.filterModels;
                String key = AppConstants.DEFAULT_KEY;
                AnalyticsFragment.dateFilterType = 6;
                break;
            }
            case 5: {
                ArrayList<FilterModel> models = AnalyticsFragment.filterModels;
                String key = AppConstants.DEFAULT_KEY;
                AnalyticsFragment.dateFilterType = 7;
                break;
            }
            default: {
                String key = AppConstants.DEFAULT_KEY;
                fragment.filterTabType = 1;
                break;
            }
        }
        // The filter-applied icon is hidden only when all regions and all practices are selected
        // and dateFilterType is 4, which is tab 3. These flags are read before the loops below can
        // clear them.
        if (AnalyticsFragment.isAllRegions && AnalyticsFragment.isAllPractices && AnalyticsFragment.dateFilterType == 4) {
            // checkNotNullExpressionValue throws if the shared root view has no iv_filter_applied
            // view.
            ImageView view = (ImageView) AnalyticsFragment.RootViewHolder.getRootView().findViewById(R.id.iv_filter_applied);
            Intrinsics.checkNotNullExpressionValue(view, "AnalyticsFragment.mRootView.iv_filter_applied");
            ViewUtils.hide(view);
        } else {
            ImageView view = (ImageView) AnalyticsFragment.RootViewHolder.getRootView().findViewById(R.id.iv_filter_applied);
            Intrinsics.checkNotNullExpressionValue(view, "AnalyticsFragment.mRootView.iv_filter_applied");
            ViewUtils.show(view);
        }
        // Each checked region's name is appended with a trailing comma, and any unchecked one
        // clears isAllRegions, which nothing here sets back to true. Regions A and B checked with
        // C unchecked give "A,B," and then "A,B" after the trailing comma is removed, and
        // isAllRegions becomes false.
        StringBuilder regionsBuilder = new StringBuilder();
        int regionCount = AnalyticsFragment.filterModels.size();
        for (int i = 0; i < regionCount; i++) {
            ArrayList<FilterModel> models = AnalyticsFragment.filterModels;
            if (models.get(i).isChecked()) {
                regionsBuilder.append(models.get(i).getName());
                regionsBuilder.append(",");
            } else {
                AnalyticsFragment.isAllRegions = false;
            }
        }
        ArrayList<FilterModel> models = AnalyticsFragment.filterModels;
        // removeSuffix drops a single trailing comma, so with no region checked the string stays
        // empty.
        AnalyticsFragment.selectedRegions = kotlin.text.StringsKt.removeSuffix(regionsBuilder.toString(), ",");
        // Practices are joined by id rather than by name, and any unchecked practice clears
        // isAllPractices in the same way.
        StringBuilder practicesBuilder = new StringBuilder();
        int practiceCount = AnalyticsFragment.practiceFilterModels.size();
        for (int i = 0; i < practiceCount; i++) {
            ArrayList<FilterModelForPractice> practiceModels = AnalyticsFragment.practiceFilterModels;
            if (practiceModels.get(i).isChecked()) {
                practicesBuilder.append(practiceModels.get(i).getId());
                practicesBuilder.append(",");
            } else {
                AnalyticsFragment.isAllPractices = false;
            }
        }
        ArrayList<FilterModel> regionModels = AnalyticsFragment.filterModels;
        AnalyticsFragment.selectedPractices = kotlin.text.StringsKt.removeSuffix(practicesBuilder.toString(), ",");
        int index = ProviderFragment.DEFAULT_INDEX;
        // The reload receives the new region and practice strings, the existing selectedDateRange
        // and both isAll flags as the loops left them.
        fragment.loadProviderData(AnalyticsFragment.selectedRegions, AnalyticsFragment.selectedPractices, AnalyticsFragment.selectedDateRange, AnalyticsFragment.isAllRegions, AnalyticsFragment.isAllPractices);
        ((TextView) fragment.getRootView().findViewById(R.id.tv_provider_type_value)).setText("$0");
        // After loadProviderData returns, the provider total label reads $0 and providersList is
        // emptied.
        fragment.providersList.clear();
    }
}
