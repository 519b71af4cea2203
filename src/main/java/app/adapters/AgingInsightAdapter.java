/*
 * Binds a list of practice aging records to RecyclerView rows, one row per record.
 * onCreateViewHolder inflates the aging item layout through data binding and wraps it in an
 * AgingViewHolder. onBindViewHolder fills in the practice name and address, rebuilds a percentage
 * ring chart from up to four balance buckets, and writes formatted amounts into the value fields.
 * Each non-null amount string passes through Float.parseFloat before it is shown, so it must be
 * numeric or binding throws NumberFormatException. A null amount drops its chart slice and leaves
 * its text field empty.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InfoBaseBinding;
import com.ralvenia.models.PracticeAgingData;
import com.github.mikephil.charting.charts.PieChart;
import com.meetaxle.R;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import app.callchat.SnackbarHelper;

import java.util.ArrayList;

/**
 * Raw adapter type, so onBindViewHolder receives a plain ViewHolder and casts it. This works only
 * because onCreateViewHolder creates nothing but AgingViewHolder instances.
 */
public final class AgingInsightAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The caller's own list, not a copy; the item count and binding read it directly, so rows show
     * changes to it only after this adapter is notified.
     */
    public final ArrayList<PracticeAgingData> practiceAgingList;

    public AgingInsightAdapter(Context context, ArrayList<PracticeAgingData> arrayList) {
        super();
        this.context = context;
        this.practiceAgingList = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.practiceAgingList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String str;
        AgingViewHolder agingViewHolder = (AgingViewHolder) viewHolder;
        Object obj = this.practiceAgingList.get(i);
        PracticeAgingData practiceAgingData = (PracticeAgingData) obj;
        InfoBaseBinding infoBaseBinding = agingViewHolder.binding;
        // Runs any pending data-binding work now, before the direct view writes below.
        infoBaseBinding.executePendingBindings();
        Context context2 = this.context;
        infoBaseBinding.tvPracticeName.setText(practiceAgingData.getPracticeName());
        infoBaseBinding.tvPracticeAddress.setText(practiceAgingData.getPracticeAddress());
        // Loaded once per bind and reused for the chart's centre text and its slice value labels.
        Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(context2, R.font.eina_02_regular);
        // Root of the item layout; the chart and amount fields are found under it by id. Holders
        // are recycled, so the chart is fully set up again on every bind. The settings that follow
        // show slice values as percentages of the total, draw a hole of 80% of the radius so the
        // pie becomes a ring, start the first slice at 270 degrees, and turn off rotation and tap
        // highlighting.
        View view = infoBaseBinding.mboundView0;
        ((PieChart) view.findViewById(R.id.piechart)).setUsePercentValues(true);
        ((PieChart) view.findViewById(R.id.piechart)).setDrawSliceText(false);
        ((PieChart) view.findViewById(R.id.piechart)).getDescription().setEnabled(false);
        ((PieChart) view.findViewById(R.id.piechart)).setDragDecelerationFrictionCoef(0.95f);
        ((PieChart) view.findViewById(R.id.piechart)).setCenterTextTypeface(typeface);
        ((PieChart) view.findViewById(R.id.piechart)).setDrawHoleEnabled(true);
        ((PieChart) view.findViewById(R.id.piechart)).setHoleColor(0);
        ((PieChart) view.findViewById(R.id.piechart)).setTransparentCircleColor(-1);
        ((PieChart) view.findViewById(R.id.piechart)).setHoleRadius(80.0f);
        ((PieChart) view.findViewById(R.id.piechart)).setTransparentCircleRadius(80.0f);
        ((PieChart) view.findViewById(R.id.piechart)).setRotationAngle(270.0f);
        ((PieChart) view.findViewById(R.id.piechart)).setRotationEnabled(false);
        ((PieChart) view.findViewById(R.id.piechart)).setHighlightPerTapEnabled(false);
        // Animate the chart vertically through its animator
        com.github.mikephil.charting.charts.Chart chart = (PieChart) view.findViewById(R.id.piechart);
        com.github.mikephil.charting.animation.Easing.EasingFunction easing = com.github.mikephil.charting.animation.Easing.EaseInOutQuad;
        // Runs for 1400 ms with quadratic ease-in-out. It restarts on each bind, so a recycled row
        // animates again when it scrolls back into view.
        chart.getAnimator().animateY(1400, easing);
        com.github.mikephil.charting.components.Legend legend = ((PieChart) view.findViewById(R.id.piechart)).getLegend();
        legend.setEnabled(false);
        // Slice entries. Each PieEntry carries its bucket number, 0 to 3, as its data object, so a
        // slice still names its bucket when earlier buckets are missing.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // Slice colors, kept in the same order as the entries they paint.
        ArrayList<Integer> arrayList3 = new ArrayList<>();
        String bal_0_30 = practiceAgingData.getBal_0_30();
        if (bal_0_30 != null) {
            // Percent mode divides each slice by the sum of the slices present. Balances of 100,
            // 300 and 100, with the over-90 bucket null, show as 20%, 60% and 20%.
            arrayList.add(new PieEntry(Float.parseFloat(bal_0_30), Float.valueOf(0.0f)));
        }
        // Labels are added for all four buckets whatever the balances. A bucket's color is added
        // only with its slice, so each slice keeps its bucket's color when a balance is null.
        arrayList2.add(context2.getResources().getString(R.string.label_0_to_30_days));
        // Static field read of the color helper class; the value is unused
        Object staticState = androidx.core.content.ContextCompat.class;
        // Example: with the 31-60 balance null, the entries are buckets 0, 2 and 3 and the colors
        // are app_color, orange and green, so each slice keeps its own bucket's color.
        if (bal_0_30 != null) arrayList3.add(Integer.valueOf(androidx.core.content.ContextCompat.getColor(context2, R.color.app_color)));
        String bal_31_60 = practiceAgingData.getBal_31_60();
        if (bal_31_60 != null) {
            arrayList.add(new PieEntry(Float.parseFloat(bal_31_60), Float.valueOf(1.0f)));
        }
        arrayList2.add(context2.getResources().getString(R.string.label_31_to_60_days));
        if (bal_31_60 != null) arrayList3.add(Integer.valueOf(androidx.core.content.ContextCompat.getColor(context2, R.color.purple2)));
        String bal_61_90 = practiceAgingData.getBal_61_90();
        if (bal_61_90 != null) {
            arrayList.add(new PieEntry(Float.parseFloat(bal_61_90), Float.valueOf(2.0f)));
        }
        arrayList2.add(context2.getResources().getString(R.string.label_61_to_90_days));
        if (bal_61_90 != null) arrayList3.add(Integer.valueOf(androidx.core.content.ContextCompat.getColor(context2, R.color.orange)));
        String balOver90 = practiceAgingData.getBalOver90();
        if (balOver90 != null) {
            arrayList.add(new PieEntry(Float.parseFloat(balOver90), Float.valueOf(3.0f)));
        }
        arrayList2.add(context2.getResources().getString(R.string.label_90_plus_days));
        if (balOver90 != null) arrayList3.add(Integer.valueOf(androidx.core.content.ContextCompat.getColor(context2, R.color.green)));
        // Built from the entry list alone; the second argument is the data set's label.
        PieDataSet pieDataSet = new PieDataSet(arrayList, context2.getResources().getString(R.string.aging_ar));
        pieDataSet.setSliceSpace(2.0f);
        pieDataSet.setSelectionShift(7.0f);
        pieDataSet.setColors(arrayList3);
        // This value replaces the 2.0 set above, so slices are drawn with no gap between them.
        pieDataSet.setSliceSpace(0.0f);
        PieData pieData = new PieData(pieDataSet);
        pieData.setValueTextSize(11.0f);
        pieData.setValueTextColor(-1);
        pieData.setValueTypeface(typeface);
        // Recalculates the data's cached values after the styling and before the data goes to the
        // chart.
        pieData.notifyDataChanged();
        ((PieChart) view.findViewById(R.id.piechart)).setData(pieData);
        ((PieChart) view.findViewById(R.id.piechart)).highlightValues(null);
        ((PieChart) view.findViewById(R.id.piechart)).invalidate();
        // The amount fields come from the same record's strings. A null amount becomes null text,
        // which a TextView shows as empty.
        TextView textView = (TextView) view.findViewById(R.id.tv_net_aging_value);
        String netAgingAR = practiceAgingData.getNetAgingAR();
        if (netAgingAR != null) {
            float parseFloat = Float.parseFloat(netAgingAR);
            // The parsed float, for example 1250.5f from "1250.5", goes to
            // SnackbarHelper.formatAmount for the displayed text.
            str = SnackbarHelper.INSTANCE.formatAmount(parseFloat);
        } else {
            str = null;
        }
        textView.setText(str);
        TextView textView2 = (TextView) view.findViewById(R.id.tv_patient_receivables_value);
        String patient = practiceAgingData.getPatient();
        textView2.setText(patient != null ? SnackbarHelper.INSTANCE.formatAmount(Float.parseFloat(patient)) : null);
        TextView textView3 = (TextView) view.findViewById(R.id.tv_insurance_receivables_value);
        String insuranceAmount = practiceAgingData.getInsuranceAmount();
        textView3.setText(insuranceAmount != null ? SnackbarHelper.INSTANCE.formatAmount(Float.parseFloat(insuranceAmount)) : null);
        TextView textView4 = (TextView) view.findViewById(R.id.tv_0_30_days_value);
        // The balances are read again for the text fields under the same null rule as the chart,
        // so a missing bucket shows neither a slice nor an amount.
        String bal_0_302 = practiceAgingData.getBal_0_30();
        textView4.setText(bal_0_302 != null ? SnackbarHelper.INSTANCE.formatAmount(Float.parseFloat(bal_0_302)) : null);
        TextView textView5 = (TextView) view.findViewById(R.id.tv_31_60_days_value);
        String bal_31_602 = practiceAgingData.getBal_31_60();
        textView5.setText(bal_31_602 != null ? SnackbarHelper.INSTANCE.formatAmount(Float.parseFloat(bal_31_602)) : null);
        TextView textView6 = (TextView) view.findViewById(R.id.tv_61_90_days_value);
        String bal_61_902 = practiceAgingData.getBal_61_90();
        textView6.setText(bal_61_902 != null ? SnackbarHelper.INSTANCE.formatAmount(Float.parseFloat(bal_61_902)) : null);
        TextView textView7 = (TextView) view.findViewById(R.id.tv_90_plus_days_value);
        String balOver902 = practiceAgingData.getBalOver90();
        textView7.setText(balOver902 != null ? SnackbarHelper.INSTANCE.formatAmount(Float.parseFloat(balOver902)) : null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. The view type i is
        // ignored because every row uses this one layout.
        InfoBaseBinding infoBaseBinding = (InfoBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.aging_insight_item, recyclerView, false, null);
        return new AgingViewHolder(infoBaseBinding);
    }

    /**
     * Holds the binding so onBindViewHolder reaches the generated views directly. As an inner
     * class, each holder keeps a reference to its adapter.
     */
    public final class AgingViewHolder extends RecyclerView.ViewHolder {
        public final InfoBaseBinding binding;

        public AgingViewHolder(InfoBaseBinding infoBaseBinding) {
            super(infoBaseBinding.getRoot());
            this.binding = infoBaseBinding;
        }
    }
}
