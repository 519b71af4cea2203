/*
 * Shows per-practice financial summaries in a RecyclerView, using one of two row layouts picked by
 * the display mode given at construction. onCreateViewHolder inflates the detailed inner layout
 * when the mode is "full" and the compact layout otherwise. onBindViewHolder tells the holders
 * apart by class and fills the same fields in either one. Each row shows current totals, two
 * values as given, and five percentage figures built from the current and previous numbers of one
 * PracticeOverviewDatum. The row label is either the practice name or the state, depending on the
 * flag passed in.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.PracticeOverviewDatum;
import com.meetaxle.R;

import app.databinding.FinancialByPracticeItemBinding;
import app.databinding.FinancialsByPracticeInnerItemBinding;
import app.callchat.SnackbarHelper;

import java.util.ArrayList;

/**
 * displayMode is final and is the only input to onCreateViewHolder, so one adapter never mixes the
 * two holder types in a list.
 */
public final class PracticeOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Compared by calling equals on the "full" constant, so a null mode selects the compact layout
     * instead of throwing.
     */
    public final String displayMode;
    /**
     * The caller's own list, not a copy; the row count and binding read it directly.
     */
    public final ArrayList<PracticeOverviewDatum> practicesList;
    /**
     * True puts the practice name in the row label, false puts the state there.
     */
    public final boolean showPracticeName;

    /**
     * Created only when the mode is "full"; holds the inner item binding.
     */
    public final class PracticeInnerViewHolder extends RecyclerView.ViewHolder {
        public final FinancialsByPracticeInnerItemBinding binding;

        public PracticeInnerViewHolder(FinancialsByPracticeInnerItemBinding financialsByPracticeInnerItemBinding) {
            super(financialsByPracticeInnerItemBinding.getRoot());
            this.binding = financialsByPracticeInnerItemBinding;
        }
    }

    /**
     * Created for every mode other than "full", including null.
     */
    public final class PracticeViewHolder extends RecyclerView.ViewHolder {
        public final FinancialByPracticeItemBinding binding;

        public PracticeViewHolder(FinancialByPracticeItemBinding financialByPracticeItemBinding) {
            super(financialByPracticeItemBinding.getRoot());
            this.binding = financialByPracticeItemBinding;
        }
    }

    public PracticeOverviewAdapter(String str, ArrayList<PracticeOverviewDatum> arrayList, boolean z) {
        super();
        this.displayMode = str;
        this.practicesList = arrayList;
        this.showPracticeName = z;
    }

    @Override
    public final int getItemCount() {
        return this.practicesList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Object obj = this.practicesList.get(i);
        PracticeOverviewDatum practiceOverviewDatum = (PracticeOverviewDatum) obj;
        // Branches on holder class. Both branches set the same fields from the same getters, so
        // any change to the row contents has to be made in both.
        if (viewHolder instanceof PracticeViewHolder) {
            PracticeViewHolder practiceViewHolder = (PracticeViewHolder) viewHolder;
            FinancialByPracticeItemBinding financialByPracticeItemBinding = practiceViewHolder.binding;
            // Runs pending data-binding work before the direct setText calls.
            financialByPracticeItemBinding.executePendingBindings();
            financialByPracticeItemBinding.practiceLabel.setText(this.showPracticeName ? practiceOverviewDatum.getPracticeName() : practiceOverviewDatum.getState());
            // Money strings go to formatMoneyString without being parsed; only the change figures
            // below parse them.
            financialByPracticeItemBinding.adjustedProductionView.setText(SnackbarHelper.INSTANCE.formatMoneyString(practiceOverviewDatum.getAdjustedProduction()));
            financialByPracticeItemBinding.totalIncomeView.setText(SnackbarHelper.INSTANCE.formatMoneyString(practiceOverviewDatum.getTotalIncome()));
            // The getBrokenApptsSum and getHygReAppt values are set as given, with no formatting.
            financialByPracticeItemBinding.brokenApptsSumView.setText(practiceOverviewDatum.getBrokenApptsSum());
            financialByPracticeItemBinding.acceptedAmountView.setText(SnackbarHelper.INSTANCE.formatMoneyString(practiceOverviewDatum.getAcceptedAmount()));
            financialByPracticeItemBinding.hygReApptView.setText(practiceOverviewDatum.getHygReAppt());
            // Each change figure passes the difference from the previous value, then the previous
            // value, to percentChange, and appends "%". Adjusted production of 120 against a
            // previous 100 passes 20 and 100. Float.parseFloat throws on a null or non-numeric
            // string, so every value used here must be present and numeric.
            financialByPracticeItemBinding.adjustedProductionChangeView.setText(SnackbarHelper.percentChange(Float.parseFloat(practiceOverviewDatum.getAdjustedProduction()) - Float.parseFloat(practiceOverviewDatum.getPreAdjustedProduction()), Float.parseFloat(practiceOverviewDatum.getPreAdjustedProduction())) + "%");
            financialByPracticeItemBinding.totalIncomeChangeView.setText(SnackbarHelper.percentChange(Float.parseFloat(practiceOverviewDatum.getTotalIncome()) - Float.parseFloat(practiceOverviewDatum.getPreTotalIncome()), Float.parseFloat(practiceOverviewDatum.getPreTotalIncome())) + "%");
            // Unlike the figures above, this passes two current values, getBrokenAppts and
            // getTotalAppts, as they are. For 5 and 50, percentChange receives 5 and 50, not a
            // difference.
            financialByPracticeItemBinding.brokenApptsChangeView.setText(SnackbarHelper.percentChange(Float.parseFloat(practiceOverviewDatum.getBrokenAppts()), Float.parseFloat(practiceOverviewDatum.getTotalAppts())) + "%");
            // Also two current values, getDollarAccepted then getProcFees, with no previous-value
            // difference.
            financialByPracticeItemBinding.dollarAcceptedChangeView.setText(SnackbarHelper.percentChange(Float.parseFloat(practiceOverviewDatum.getDollarAccepted()), Float.parseFloat(practiceOverviewDatum.getProcFees())) + "%");
            financialByPracticeItemBinding.hygReApptChangeView.setText(SnackbarHelper.percentChange(Float.parseFloat(practiceOverviewDatum.getHygReAppt()) - Float.parseFloat(practiceOverviewDatum.getPreHygReAppt()), Float.parseFloat(practiceOverviewDatum.getPreHygReAppt())) + "%");
            return;
        }
        if (viewHolder instanceof PracticeInnerViewHolder) {
            PracticeInnerViewHolder practiceInnerViewHolder = (PracticeInnerViewHolder) viewHolder;
            FinancialsByPracticeInnerItemBinding financialsByPracticeInnerItemBinding = practiceInnerViewHolder.binding;
            financialsByPracticeInnerItemBinding.executePendingBindings();
            // Matches the compact branch field for field, and the same parsing rules apply.
            financialsByPracticeInnerItemBinding.practiceLabel.setText(this.showPracticeName ? practiceOverviewDatum.getPracticeName() : practiceOverviewDatum.getState());
            financialsByPracticeInnerItemBinding.adjustedProductionView.setText(SnackbarHelper.INSTANCE.formatMoneyString(practiceOverviewDatum.getAdjustedProduction()));
            financialsByPracticeInnerItemBinding.totalIncomeView.setText(SnackbarHelper.INSTANCE.formatMoneyString(practiceOverviewDatum.getTotalIncome()));
            financialsByPracticeInnerItemBinding.brokenApptsSumView.setText(practiceOverviewDatum.getBrokenApptsSum());
            financialsByPracticeInnerItemBinding.acceptedAmountView.setText(SnackbarHelper.INSTANCE.formatMoneyString(practiceOverviewDatum.getAcceptedAmount()));
            financialsByPracticeInnerItemBinding.hygReApptView.setText(practiceOverviewDatum.getHygReAppt());
            financialsByPracticeInnerItemBinding.adjustedProductionChangeView.setText(SnackbarHelper.percentChange(Float.parseFloat(practiceOverviewDatum.getAdjustedProduction()) - Float.parseFloat(practiceOverviewDatum.getPreAdjustedProduction()), Float.parseFloat(practiceOverviewDatum.getPreAdjustedProduction())) + "%");
            financialsByPracticeInnerItemBinding.totalIncomeChangeView.setText(SnackbarHelper.percentChange(Float.parseFloat(practiceOverviewDatum.getTotalIncome()) - Float.parseFloat(practiceOverviewDatum.getPreTotalIncome()), Float.parseFloat(practiceOverviewDatum.getPreTotalIncome())) + "%");
            financialsByPracticeInnerItemBinding.brokenApptsChangeView.setText(SnackbarHelper.percentChange(Float.parseFloat(practiceOverviewDatum.getBrokenAppts()), Float.parseFloat(practiceOverviewDatum.getTotalAppts())) + "%");
            financialsByPracticeInnerItemBinding.dollarAcceptedChangeView.setText(SnackbarHelper.percentChange(Float.parseFloat(practiceOverviewDatum.getDollarAccepted()), Float.parseFloat(practiceOverviewDatum.getProcFees())) + "%");
            financialsByPracticeInnerItemBinding.hygReApptChangeView.setText(SnackbarHelper.percentChange(Float.parseFloat(practiceOverviewDatum.getHygReAppt()) - Float.parseFloat(practiceOverviewDatum.getPreHygReAppt()), Float.parseFloat(practiceOverviewDatum.getPreHygReAppt())) + "%");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // "full" mode uses the detailed inner item layout
        if ("full".equals(this.displayMode)) {
            // The view type i is not checked; the choice depends only on displayMode. attachToRoot
            // is false because RecyclerView adds the row itself.
            ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.financials_by_practice_inner_item, recyclerView, false, null);
            return new PracticeInnerViewHolder((FinancialsByPracticeInnerItemBinding) inflate);
        }
        // Any mode other than "full" gets the compact layout.
        ViewDataBinding inflate2 = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.financial_by_practice_item, recyclerView, false, null);
        return new PracticeViewHolder((FinancialByPracticeItemBinding) inflate2);
    }
}
