/*
 * Fills a RecyclerView with one row per ChartHoverModel, showing the model's name, an icon tinted
 * with the model's color, and a formatted value. The where and selectedType strings are fixed at
 * construction and pick one of three value formats for every row. Where "f" uses formatAmount as
 * returned. Otherwise selectedType "p" gives a percentage, and any other value uses formatAmount
 * with its leading "$" removed.
 */
package app.adapters;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.ChartHoverModel;
import com.meetaxle.R;

import app.callchat.SnackbarHelper;
import app.databinding.IconRowBaseBinding;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Objects;

public final class ChartHoverAdapter extends RecyclerView.Adapter {
   public final ArrayList<ChartHoverModel> chartHoverModels;
   public final String selectedType;
   public final String where;

   /**
    * The list reference is stored, not copied, so later changes by the caller are what
    * getItemCount and binding see.
    */
   public ChartHoverAdapter(String selectedType, String where, ArrayList chartHoverModelList) {
      super();
      this.chartHoverModels = chartHoverModelList;
      this.selectedType = selectedType;
      this.where = where;
   }

   @Override
   public final int getItemCount() {
      return this.chartHoverModels.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only ever returns a HoverViewHolder.
      ChartHoverAdapter.HoverViewHolder hoverHolder = (ChartHoverAdapter.HoverViewHolder)holder;
      ChartHoverModel model = this.chartHoverModels.get(position);
      IconRowBaseBinding binding = hoverHolder.binding;
      // Runs pending binding expressions now, so the manual text and tint writes below are applied
      // after them.
      binding.executePendingBindings();
      String name = model.getName();
      binding.infoLabel.setText(name);
      Integer color = model.getColor();
      // Unboxing means a null color from the model throws NullPointerException here.
      int intValue = color;
      PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
      binding.iconView.setColorFilter(intValue, mode);
      TextView view = binding.infoText;
      String text;
      // Where is checked first, so "f" wins even when selectedType is "p".
      if(Objects.equals(this.where, "f")) {
         String value = model.getValue();
         text = SnackbarHelper.INSTANCE.formatAmount(Float.parseFloat(value));
      } else if(Objects.equals(this.selectedType, "p")) {
         String value = model.getValue();
         double parseDouble = Double.parseDouble(value);
         // The text is written to the view right away because the ".M" check below reads it back
         // from the view.
         view.setText(StringsKt.removePrefix(SnackbarHelper.formatNumber(parseDouble), "$").concat("%"));
         // Without ".M", the percentage text already set stays and the method returns before the
         // final setText.
         if(!StringsKt.contains(view.getText().toString(), ".M", false)) {
            return;
         }

         // The replace call removes every ".", so the whole text loses its decimal points, not
         // only the one before "M".
         text = StringsKt.replace(view.getText().toString(), ".", "", false);
      } else {
         String value = model.getValue();
         text = StringsKt.removePrefix(SnackbarHelper.INSTANCE.formatAmount(Float.parseFloat(value)), "$");
      }

      view.setText(text);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
      IconRowBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            R.layout.marker_view_item, parent, false, null);
      return new ChartHoverAdapter.HoverViewHolder(binding);
   }

   public final class HoverViewHolder extends RecyclerView.ViewHolder {
      public final IconRowBaseBinding binding;

      public HoverViewHolder(IconRowBaseBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
