/*
 * Shows one tappable card per Cards entry with a title, an amount, a signless versus figure, a
 * direction color and arrow, a rounded percentage and a "vs" phrase. viewType picks the layout for
 * every row at construction. isFull is a separate flag that changes the text by list position: it
 * controls "$" stripping in both layouts and, in the compact layout only, which percentages get a
 * "%" suffix. Each bind also attaches a DownloadClickListener built from the bound card and this
 * adapter.
 */
package app.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callchat.SnackbarHelper;
import app.clicks.DownloadClickListener;
import app.databinding.ProductionBinding;
import app.databinding.ProductionCardBinding;

import com.ralvenia.models.Cards;
import com.meetaxle.R;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Objects;

public final class PracticeOverviewAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final String viewType;
   public final FragmentActivity context;
   public final ArrayList<Cards> cards;
   /**
    * Independent of viewType; the caller sets both, and each bind branch reads isFull on its own.
    */
   public final boolean isFull;
   /**
    * Read on every bind, so a new value appears only on rows bound after it is assigned.
    */
   public String vsText;

   public PracticeOverviewAdapter2(String viewType, FragmentActivity context, ArrayList<Cards> practiceOverviewList, String vsText, boolean isFull) {
      super();
      this.viewType = viewType;
      this.context = context;
      this.cards = practiceOverviewList;
      this.isFull = isFull;
      this.vsText = vsText;
   }

   @Override
   public final int getItemCount() {
      return this.cards.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Cards card = this.cards.get(position);
      if(holder instanceof PracticeOverviewAdapter2.ItemHolder) {
         ProductionCardBinding binding = ((PracticeOverviewAdapter2.ItemHolder)holder).binding;
         binding.executePendingBindings();
         String title = card.getTitle();
         binding.headingText.setText(title);
         // Float.parseFloat throws NumberFormatException on non-numeric text, as do the other
         // parse calls in this method.
         String amount = SnackbarHelper.INSTANCE.formatAmount(Float.parseFloat(card.getValue()));
         TextView tvProductionAmount = binding.amountText;
         tvProductionAmount.setText(amount);
         // A leading minus is removed before parsing, so "-250" is formatted as 250.0. Up or down
         // is shown only by the color and arrow set below.
         String versus = SnackbarHelper.formatNumber(Double.parseDouble(StringsKt.removePrefix(card.getVersus(), "-")));
         TextView tvUpProduction = binding.upText;
         tvUpProduction.setText(versus);
         // When not full, cards at positions 0, 1 and 3 keep the text just set, and all others
         // pass it through kotlin.text.StringsKt.removePrefix. This is position-based, so reordering the list changes which
         // cards are affected.
         if(!this.isFull && position != 0 && position != 1 && position != 3) {
            // Reads the text back from the view, so the "$" removal acts on the formatted output
            // set just above.
            CharSequence amountText = tvProductionAmount.getText();
            tvProductionAmount.setText(kotlin.text.StringsKt.removePrefix(amountText, "$"));
            CharSequence versusText = tvUpProduction.getText();
            tvUpProduction.setText(kotlin.text.StringsKt.removePrefix(versusText, "$"));
         }

         int arrow;
         // Green is used only when versus is not exactly the string "0" and contains no "-". A "0"
         // value counts as down and gets pink text and a red arrow.
         if(!Objects.equals(card.getVersus(), "0") && !StringsKt.contains(card.getVersus(), "-", false)) {
            tvUpProduction.setTextColor(ContextCompat.getColor(this.context, R.color.green_color));
            arrow = R.drawable.ic_green_arrow;
         } else {
            tvUpProduction.setTextColor(ContextCompat.getColor(this.context, R.color.pink));
            arrow = R.drawable.ic_red_arrow;
         }

         Drawable drawable = ContextCompat.getDrawable(this.context, arrow);
         binding.statusIcon.setImageDrawable(drawable);
         // Shows the title again, the same text as headingText.
         binding.percentageText.setText(card.getTitle());
         // in the full view the cards at positions 2 and 3 show no percent sign
         String suffix = this.isFull && (position == 2 || position == 3) ? "" : "%";
         // Math.round on a double rounds half up and keeps the sign. For example, "12.5" gives 13
         // and then "13%", while "-12.5" gives -12.
         String percentage = Math.round(Double.parseDouble(card.getPercentage())) + suffix;
         binding.percentageValueText.setText(percentage);
         // Uses vsText as it is at bind time.
         String comparison = "vs " + this.vsText;
         binding.compareText.setText(comparison);
      } else if(holder instanceof PracticeOverviewAdapter2.InnerItemHolder) {
         // Mirrors the branch above with ProductionBinding views. The one difference is that the
         // percentage suffix here ignores isFull.
         ProductionBinding binding = ((PracticeOverviewAdapter2.InnerItemHolder)holder).binding;
         binding.executePendingBindings();
         String title = card.getTitle();
         binding.tvProductionHeading.setText(title);
         String amount = SnackbarHelper.INSTANCE.formatAmount(Float.parseFloat(card.getValue()));
         TextView tvProductionAmount = binding.tvProductionAmount;
         tvProductionAmount.setText(amount);
         String versus = SnackbarHelper.formatNumber(Double.parseDouble(StringsKt.removePrefix(card.getVersus(), "-")));
         TextView tvUpProduction = binding.tvUpProduction;
         tvUpProduction.setText(versus);
         // Same position rule as the compact branch, keyed on isFull rather than on viewType.
         if(!this.isFull && position != 0 && position != 1 && position != 3) {
            CharSequence amountText = tvProductionAmount.getText();
            tvProductionAmount.setText(kotlin.text.StringsKt.removePrefix(amountText, "$"));
            CharSequence versusText = tvUpProduction.getText();
            tvUpProduction.setText(kotlin.text.StringsKt.removePrefix(versusText, "$"));
         }

         int arrow;
         if(!Objects.equals(card.getVersus(), "0") && !StringsKt.contains(card.getVersus(), "-", false)) {
            tvUpProduction.setTextColor(ContextCompat.getColor(this.context, R.color.green_color));
            arrow = R.drawable.ic_green_arrow;
         } else {
            tvUpProduction.setTextColor(ContextCompat.getColor(this.context, R.color.pink));
            arrow = R.drawable.ic_red_arrow;
         }

         Drawable drawable = ContextCompat.getDrawable(this.context, arrow);
         binding.ivStatus.setImageDrawable(drawable);
         binding.tvPercentageProduction.setText(card.getTitle());
         // Always adds "%", whatever isFull or the position.
         String percentage = Math.round(Double.parseDouble(card.getPercentage())) + "%";
         binding.tvPercentageProductionValue.setText(percentage);
         String comparison = "vs " + this.vsText;
         binding.tvCompareText.setText(comparison);
      }

      // Set after either branch on every bind. This replaces the recycled itemView's previous
      // listener, so a tap refers to the card bound now.
      DownloadClickListener listener = new DownloadClickListener(card, 1, this);
      holder.itemView.setOnClickListener(listener);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
      RecyclerView.ViewHolder holder;
      // itemType is ignored. "full" selects the inner layout, and any other value, including null,
      // selects the compact layout.
      if(Objects.equals(this.viewType, "full")) {
         ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
               R.layout.practice_overview_inner_item, parent, false, null);
         // The cast assumes the inflated layout's binding is a ProductionBinding; otherwise it
         // throws ClassCastException.
         holder = new PracticeOverviewAdapter2.InnerItemHolder((ProductionBinding)binding);
      } else {
         ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
               R.layout.practice_overview_item, parent, false, null);
         // The cast assumes this layout's binding is a ProductionCardBinding.
         holder = new PracticeOverviewAdapter2.ItemHolder((ProductionCardBinding)binding);
      }

      return holder;
   }

   public final class ItemHolder extends RecyclerView.ViewHolder {
      public final ProductionCardBinding binding;

      public ItemHolder(ProductionCardBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   public final class InnerItemHolder extends RecyclerView.ViewHolder {
      public final ProductionBinding binding;

      public InnerItemHolder(ProductionBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
