/*
 * Shows one comparison card per CardsData: a headline amount and two side values, each with a
 * rounded percentage and a direction phrase. The left side is compared with vsText and the right
 * side with last year. viewType is fixed at construction and picks one of two layouts for every
 * row: onCreateViewHolder builds the matching holder, and onBindViewHolder fills it by checking
 * the holder type. Both bind branches run the same steps on different bindings. A few exact title
 * strings switch special handling: one title hides the side views, and two titles drop "$" signs.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callchat.SnackbarHelper;
import app.databinding.ComparisonRowBinding;
import app.databinding.StatusPairBinding;
import app.log.ViewUtils;

import com.ralvenia.models.CardsData;
import com.meetaxle.R;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Objects;

public final class FinancialOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Read on each bind, so a new value shows only on rows bound after it is assigned; rows already
    * on screen keep the old phrase until they are rebound.
    */
   public String vsText;
   public final String viewType;
   public final ArrayList<CardsData> mCardsData;
   public final FragmentActivity context;

   public FinancialOverviewAdapter(String viewType, FragmentActivity context, ArrayList<CardsData> cardsData, String vsText) {
      super();
      this.vsText = vsText;
      this.viewType = viewType;
      // Stored by reference, so the caller's later changes to the list are what getItemCount and
      // binding see.
      this.mCardsData = cardsData;
      this.context = context;
   }

   @Override
   public final int getItemCount() {
      return this.mCardsData.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CardsData data = this.mCardsData.get(position);
      // Both branches repeat the same logic for the two layouts, so a change to one should be
      // copied to the other to keep the "full" and compact views consistent.
      if(holder instanceof FinancialOverviewAdapter.ItemHolder) {
         StatusPairBinding binding = ((FinancialOverviewAdapter.ItemHolder)holder).binding;
         binding.executePendingBindings();
         String title = data.getTitle();
         binding.tvHeading.setText(title);
         boolean isUnscheduledProcedures = Objects.equals(data.getTitle(), "Unscheduled Procedures");
         ImageView ivStatusLeft = binding.ivStatusLeft;
         TextView tvValueRight = binding.tvValueRight;
         ImageView ivStatusRight = binding.ivStatusRight;
         TextView tvValueLeft = binding.tvValueLeft;
         // Visibility is set in both directions because holders are recycled: a row that hid these
         // views for "Unscheduled Procedures" must show them again when it is rebound to another
         // title.
         if(isUnscheduledProcedures) {
            ViewUtils.hide(ivStatusLeft);
            ViewUtils.hide(tvValueLeft);
            ViewUtils.hide(ivStatusRight);
            ViewUtils.hide(tvValueRight);
         } else {
            ViewUtils.show(ivStatusLeft);
            ViewUtils.show(tvValueLeft);
            ViewUtils.show(ivStatusRight);
            ViewUtils.show(tvValueRight);
         }

         SnackbarHelper helper = SnackbarHelper.INSTANCE;
         // Float.parseFloat throws NumberFormatException on non-numeric text, here and for every
         // value parsed below.
         String value = helper.formatAmount(Float.parseFloat(data.getValue()));
         TextView tvValue = binding.tvValue;
         tvValue.setText(value);
         // Rounds, then drops only the sign. For example, "-12.6" rounds to -13, giving "-13" and
         // then "13". The direction is carried by the phrase and the arrow, not by the number.
         String percentage1 = StringsKt.removePrefix(String.valueOf(Math.round(Float.parseFloat(data.getValue1Percentage()))), "-");
         String percentage2 = StringsKt.removePrefix(String.valueOf(Math.round(Float.parseFloat(data.getValue2Percentage()))), "-");
         // Only a leading "-" is removed for display. The raw getValue1 is still used below to
         // choose the direction.
         String value1 = StringsKt.removePrefix(data.getValue1(), "-");
         String value2 = StringsKt.removePrefix(data.getValue2(), "-");
         String amount1 = helper.formatAmount(Float.parseFloat(value1));
         String amount2 = helper.formatAmount(Float.parseFloat(value2));
         StringBuilder builder;
         // "more" applies only when value1 is not exactly the string "0" and contains no "-".
         // Because this is a plain string match, "0.0" also takes the "more" path. The arrow below
         // uses the same test, so the text and the arrow agree.
         if(!Objects.equals(data.getValue1(), "0") && !StringsKt.contains(data.getValue1(), "-", false)) {
            builder = new StringBuilder("more vs ");
         } else {
            builder = new StringBuilder("less vs ");
         }

         String versusText = builder.append(this.vsText).toString();
         String lastYearText;
         // The right side is compared with a fixed "last year" phrase, not with vsText.
         if(!Objects.equals(data.getValue2(), "0") && !StringsKt.contains(data.getValue2(), "-", false)) {
            lastYearText = "more vs last year";
         } else {
            lastYearText = "less vs last year";
         }

         if(!Objects.equals(data.getTitle(), "Unscheduled Hygiene") && !Objects.equals(data.getTitle(), "New Patients")) {
            // The " \n" puts the direction phrase on its own line, as in "<amount> (13%) \n more
            // vs <vsText>".
            tvValueLeft.setText(amount1 + " (" + percentage1 + "%) \n" + versusText);
            tvValueRight.setText(amount2 + " (" + percentage2 + "%) \n" + lastYearText);
         } else {
            // counts, not money: drop the currency sign
            tvValueLeft.setText(StringsKt.removePrefix(amount1, "$") + " (" + percentage1 + "%) \n" + versusText);
            tvValueRight.setText(StringsKt.removePrefix(amount2, "$") + " (" + percentage2 + "%) \n" + lastYearText);
         }

         int arrowLeft;
         // Repeats the direction test from above so the left arrow matches the left phrase: green
         // for "more", red for "less".
         if(!Objects.equals(data.getValue1(), "0") && !StringsKt.contains(data.getValue1(), "-", false)) {
            arrowLeft = R.drawable.ic_green_arrow;
         } else {
            arrowLeft = R.drawable.ic_red_arrow;
         }

         ivStatusLeft.setImageDrawable(ContextCompat.getDrawable(this.context, arrowLeft));
         // The same test applied to value2 picks the right arrow.
         ivStatusRight.setImageDrawable(ContextCompat.getDrawable(this.context,
               !Objects.equals(data.getValue2(), "0") && !StringsKt.contains(data.getValue2(), "-", false)
               ? R.drawable.ic_green_arrow : R.drawable.ic_red_arrow));
         if(Objects.equals(data.getTitle(), "Unscheduled Hygiene") || Objects.equals(data.getTitle(), "New Patients")) {
            // Reads back the headline set above and removes every "$", not just a leading one.
            // This applies only to the two titles whose side amounts were shown without it.
            tvValue.setText(StringsKt.replace(tvValue.getText().toString(), "$", "", false));
         }
      } else if(holder instanceof FinancialOverviewAdapter.InnerItemHolder) {
         // Same steps as the ItemHolder branch, applied to the ComparisonRowBinding views.
         ComparisonRowBinding binding = ((FinancialOverviewAdapter.InnerItemHolder)holder).binding;
         binding.executePendingBindings();
         String title = data.getTitle();
         binding.tvHeading.setText(title);
         boolean isUnscheduledProcedures = Objects.equals(data.getTitle(), "Unscheduled Procedures");
         ImageView ivStatusLeft = binding.ivStatusLeft;
         TextView tvValueRight = binding.tvValueRight;
         ImageView ivStatusRight = binding.ivStatusRight;
         TextView tvValueLeft = binding.tvValueLeft;
         if(isUnscheduledProcedures) {
            ViewUtils.hide(ivStatusLeft);
            ViewUtils.hide(tvValueLeft);
            ViewUtils.hide(ivStatusRight);
            ViewUtils.hide(tvValueRight);
         } else {
            ViewUtils.show(ivStatusLeft);
            ViewUtils.show(tvValueLeft);
            ViewUtils.show(ivStatusRight);
            ViewUtils.show(tvValueRight);
         }

         SnackbarHelper helper = SnackbarHelper.INSTANCE;
         String value = helper.formatAmount(Float.parseFloat(data.getValue()));
         TextView tvValue = binding.tvValue;
         tvValue.setText(value);
         String percentage1 = StringsKt.removePrefix(String.valueOf(Math.round(Float.parseFloat(data.getValue1Percentage()))), "-");
         String percentage2 = StringsKt.removePrefix(String.valueOf(Math.round(Float.parseFloat(data.getValue2Percentage()))), "-");
         String value1 = StringsKt.removePrefix(data.getValue1(), "-");
         String value2 = StringsKt.removePrefix(data.getValue2(), "-");
         String amount1 = helper.formatAmount(Float.parseFloat(value1));
         String amount2 = helper.formatAmount(Float.parseFloat(value2));
         StringBuilder builder;
         if(!Objects.equals(data.getValue1(), "0") && !StringsKt.contains(data.getValue1(), "-", false)) {
            builder = new StringBuilder("more vs ");
         } else {
            builder = new StringBuilder("less vs ");
         }

         String versusText = builder.append(this.vsText).toString();
         String lastYearText;
         if(!Objects.equals(data.getValue2(), "0") && !StringsKt.contains(data.getValue2(), "-", false)) {
            lastYearText = "more vs last year";
         } else {
            lastYearText = "less vs last year";
         }

         if(!Objects.equals(data.getTitle(), "Unscheduled Hygiene") && !Objects.equals(data.getTitle(), "New Patients")) {
            tvValueLeft.setText(amount1 + " (" + percentage1 + "%) \n" + versusText);
            tvValueRight.setText(amount2 + " (" + percentage2 + "%) \n" + lastYearText);
         } else {
            tvValueLeft.setText(StringsKt.removePrefix(amount1, "$") + " (" + percentage1 + "%) \n" + versusText);
            tvValueRight.setText(StringsKt.removePrefix(amount2, "$") + " (" + percentage2 + "%) \n" + lastYearText);
         }

         int arrowLeft;
         if(!Objects.equals(data.getValue1(), "0") && !StringsKt.contains(data.getValue1(), "-", false)) {
            arrowLeft = R.drawable.ic_green_arrow;
         } else {
            arrowLeft = R.drawable.ic_red_arrow;
         }

         ivStatusLeft.setImageDrawable(ContextCompat.getDrawable(this.context, arrowLeft));
         ivStatusRight.setImageDrawable(ContextCompat.getDrawable(this.context,
               !Objects.equals(data.getValue2(), "0") && !StringsKt.contains(data.getValue2(), "-", false)
               ? R.drawable.ic_green_arrow : R.drawable.ic_red_arrow));
         if(Objects.equals(data.getTitle(), "Unscheduled Hygiene") || Objects.equals(data.getTitle(), "New Patients")) {
            tvValue.setText(StringsKt.replace(tvValue.getText().toString(), "$", "", false));
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
      RecyclerView.ViewHolder holder;
      // itemType is ignored, so all rows in one adapter share a layout. "full" gives the inner
      // layout, and any other value, including null, gives the compact one.
      if(Objects.equals(this.viewType, "full")) {
         ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
               R.layout.financial_overview_inner_item, parent, false, null);
         // The cast assumes the inflated layout's binding is a ComparisonRowBinding; a mismatch
         // throws ClassCastException.
         holder = new FinancialOverviewAdapter.InnerItemHolder((ComparisonRowBinding)binding);
      } else {
         ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
               R.layout.financial_overview_item, parent, false, null);
         // The cast assumes this layout's binding is a StatusPairBinding.
         holder = new FinancialOverviewAdapter.ItemHolder((StatusPairBinding)binding);
      }

      return holder;
   }

   /**
    * Keeps the binding so onBindViewHolder reaches the row's views directly.
    */
   public final class ItemHolder extends RecyclerView.ViewHolder {
      public final StatusPairBinding binding;

      public ItemHolder(StatusPairBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   public final class InnerItemHolder extends RecyclerView.ViewHolder {
      public final ComparisonRowBinding binding;

      public InnerItemHolder(ComparisonRowBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
