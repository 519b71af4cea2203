/*
 * Receives the providers picked in ProviderFilterSheet and passes them to the fragment.
 * providersList is cleared and refilled in place with the new list, the total label is reset to $0
 * when the list is empty, and bindProviderHeaders is called with the same list.
 */
package app.analytics;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.ralvenia.models.FinancialChartData;
import com.meetaxle.R;

import java.util.ArrayList;

import app.filter.sheets.ProviderFilterSheet;

public final class FinancialChartListener implements ProviderFilterSheet.ProviderSelectionListener {
    public final ProviderFragment fragment;

    public FinancialChartListener(ProviderFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public final void onSelected(ArrayList<FinancialChartData> array) {
        fragment.providersList.clear();
        fragment.providersList.addAll(array);
        if (array.size() == 0) {
            ((TextView) fragment.getRootView().findViewById(R.id.tv_provider_type_value)).setText("$0");
        }
        fragment.bindProviderHeaders(array);
    }
}
