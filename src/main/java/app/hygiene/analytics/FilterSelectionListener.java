/*
 * Receives choices from the hygiene filter sheet and applies them to the stats activity: it clears
 * the first-load flag, stores the chart type and filter list, and then rebuilds the charts.
 */
package app.hygiene.analytics;

import com.ralvenia.models.Filters;
import com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.views.StatsByHygieneActivity;
import app.filter.sheets.HygieneFilterSheet;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FilterSelectionListener implements HygieneFilterSheet.FilterSelectionListener {
    public final StatsByHygieneActivity activity;

    public FilterSelectionListener(StatsByHygieneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String type, ArrayList<Filters> arrayList) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        // The chart type and filters are assigned before rebuildCharts is called, so the rebuild
        // starts with the new type and filters already in place.
        activity.isFirstLoad = false;
        activity.getClass();
        activity.chartType = type;
        activity.getClass();
        activity.filters = arrayList;
        activity.rebuildCharts();
    }
}
