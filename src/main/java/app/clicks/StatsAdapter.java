/*
 * Lists HygieneStatsModelToDisplay entries as icon rows, each with a title and a value whose
 * format depends on type. Type "p" shows the value rounded to a whole percent. Any other type
 * passes it through SnackbarHelper.formatAmount, strips a leading "$" and drops dots when ".M"
 * appears. Each row's icon is tinted with a colour that SnackbarHelper.colorForPosition picks from
 * the row's position.
 */
package app.clicks;

import android.app.Activity;
import android.graphics.PorterDuff;

import androidx.databinding.DataBindingUtil;
import kotlin.math.MathKt;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.HygieneStatsModelToDisplay;
import com.meetaxle.R;

import app.callchat.SnackbarHelper;
import app.databinding.IconTextBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

public final class StatsAdapter extends RecyclerView.Adapter {

    public final Activity ctx;
    public final String type;
    public final ArrayList<HygieneStatsModelToDisplay> upperDataArray;

    public StatsAdapter(Activity activity, String type, ArrayList<HygieneStatsModelToDisplay> arrayList) {
        Intrinsics.checkNotNullParameter(activity, "ctx");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(arrayList, "upperDataArray");
        this.ctx = activity;
        this.type = type;
        this.upperDataArray = arrayList;
    }

    @Override
    public int getItemCount() {
        return upperDataArray.size();
    }

    /**
     * Each position is its own view type, so holders are only reused at the same position.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        StatsViewHolder statsViewHolder = (StatsViewHolder) holder;
        Object obj = upperDataArray.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "mUpperDataArray[position]");
        HygieneStatsModelToDisplay hygieneStatsModelToDisplay = (HygieneStatsModelToDisplay) obj;
        statsViewHolder.binding.executePendingBindings();


        statsViewHolder.binding.titleText.setText(hygieneStatsModelToDisplay.getTitle());
        if (Intrinsics.areEqual(type, "p")) {
            String value = hygieneStatsModelToDisplay.getValue();
            // Example: "87.6" rounds to 88 and shows "88%". A null value appends "null", giving
            // "null%".
            statsViewHolder.binding.subtitleText.setText(new StringBuilder().append(value != null ? Integer.valueOf(kotlin.math.MathKt.roundToInt(Float.parseFloat(value))) : null).append('%').toString());
        } else {
            // A null value is formatted as 0.0, and any "$" at the start of the result is removed.
            statsViewHolder.binding.subtitleText.setText(StringsKt.removePrefix(SnackbarHelper.INSTANCE.formatAmount(hygieneStatsModelToDisplay.getValue() != null ? Float.parseFloat(hygieneStatsModelToDisplay.getValue()) : 0.0f), "$"));
            // When the text contains ".M", every dot is removed, not only that one; "2.M" would
            // show as "2M".
            if (StringsKt.contains(statsViewHolder.binding.subtitleText.getText().toString(), ".M",false)) {
                statsViewHolder.binding.subtitleText.setText(StringsKt.replace(statsViewHolder.binding.subtitleText.getText().toString(), ".", "", false));
            }
        }

        // SRC_IN paints the colour only where the icon has pixels, so the shape stays and only its
        // colour changes.
        statsViewHolder.binding.iconView.setColorFilter(SnackbarHelper.colorForPosition(i, ctx), PorterDuff.Mode.SRC_IN);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        // Inflated without attaching, since the RecyclerView adds the row itself. The cast expects
        // stats_item's binding to be IconTextBinding.
        IconTextBinding root = (IconTextBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(recyclerView.getContext()), R.layout.stats_item, recyclerView, false, null);
        return new StatsViewHolder(root);
    }

    public final class StatsViewHolder extends RecyclerView.ViewHolder {

        public final IconTextBinding binding;

        public StatsViewHolder(IconTextBinding iconTextBinding) {
            super(iconTextBinding.getRoot());
            this.binding = iconTextBinding;
        }
    }
}
