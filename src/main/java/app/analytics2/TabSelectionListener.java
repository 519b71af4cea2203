/*
 * Reacts to a tab being selected in a RegionFragment's tab layout by turning that tab into a date
 * filter code and reloading region data. Filter state lives in static fields of AnalyticsFragment.
 * The tab sets dateFilterType, and the region and practice lists are scanned to rebuild
 * comma-separated selections and to clear the all-selected flags. The filter-applied icon is shown
 * or hidden, and the results go to the fragment's loadRegionData. Reselecting or unselecting a tab
 * does nothing beyond the null check.
 */
package app.analytics2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import kotlin.text.StringsKt;

import app.analytics3.AnalyticsFragment;
import androidx.core.content.ContextCompat;
import app.log.ViewUtils;
import app.network.AppConstants;
import kotlin.jvm.internal.Intrinsics;

import com.ralvenia.models.FilterModel;
import com.ralvenia.models.FilterModelForPractice;
import com.google.android.material.tabs.TabLayout;
import com.meetaxle.R;

import java.util.ArrayList;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener
{
    /**
     * The fragment whose root view holds the tab layout and which receives the reload request.
     */
    public final RegionFragment owner;

    public TabSelectionListener(RegionFragment fragment)
    {
        owner = fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab)
    {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onTabSelected(TabLayout.Tab tab)
    {
        Intrinsics.checkNotNullParameter(tab, "tab");
        int position = tab.getPosition();
        RegionFragment fragment = this.owner;
        // A tab at index 6 exists only beyond the first six. Choosing any of tabs 0 to 5 while it
        // is present removes it and resets the indicator color. For example, with seven tabs and
        // tab 2 selected, the tab at index 6 is removed.
        if (position < 6 && ((TabLayout) fragment.getRootView().findViewById(R.id.tab_layout)).getTabCount() > 6)
        {
            ((TabLayout) fragment.getRootView().findViewById(R.id.tab_layout)).removeTabAt(6);
            TabLayout tabLayout = (TabLayout) fragment.getRootView().findViewById(R.id.tab_layout);
            Context context = fragment.requireContext();
            Object appContext = ContextCompat.class;
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.app_color));
        }
        // The position is read again after the removal, which cannot shift tabs 0 to 5. Mapping:
        // tab 0 gives type 2, 1 gives 3, 2 gives 5, 3 gives 4, 4 gives 6, 5 gives 7, and any other
        // position gives 1.
        switch (tab.getPosition())
        {
            case 0:
            {
                ArrayList<FilterModel> filterModels = AnalyticsFragment.filterModels;
                String downloadRoot = AppConstants.downloadRoot;
                AnalyticsFragment.dateFilterType = 2;
                break;
            }
            case 1:
            {
                ArrayList<FilterModel> filterModels = AnalyticsFragment.filterModels;
                String downloadRoot = AppConstants.downloadRoot;
                AnalyticsFragment.dateFilterType = 3;
                break;
            }
            case 2:
            {
                ArrayList<FilterModel> filterModels = AnalyticsFragment.filterModels;
                String downloadRoot = AppConstants.downloadRoot;
                AnalyticsFragment.dateFilterType = 5;
                break;
            }
            case 3:
            {
                ArrayList<FilterModel> filterModels = AnalyticsFragment.filterModels;
                String downloadRoot = AppConstants.downloadRoot;
                AnalyticsFragment.dateFilterType = 4;
                break;
            }
            case 4:
            {
                ArrayList<FilterModel> filterModels = AnalyticsFragment.filterModels;
                String downloadRoot = AppConstants.downloadRoot;
                AnalyticsFragment.dateFilterType = 6;
                break;
            }
            case 5:
            {
                ArrayList<FilterModel> filterModels = AnalyticsFragment.filterModels;
                String downloadRoot = AppConstants.downloadRoot;
                AnalyticsFragment.dateFilterType = 7;
                break;
            }
            default:
            {
                ArrayList<FilterModel> filterModels = AnalyticsFragment.filterModels;
                String downloadRoot = AppConstants.downloadRoot;
                AnalyticsFragment.dateFilterType = 1;
                break;
            }
        }
        // The filter-applied icon is hidden only for type 4 (tab 3) with all regions and all
        // practices selected. The flags are read before the loops below. Those loops can only clear them.
        if (AnalyticsFragment.isAllRegions && AnalyticsFragment.isAllPractices && AnalyticsFragment.dateFilterType == 4)
        {
            ImageView imageView = (ImageView) AnalyticsFragment.RootViewHolder.getRootView().findViewById(R.id.iv_filter_applied);
            Intrinsics.checkNotNullExpressionValue(imageView, "AnalyticsFragment.mRootView.iv_filter_applied");
            ViewUtils.hide(imageView);
        }
        else
        {
            ImageView imageView = (ImageView) AnalyticsFragment.RootViewHolder.getRootView().findViewById(R.id.iv_filter_applied);
            Intrinsics.checkNotNullExpressionValue(imageView, "AnalyticsFragment.mRootView.iv_filter_applied");
            ViewUtils.show(imageView);
        }
        // Joins the names of checked regions with commas, and removeSuffix then drops the last
        // comma. With North and East checked the result is North,East, and with none checked it is
        // an empty string.
        StringBuilder builder = new StringBuilder();
        int size = AnalyticsFragment.filterModels.size();
        for (int i = 0; i < size; i++)
        {
            ArrayList<FilterModel> filterModels = AnalyticsFragment.filterModels;
            if (filterModels.get(i).isChecked())
            {
                builder.append(filterModels.get(i).getName());
                builder.append(",");
            }
            else
            {
                // Any unchecked region clears the flag. Nothing here sets it back to true, so an
                // empty list leaves it as it was.
                AnalyticsFragment.isAllRegions = false;
            }
        }
        ArrayList<FilterModel> filterModels = AnalyticsFragment.filterModels;
        AnalyticsFragment.selectedRegions = kotlin.text.StringsKt.removeSuffix(builder.toString(), ",");
        StringBuilder practiceBuilder = new StringBuilder();
        // Practices are joined by id, not by name, and the same unchecked rule applies to
        // isAllPractices.
        int practiceSize = AnalyticsFragment.practiceFilterModels.size();
        for (int i = 0; i < practiceSize; i++)
        {
            ArrayList<FilterModelForPractice> practiceFilterModels = AnalyticsFragment.practiceFilterModels;
            if (practiceFilterModels.get(i).isChecked())
            {
                practiceBuilder.append(practiceFilterModels.get(i).getId());
                practiceBuilder.append(",");
            }
            else
            {
                AnalyticsFragment.isAllPractices = false;
            }
        }
        ArrayList<FilterModel> filterModels2 = AnalyticsFragment.filterModels;
        AnalyticsFragment.selectedPractices = kotlin.text.StringsKt.removeSuffix(practiceBuilder.toString(), ",");
        int initialIndex = RegionFragment.INITIAL_INDEX;
        // Passes the statics just rebuilt, plus a date range that this listener does not change.
        fragment.loadRegionData(AnalyticsFragment.selectedRegions, AnalyticsFragment.selectedPractices, AnalyticsFragment.selectedDateRange, AnalyticsFragment.isAllRegions, AnalyticsFragment.isAllPractices);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab)
    {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
