package financials.adapters;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.RecyclerView;

import a4.RecyclerSetup;

import app.callchat.SnackbarHelper;
import app.databinding.PracticeStatsBaseBinding;
import app.databinding.SummaryBinding;

import com.ralvenia.models.PracticeOverviewDatum;
import com.meetaxle.R;

import java.util.ArrayList;

import qg.j_2;

/**
 * Shows one row per practice entry. layoutMode decides which layout and holder are inflated, and h
 * then dispatches on the holder type, so both methods must agree on the pair.
 */
public final class PracticeOverviewAdapter extends RecyclerView.e_2<RecyclerView.b0_2> {
    public final String layoutMode;
    public final ArrayList<PracticeOverviewDatum> practicesList;

    public PracticeOverviewAdapter(String str, ArrayList<PracticeOverviewDatum> arrayList) {
        j_2.f("practicesList", arrayList);
        this.layoutMode = str;
        this.practicesList = arrayList;
    }

    @Override
    public final int c() {
        // One row per list entry. The list is kept by reference, so the adapter must be notified
        // after the caller changes it.
        return this.practicesList.size();
    }

    @Override
    public final RecyclerView.b0_2 j(RecyclerView recyclerView, int i) {
        j_2.f("parent", recyclerView);
        // The "full" mode uses the summary layout with FullPracticeHolder. Every other value,
        // including null, uses the compact layout.
        if (j_2.a(this.layoutMode, "full")) {
            ViewDataBinding fullBinding = c_2.a(LayoutInflater.from(recyclerView.getContext()), R.layout.financials_by_provider_inner_item, recyclerView, false, null);
            j_2.e("inflate(\n               …rent, false\n            )", fullBinding);
            return new FullPracticeHolder((SummaryBinding) fullBinding);
        }
        ViewDataBinding binding = c_2.a(LayoutInflater.from(recyclerView.getContext()), R.layout.financial_by_provider_item, recyclerView, false, null);
        j_2.e("inflate(\n               …rent, false\n            )", binding);
        return new PracticeHolder((PracticeStatsBaseBinding) binding);
    }

    @Override
    public final void h(RecyclerView.b0_2 holder, int i) {
        // position must be a valid index into practicesList.
        Object obj = this.practicesList.get(i);
        j_2.e("mPracticesList[position]", obj);
        PracticeOverviewDatum practiceOverviewDatum = (PracticeOverviewDatum) obj;
        // Both branches set the same fields in the same order. They differ only in the binding
        // type.
        if (holder instanceof PracticeHolder) {
            PracticeStatsBaseBinding binding = ((PracticeHolder) holder).binding;
            binding.J();
            binding.tvProviderName.setText(practiceOverviewDatum.getProviderName());
            binding.tvAdjustedProduction.setText(SnackbarHelper.INSTANCE.formatAmount(practiceOverviewDatum.getAdjustedProduction()));
            binding.tvTotalIncome.setText(SnackbarHelper.INSTANCE.formatAmount(practiceOverviewDatum.getTotalIncome()));
            binding.tvProdPerExam.setText(SnackbarHelper.INSTANCE.formatAmount(practiceOverviewDatum.getProdPerExam()));
            // Each helper call puts the previous text on its view and starts the next one
            String percentAdjustedProduction = RecyclerSetup.setTextAndNewBuilder(binding.tvDiagnosedPerExam, SnackbarHelper.INSTANCE.formatAmount(practiceOverviewDatum.getDiagnosedPerExam()))
                    .append(t0_2.E(Float.parseFloat(practiceOverviewDatum.getPercentAdjustedProduction())))
                    .append('%').toString();
            // The order of these calls matters. Each string built here lands on the next view in
            // the chain, so moving one step shifts a value into the wrong field. A percent such as
            // "12.5" is parsed to 12.5f before formatting, then '%' is appended. Text that is null
            // or not numeric makes Float.parseFloat throw while the row is binding.
            String percentTotalIncome = RecyclerSetup.setTextAndNewBuilder(binding.tvPercentAdjustedProduction, percentAdjustedProduction)
                    .append(t0_2.E(Float.parseFloat(practiceOverviewDatum.getPercentTotalIncome())))
                    .append('%').toString();
            String percentProdPerExam = RecyclerSetup.setTextAndNewBuilder(binding.tvPercentTotalIncome, percentTotalIncome)
                    .append(t0_2.E(Float.parseFloat(practiceOverviewDatum.getPercentProdPerExam())))
                    .append('%').toString();
            String percentDiagnosedPerExam = RecyclerSetup.setTextAndNewBuilder(binding.tvPercentProdPerExam, percentProdPerExam)
                    .append(t0_2.E(Float.parseFloat(practiceOverviewDatum.getPercentDiagnosedPerExam())))
                    .append('%').toString();
            // The last string has no following helper call, so it is set directly.
            binding.tvPercentDiagnosedPerExam.setText(percentDiagnosedPerExam);
        } else if (holder instanceof FullPracticeHolder) {
            SummaryBinding binding2 = ((FullPracticeHolder) holder).binding;
            binding2.J();
            binding2.tvProviderName.setText(practiceOverviewDatum.getProviderName());
            binding2.tvAdjustedProduction.setText(SnackbarHelper.INSTANCE.formatAmount(practiceOverviewDatum.getAdjustedProduction()));
            binding2.tvTotalIncome.setText(SnackbarHelper.INSTANCE.formatAmount(practiceOverviewDatum.getTotalIncome()));
            binding2.tvProdPerExam.setText(SnackbarHelper.INSTANCE.formatAmount(practiceOverviewDatum.getProdPerExam()));
            // Same chain as the compact branch. It must keep the same order.
            String percentAdjustedProduction = RecyclerSetup.setTextAndNewBuilder(binding2.tvDiagnosedPerExam, SnackbarHelper.INSTANCE.formatAmount(practiceOverviewDatum.getDiagnosedPerExam()))
                    .append(t0_2.E(Float.parseFloat(practiceOverviewDatum.getPercentAdjustedProduction())))
                    .append('%').toString();
            String percentTotalIncome = RecyclerSetup.setTextAndNewBuilder(binding2.tvPercentAdjustedProduction, percentAdjustedProduction)
                    .append(t0_2.E(Float.parseFloat(practiceOverviewDatum.getPercentTotalIncome())))
                    .append('%').toString();
            String percentProdPerExam = RecyclerSetup.setTextAndNewBuilder(binding2.tvPercentTotalIncome, percentTotalIncome)
                    .append(t0_2.E(Float.parseFloat(practiceOverviewDatum.getPercentProdPerExam())))
                    .append('%').toString();
            String percentDiagnosedPerExam = RecyclerSetup.setTextAndNewBuilder(binding2.tvPercentProdPerExam, percentProdPerExam)
                    .append(t0_2.E(Float.parseFloat(practiceOverviewDatum.getPercentDiagnosedPerExam())))
                    .append('%').toString();
            binding2.tvPercentDiagnosedPerExam.setText(percentDiagnosedPerExam);
        }
    }

    /**
     * Holds the binding so h can write to its views directly.
     */
    public final class FullPracticeHolder extends RecyclerView.b0_2 {
        public final SummaryBinding binding;

        public FullPracticeHolder(SummaryBinding summaryBinding) {
            super(summaryBinding.t);
            this.binding = summaryBinding;
        }
    }

    /**
     * Holds the binding so h can write to its views directly.
     */
    public final class PracticeHolder extends RecyclerView.b0_2 {
        public final PracticeStatsBaseBinding binding;

        public PracticeHolder(PracticeStatsBaseBinding practiceStatsBaseBinding) {
            super(practiceStatsBaseBinding.t);
            this.binding = practiceStatsBaseBinding;
        }
    }
}
