package app.clicks;

import android.app.Activity;
import android.graphics.PorterDuff;

import androidx.appcompat.widget.u0_2;
import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.HygieneStatsModelToDisplay;
import com.meetaxle.R;

import app.callchat.SnackbarHelper;
import app.databinding.IconTextBinding;

import java.util.ArrayList;

import qg.j_2;
import text.StringUtils;
import text.StringUtils2;

/**
 * One row per stat, showing its title, its value and a position-tinted icon. type "p" shows values
 * as percentages; any other type shows them as amounts.
 */
public final class StatsAdapter extends RecyclerView.Adapter {

    public final Activity ctx;
    public final String type;
    public final ArrayList<HygieneStatsModelToDisplay> upperDataArray;

    public StatsAdapter(Activity activity, String type, ArrayList<HygieneStatsModelToDisplay> arrayList) {
        j_2.f("ctx", activity);
        j_2.f("type", type);
        j_2.f("upperDataArray", arrayList);
        this.ctx = activity;
        this.type = type;
        this.upperDataArray = arrayList;
    }

    @Override
    public int getItemCount() {
        return upperDataArray.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The position is used as view type, so a holder is only reused for the same position.
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        StatsViewHolder statsViewHolder = (StatsViewHolder) holder;
        Object obj = upperDataArray.get(i);
        j_2.e("mUpperDataArray[position]", obj);
        HygieneStatsModelToDisplay hygieneStatsModelToDisplay = (HygieneStatsModelToDisplay) obj;
        statsViewHolder.binding.J();


        statsViewHolder.binding.titleText.setText(hygieneStatsModelToDisplay.getTitle());
        if (j_2.a(type, "p")) {
            String value = hygieneStatsModelToDisplay.getValue();
            // A null value prints "null%". A non-numeric value makes Float.parseFloat throw
            // NumberFormatException.
            statsViewHolder.binding.subtitleText.setText(new StringBuilder().append(value != null ? Integer.valueOf(t0_2.E(Float.parseFloat(value))) : null).append('%').toString());
        } else {
            // A null value is formatted as 0. A leading "$" is removed from the formatted amount.
            statsViewHolder.binding.subtitleText.setText(StringUtils2.removePrefix(SnackbarHelper.INSTANCE.formatAmount(hygieneStatsModelToDisplay.getValue() != null ? Float.parseFloat(hygieneStatsModelToDisplay.getValue()) : 0.0f), "$"));
            // When the text contains ".M", the dot is removed, so "5.M" becomes "5M".
            if (StringUtils2.contains(statsViewHolder.binding.subtitleText.getText().toString(), ".M",false)) {
                statsViewHolder.binding.subtitleText.setText(StringUtils.replace(statsViewHolder.binding.subtitleText.getText().toString(), ".", ""));
            }
        }

        // The tint depends on the row position, not on the stat, so reordering the list changes
        // each stat's colour.
        statsViewHolder.binding.iconView.setColorFilter(SnackbarHelper.colorForPosition(i, ctx), PorterDuff.Mode.SRC_IN);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        IconTextBinding root = (IconTextBinding) u0_2.b("parent", recyclerView,
                R.layout.stats_item, recyclerView, false,null,
                "inflate(\n            Lay\u2026, parent, false\n        )");
        return new StatsViewHolder(root);
    }

    public final class StatsViewHolder extends RecyclerView.ViewHolder {

        public final IconTextBinding binding;

        public StatsViewHolder(IconTextBinding iconTextBinding) {
            super(iconTextBinding.t);
            this.binding = iconTextBinding;
        }
    }
}
