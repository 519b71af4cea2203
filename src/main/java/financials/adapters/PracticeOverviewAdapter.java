/*
 * Lists per-provider practice statistics in one of two row layouts. A layoutMode of "full" uses
 * the summary layout, and any other value, null included, uses the compact stats layout.
 * onCreateViewHolder picks the holder type from layoutMode. onBindViewHolder fills whichever
 * holder it receives with nine values from one PracticeOverviewDatum: the provider name, four
 * formatted amounts and four rounded percentages. The percentage texts are built by chaining
 * RecyclerSetup.setTextAndNewBuilder, so each text is written to its view one step after it is
 * built.
 */
package financials.adapters;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import kotlin.math.MathKt;
import androidx.recyclerview.widget.RecyclerView;

import app.recyclerview.RecyclerSetup;

import app.callchat.SnackbarHelper;
import app.databinding.PracticeStatsBaseBinding;
import app.databinding.SummaryBinding;

import com.ralvenia.models.PracticeOverviewDatum;
import com.meetaxle.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PracticeOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Compared with "full" through Intrinsics.areEqual, so null is accepted and selects the
     * compact layout.
     */
    public final String layoutMode;
    public final ArrayList<PracticeOverviewDatum> practicesList;

    public PracticeOverviewAdapter(String str, ArrayList<PracticeOverviewDatum> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "practicesList");
        this.layoutMode = str;
        this.practicesList = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.practicesList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Because layoutMode is final, every row of one adapter uses the same layout; the view
        // type argument is not consulted.
        if (Intrinsics.areEqual(this.layoutMode, "full")) {
            ViewDataBinding fullBinding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.financials_by_provider_inner_item, recyclerView, false, null);
            Intrinsics.checkNotNullExpressionValue(fullBinding, "inflate(\n               …rent, false\n            )");
            return new FullPracticeHolder((SummaryBinding) fullBinding);
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.financial_by_provider_item, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
        return new PracticeHolder((PracticeStatsBaseBinding) binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Object obj = this.practicesList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "mPracticesList[position]");
        PracticeOverviewDatum practiceOverviewDatum = (PracticeOverviewDatum) obj;
        // The holder's class, not layoutMode, chooses the branch; onCreateViewHolder creates only
        // these two holder types.
        if (holder instanceof PracticeHolder) {
            PracticeStatsBaseBinding binding = ((PracticeHolder) holder).binding;
            // Flushes pending data-binding work before the explicit setText calls below, so those
            // texts are not overwritten by it afterwards.
            binding.executePendingBindings();
            binding.practiceName.setText(practiceOverviewDatum.getProviderName());
            binding.adjustedProductionAmount.setText(SnackbarHelper.INSTANCE.formatAmount(practiceOverviewDatum.getAdjustedProduction()));
            binding.totalCollectionAmount.setText(SnackbarHelper.INSTANCE.formatAmount(practiceOverviewDatum.getTotalIncome()));
            binding.productionPerExamAmount.setText(SnackbarHelper.INSTANCE.formatAmount(practiceOverviewDatum.getProdPerExam()));
            // Each helper call puts the previous text on its view and starts the next one
            String percentAdjustedProduction = RecyclerSetup.setTextAndNewBuilder(binding.diagnosedPerExamAmount, SnackbarHelper.INSTANCE.formatAmount(practiceOverviewDatum.getDiagnosedPerExam()))
                    .append(kotlin.math.MathKt.roundToInt(Float.parseFloat(practiceOverviewDatum.getPercentAdjustedProduction())))
                    .append('%').toString();
            // Example: a percentAdjustedProduction of "12.6" rounds to 13, so the text written to
            // adjustedProductionPercentage here ends in "13%".
            String percentTotalIncome = RecyclerSetup.setTextAndNewBuilder(binding.adjustedProductionPercentage, percentAdjustedProduction)
                    .append(kotlin.math.MathKt.roundToInt(Float.parseFloat(practiceOverviewDatum.getPercentTotalIncome())))
                    .append('%').toString();
            // Float.parseFloat throws on a null or non-numeric percentage and roundToInt throws
            // IllegalArgumentException on NaN, so one bad field stops this row from being bound.
            String percentProdPerExam = RecyclerSetup.setTextAndNewBuilder(binding.totalCollectionPercentage, percentTotalIncome)
                    .append(kotlin.math.MathKt.roundToInt(Float.parseFloat(practiceOverviewDatum.getPercentProdPerExam())))
                    .append('%').toString();
            String percentDiagnosedPerExam = RecyclerSetup.setTextAndNewBuilder(binding.productionPerExamPercentage, percentProdPerExam)
                    .append(kotlin.math.MathKt.roundToInt(Float.parseFloat(practiceOverviewDatum.getPercentDiagnosedPerExam())))
                    .append('%').toString();
            // The last built text has no following helper call, so it is set directly; without
            // this line the diagnosed-per-exam percentage would stay unset.
            binding.diagnosedPerExamPercentage.setText(percentDiagnosedPerExam);
        } else if (holder instanceof FullPracticeHolder) {
            SummaryBinding binding2 = ((FullPracticeHolder) holder).binding;
            binding2.executePendingBindings();
            // In the full layout, amountText shows the provider name, and dateText, noteText and
            // statusText show adjusted production, total income and production per exam.
            binding2.amountText.setText(practiceOverviewDatum.getProviderName());
            binding2.dateText.setText(SnackbarHelper.INSTANCE.formatAmount(practiceOverviewDatum.getAdjustedProduction()));
            binding2.noteText.setText(SnackbarHelper.INSTANCE.formatAmount(practiceOverviewDatum.getTotalIncome()));
            binding2.statusText.setText(SnackbarHelper.INSTANCE.formatAmount(practiceOverviewDatum.getProdPerExam()));
            // The percentages go, in order, to nameText (adjusted production), footerText (total
            // income), detailText (production per exam) and subtitleText (diagnosed per exam).
            // titleText receives the diagnosed-per-exam amount.
            String percentAdjustedProduction = RecyclerSetup.setTextAndNewBuilder(binding2.titleText, SnackbarHelper.INSTANCE.formatAmount(practiceOverviewDatum.getDiagnosedPerExam()))
                    .append(kotlin.math.MathKt.roundToInt(Float.parseFloat(practiceOverviewDatum.getPercentAdjustedProduction())))
                    .append('%').toString();
            String percentTotalIncome = RecyclerSetup.setTextAndNewBuilder(binding2.nameText, percentAdjustedProduction)
                    .append(kotlin.math.MathKt.roundToInt(Float.parseFloat(practiceOverviewDatum.getPercentTotalIncome())))
                    .append('%').toString();
            String percentProdPerExam = RecyclerSetup.setTextAndNewBuilder(binding2.footerText, percentTotalIncome)
                    .append(kotlin.math.MathKt.roundToInt(Float.parseFloat(practiceOverviewDatum.getPercentProdPerExam())))
                    .append('%').toString();
            String percentDiagnosedPerExam = RecyclerSetup.setTextAndNewBuilder(binding2.detailText, percentProdPerExam)
                    .append(kotlin.math.MathKt.roundToInt(Float.parseFloat(practiceOverviewDatum.getPercentDiagnosedPerExam())))
                    .append('%').toString();
            binding2.subtitleText.setText(percentDiagnosedPerExam);
        }
    }

    /**
     * Holder for the summary binding, created when layoutMode is "full".
     */
    public final class FullPracticeHolder extends RecyclerView.ViewHolder {
        public final SummaryBinding binding;

        public FullPracticeHolder(SummaryBinding summaryBinding) {
            super(summaryBinding.getRoot());
            this.binding = summaryBinding;
        }
    }

    /**
     * Holder for the compact stats binding, created for any other layoutMode.
     */
    public final class PracticeHolder extends RecyclerView.ViewHolder {
        public final PracticeStatsBaseBinding binding;

        public PracticeHolder(PracticeStatsBaseBinding practiceStatsBaseBinding) {
            super(practiceStatsBaseBinding.getRoot());
            this.binding = practiceStatsBaseBinding;
        }
    }
}
