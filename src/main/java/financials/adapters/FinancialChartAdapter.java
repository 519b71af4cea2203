/*
 * Shows one legend row per provider: the provider's name, a value for the chart's metric, and an
 * icon tinted with the chart color for that row's position. chartType picks the metric. The value
 * is a single data point picked by selectedIndex, or the sum of all of the provider's points while
 * selectedIndex is -1. selectedIndex is public and mutable, and it starts at -1.
 */
package financials.adapters;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callchat.SnackbarHelper;
import app.databinding.ProviderBindingBase;

import com.ralvenia.models.FinancialChartData;
import com.ralvenia.models.LineChartData;
import com.meetaxle.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class FinancialChartAdapter extends RecyclerView.Adapter {
    /**
     * 0 reads adjusted production, 1 reads diagnosed per exam, and any other value reads treatment
     * acceptance.
     */
    public final int chartType;
    public final Activity context;
    public final ArrayList<FinancialChartData> practiceArray;
    /**
     * -1 means no point is selected; any other value must be a valid index into every provider's
     * data list, or binding throws.
     */
    public int selectedIndex;

    public FinancialChartAdapter(Activity activity, ArrayList<FinancialChartData> arrayList, int i) {
        Intrinsics.checkNotNullParameter(activity, "ctx");
        Intrinsics.checkNotNullParameter(arrayList, "practiceArray");
        this.context = activity;
        this.practiceArray = arrayList;
        this.selectedIndex = -1;
        this.chartType = i;
    }

    @Override
    public final int getItemCount() {
        return this.practiceArray.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Every position gets its own view type, so RecyclerView reuses a holder only for the same
        // position; onCreateViewHolder ignores the type.
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        ProviderBindingBase binding = (ProviderBindingBase) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(recyclerView.getContext()), R.layout.provider_item, recyclerView, false, null);
        return new ProviderChartHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ProviderChartHolder providerChartHolder = (ProviderChartHolder) holder;
        String providerName = this.practiceArray.get(i).getProviderName();
        Intrinsics.checkNotNullParameter(providerName, "obj");
        ProviderBindingBase binding = providerChartHolder.binding;
        binding.executePendingBindings();
        binding.providerNameText.setText(providerName);
        TextView textView = binding.providerValueText;
        double value = 0.0d;
        // Values arrive as strings and go through Float.parseFloat, so a null or non-numeric value
        // throws rather than being skipped.
        if (this.selectedIndex != -1) {
            // Value of the selected data point only
            value = ((double) Float.parseFloat(this.chartType != 0 ? this.chartType != 1 ? ((LineChartData) this.practiceArray.get(i).getData().get(this.selectedIndex)).getTreatmentAcceptance() : ((LineChartData) this.practiceArray.get(i).getData().get(this.selectedIndex)).getDiagnosedPerExam() : ((LineChartData) this.practiceArray.get(i).getData().get(this.selectedIndex)).getAdjustedProduction())) + 0.0d;
        } else {
            // No point selected: total over all data points
            int size = this.practiceArray.get(i).getData().size();
            // Example: with chartType 1 and diagnosed-per-exam strings "1.5" and "2.5", value ends
            // at 4.0; an empty data list leaves it at 0.0.
            for (int i2 = 0; i2 < size; i2++) {
                LineChartData lineChartData = (LineChartData) this.practiceArray.get(i).getData().get(i2);
                value += (double) Float.parseFloat(this.chartType != 0 ? this.chartType != 1 ? lineChartData.getTreatmentAcceptance() : lineChartData.getDiagnosedPerExam() : lineChartData.getAdjustedProduction());
            }
        }
        textView.setText(SnackbarHelper.INSTANCE.formatCompact((float) value));
        // When the compact text contains ".M", every dot in it is removed, so "2.M" would become
        // "2M"; other texts keep their dots.
        if (kotlin.text.StringsKt.contains(textView.getText().toString(), ".M", false)) {
            textView.setText(StringsKt.replace(textView.getText().toString(), ".", "", false));
        }
        // The tint is picked by row position i, not by provider, so reordering practiceArray
        // changes which color each provider gets.
        binding.iconImage.setColorFilter(SnackbarHelper.getChartColor(i, this.context), PorterDuff.Mode.SRC_IN);
    }

    public final class ProviderChartHolder extends RecyclerView.ViewHolder {
        public final ProviderBindingBase binding;

        public ProviderChartHolder(ProviderBindingBase providerBindingBase) {
            super(providerBindingBase.getRoot());
            this.binding = providerBindingBase;
        }
    }
}
