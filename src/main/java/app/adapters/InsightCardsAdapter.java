/*
 * Binds a list of insight card values to card views, one card per entry. Each card shows a title,
 * a formatted main value, the size of the change with a colour and arrow for its direction, and a
 * comparison line naming the period label. Numbers arrive as strings and are parsed during
 * binding, so a non-numeric value throws NumberFormatException. Cards with either spelling of the
 * unscheduled procedures title hide the change and comparison views.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.InsightCardsData;
import com.meetaxle.R;

import app.databinding.SummaryBaseBinding;
import app.callchat.SnackbarHelper;
import app.log.ViewUtils;
import app.recyclerview.RecyclerSetup;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class InsightCardsAdapter extends RecyclerView.Adapter {

    /**
     * Text placed after "vs " in every card's comparison line; it is the same for all cards.
     */
    public final String periodLabel;
    public final Context context;
    public final ArrayList<InsightCardsData> cardsData;

    public InsightCardsAdapter(String periodLabel, Context context, ArrayList<InsightCardsData> cardsData) {
        this.periodLabel = periodLabel;
        this.context = context;
        this.cardsData = cardsData;
    }

    public final class InsightCardViewHolder extends RecyclerView.ViewHolder {
        public final SummaryBaseBinding binding;

        public InsightCardViewHolder(SummaryBaseBinding summaryBaseBinding) {
            super(summaryBaseBinding.getRoot());
            this.binding = summaryBaseBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return cardsData.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InsightCardViewHolder viewHolder = (InsightCardViewHolder) holder;
        InsightCardsData data = cardsData.get(position);
        SummaryBaseBinding binding = viewHolder.binding;
        binding.executePendingBindings();

        //Title text
        String title = data.getTitle();
        binding.titleText.setText(title);

        //Main text
        SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
        String formattedValue = snackbarHelper.formatNumber(Float.parseFloat(data.getValue()));
        binding.valueText.setText(formattedValue);

        // Every minus sign is stripped so the change shows as a magnitude, and the direction is
        // carried by colour and arrow instead; e.g. "-12.5" shows as the formatted 12.5.
        String replacedString = kotlin.text.StringsKt.replace(data.getValue1(), "-", "", false);
        String value = snackbarHelper.formatNumber(Float.parseFloat(replacedString));
        binding.percentageChangeText.setText(value);

        //Comparison text built from value2
        String str = "vs " + periodLabel;
        // value2 is parsed as a double and rounded to a whole number (e.g. "3.6" becomes 4). That
        // number, a space and value2Text follow whatever buildPrefix returns, and the result goes
        // to comparisonValueText.
        String formattedText = RecyclerSetup.buildPrefix(binding.comparisonText, str).append(Math.round(Double.parseDouble(data.getValue2()))).append(' ').append(data.getValue2Text()).toString();
        binding.comparisonValueText.setText(formattedText);

        int arrow;
        // Only the exact string "0" or a value containing a minus counts as a drop and gets pink
        // with the red arrow; "0.0" or any positive value is shown green.
        if (Intrinsics.areEqual(data.getValue1(), "0") || kotlin.text.StringsKt.contains(data.getValue1(), "-", false)) {
            binding.percentageChangeText.setTextColor(ContextCompat.getColor(context, R.color.pink));
            arrow = R.drawable.ic_red_arrow;
        } else {
            int green = ContextCompat.getColor(context, R.color.green_color);
            binding.percentageChangeText.setTextColor(green);
            arrow = R.drawable.ic_green_arrow;
        }
        Drawable drawable = ContextCompat.getDrawable(this.context, arrow);
        binding.arrowIcon.setImageDrawable(drawable);
        // Visibility is set both ways on every bind because holders are recycled; without the show
        // calls, a row reused from a hidden card would keep its views hidden. comparisonValueText
        // stays visible in both cases.
        if (!Intrinsics.areEqual(data.getTitle(), "Unscheduled Prodecures") && !Intrinsics.areEqual(data.getTitle(), "Unscheduled Procedures")) {
            ImageView imageView = binding.arrowIcon;
            ViewUtils.show(imageView);
            TextView textView = binding.percentageChangeText;
            ViewUtils.show(textView);
            TextView textView2 = binding.comparisonText;
            ViewUtils.show(textView2);
            return;
        }
        ImageView imageView2 = binding.arrowIcon;
        ViewUtils.hide(imageView2);
        TextView textView3 = binding.percentageChangeText;
        ViewUtils.hide(textView3);
        TextView textView4 = binding.comparisonText;
        ViewUtils.hide(textView4);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SummaryBaseBinding binding = (SummaryBaseBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.practice_dashboard_inner_card, parent, false, null);
        return new InsightCardViewHolder(binding);
    }
}
