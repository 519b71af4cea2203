/*
 * Shows one card per PracticesData with the practice name, the address and eight figures. Seven
 * figures are passed through SnackbarHelper.formatCurrency unchanged, and the unscheduled hygiene
 * figure also has its ".00" and "$" text removed. viewType is fixed at construction and chooses
 * the layout for every row. onBindViewHolder picks the matching branch by holder type. Both
 * branches fill the same values, and only the binding field names differ.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callchat.SnackbarHelper;
import app.databinding.AbstractSummaryBinding;
import app.databinding.PracticeSummaryBaseBinding;

import com.ralvenia.models.PracticesData;
import com.meetaxle.R;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Objects;

public final class PracticeFinancialsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final String viewType;
   public final ArrayList<PracticesData> mPracticesList;

   /**
    * The raw ArrayList is assigned to a typed field without a check. Each element must be a
    * PracticesData, or the assignment from get in onBindViewHolder throws ClassCastException. The
    * list is kept by reference, not copied.
    */
   public PracticeFinancialsAdapter(String viewType, ArrayList practicesList) {
      super();
      this.viewType = viewType;
      this.mPracticesList = practicesList;
   }

   @Override
   public final int getItemCount() {
      return this.mPracticesList.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      PracticesData data = this.mPracticesList.get(position);
      if(holder instanceof PracticeFinancialsAdapter.ItemHolder) {
         AbstractSummaryBinding binding = ((PracticeFinancialsAdapter.ItemHolder)holder).binding;
         // Flushes pending binding expressions before the manual setText calls, so those calls
         // write last.
         binding.executePendingBindings();
         String practiceName = data.getPracticeName();
         binding.practiceName.setText(practiceName);
         binding.practiceAddress.setText(data.getPracticeAddress());
         SnackbarHelper helper = SnackbarHelper.INSTANCE;
         String grossProduction = helper.formatCurrency(data.getGrossProduction());
         binding.grossProductionAmount.setText(grossProduction);
         String totalAdjustment = helper.formatCurrency(data.getTotalAdjustment());
         binding.totalAdjustmentsAmount.setText(totalAdjustment);
         String adjustedProduction = helper.formatCurrency(data.getAdjustedProduction());
         binding.adjustedProductionAmount.setText(adjustedProduction);
         // The getNetAgingAR figure fills the past-due aging view.
         String netAgingAR = helper.formatCurrency(data.getNetAgingAR());
         binding.pastDueAgingAmount.setText(netAgingAR);
         String totalCollection = helper.formatCurrency(data.getTotalCollection());
         binding.totalCollectionAmount.setText(totalCollection);
         String scheduledProduction = helper.formatCurrency(data.getScheduledProduction());
         binding.scheduledProductionAmount.setText(scheduledProduction);
         // The getUnscheduleTreatment figure fills the unscheduled procedures view.
         String unscheduledTreatment = helper.formatCurrency(data.getUnscheduleTreatment());
         binding.unscheduledProceduresAmount.setText(unscheduledTreatment);
         // hygiene is shown as a plain number, without cents or currency sign
         String unscheduledHygiene = StringsKt.replace(
               StringsKt.replace(helper.formatCurrency(data.getUnscheduledHygiene()), ".00", "", false), "$", "", false);
         binding.unscheduledHygieneAmount.setText(unscheduledHygiene);
      } else if(holder instanceof PracticeFinancialsAdapter.InnerItemHolder) {
         // Same figures as the compact branch, written to the PracticeSummaryBaseBinding views.
         PracticeSummaryBaseBinding binding = ((PracticeFinancialsAdapter.InnerItemHolder)holder).binding;
         binding.executePendingBindings();
         String practiceName = data.getPracticeName();
         binding.tvPracticeName.setText(practiceName);
         binding.tvPracticeAddress.setText(data.getPracticeAddress());
         SnackbarHelper helper = SnackbarHelper.INSTANCE;
         String grossProduction = helper.formatCurrency(data.getGrossProduction());
         binding.tvGrossProductionAmount.setText(grossProduction);
         String totalAdjustment = helper.formatCurrency(data.getTotalAdjustment());
         binding.tvTotalAdjustmentsAmount.setText(totalAdjustment);
         String adjustedProduction = helper.formatCurrency(data.getAdjustedProduction());
         binding.tvAdjustedProductionAmount.setText(adjustedProduction);
         String netAgingAR = helper.formatCurrency(data.getNetAgingAR());
         binding.tvPastDueAgingAmount.setText(netAgingAR);
         String totalCollection = helper.formatCurrency(data.getTotalCollection());
         binding.tvTotalCollectionAmount.setText(totalCollection);
         String scheduledProduction = helper.formatCurrency(data.getScheduledProduction());
         binding.tvScheduledProductionAmount.setText(scheduledProduction);
         String unscheduledTreatment = helper.formatCurrency(data.getUnscheduleTreatment());
         binding.tvUnscheduledProceduresAmount.setText(unscheduledTreatment);
         // Keep this in step with the compact branch's hygiene formatting so both layouts show the
         // same text.
         String unscheduledHygiene = StringsKt.replace(
               StringsKt.replace(helper.formatCurrency(data.getUnscheduledHygiene()), ".00", "", false), "$", "", false);
         binding.tvUnscheduledHygieneAmount.setText(unscheduledHygiene);
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
      RecyclerView.ViewHolder holder;
      // itemType is ignored. "full" selects the inner layout, and any other value, including null,
      // selects the compact layout.
      if(Objects.equals(this.viewType, "full")) {
         ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
               R.layout.financials_by_practice_inner_item_new, parent, false, null);
         // The cast assumes the inflated layout's binding is a PracticeSummaryBaseBinding;
         // otherwise it throws ClassCastException.
         holder = new PracticeFinancialsAdapter.InnerItemHolder((PracticeSummaryBaseBinding)binding);
      } else {
         ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
               R.layout.financial_by_practice_item_new, parent, false, null);
         // The cast assumes this layout's binding is an AbstractSummaryBinding.
         holder = new PracticeFinancialsAdapter.ItemHolder((AbstractSummaryBinding)binding);
      }

      return holder;
   }

   public final class InnerItemHolder extends RecyclerView.ViewHolder {
      public final PracticeSummaryBaseBinding binding;

      public InnerItemHolder(PracticeSummaryBaseBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   public final class ItemHolder extends RecyclerView.ViewHolder {
      public final AbstractSummaryBinding binding;

      public ItemHolder(AbstractSummaryBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
