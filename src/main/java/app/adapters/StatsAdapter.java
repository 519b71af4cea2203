/*
 * Lists chart BarDataSet objects as rows showing an icon, the set's label and the sum of its bar
 * values. Each bind walks every entry of its set to total the Y values. It then formats the total
 * through SnackbarHelper, as a percentage when viewMode is "p" and as currency otherwise. Finally
 * it tints the icon with a colour chosen by the row position.
 */
package app.adapters;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meetaxle.R;

import app.databinding.IconTextBinding;
import app.callchat.SnackbarHelper;

import java.util.ArrayList;

public final class StatsAdapter extends RecyclerView.Adapter {

    public final Activity activity;

    /**
     * One row per data set. The constructor takes a raw ArrayList, so an item that is not a
     * BarDataSet fails only at the cast in onBindViewHolder.
     */
    public final ArrayList<com.github.mikephil.charting.data.BarDataSet> providers;

    /**
     * The display mode: "p" selects percentage text and any other value selects currency text. The
     * constructor sets it to "n".
     */
    public final String viewMode;

    public StatsAdapter(Activity activity, ArrayList providers) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "ctx");
        this.activity = activity;
        this.providers = providers;
        this.viewMode = "n";
    }

    @Override
    public final int getItemCount() {
        return this.providers.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns the position itself as the view type, so each row has its own type.
        // onCreateViewHolder ignores viewType and inflates the same layout for every row.
        return position;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Object item = this.providers.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "mProviderArray[position]");
        com.github.mikephil.charting.data.BarDataSet dataSet = (com.github.mikephil.charting.data.BarDataSet) item;
        IconTextBinding iconTextBinding = ((StatsViewHolder) holder).iconTextBinding;
        iconTextBinding.executePendingBindings();
        iconTextBinding.titleText.setText(dataSet.getLabel());
        // Y values are added up as a double. For example, entries 1.5, 2.5 and 6.0 give 10.0, and
        // a set with no entries gives 0.0.
        double total = 0.0d;
        int entryCount = dataSet.getEntryCount();
        for (int index = 0; index < entryCount; index++) {
            total += (double) ((com.github.mikephil.charting.data.BarEntry) dataSet.getEntryForIndex(index)).getY();
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.viewMode, "p")) {
            // Calling getClass() on the singleton throws if it is null, before the static
            // formatter is used.
            SnackbarHelper.instance.getClass();
            // Drops a leading "$" from the formatted value and appends "%". For example, "$12.5"
            // becomes "12.5%", and text without the prefix just gains "%".
            iconTextBinding.subtitleText.setText(kotlin.text.StringsKt.removePrefix(SnackbarHelper.formatPercent(total), "$") + "%");
            // If the text contains ".M", replace removes every dot in the text, not only the one
            // before M. For example, "3.M%" becomes "3M%".
            if (kotlin.text.StringsKt.contains(iconTextBinding.subtitleText.getText().toString(), ".M", false)) {
                TextView textView = iconTextBinding.subtitleText;
                textView.setText(kotlin.text.StringsKt.replace(textView.getText().toString(), ".", "", false));
            }
        } else {
            // In currency mode the double total is narrowed to float before formatting. The same
            // ".M" dot removal follows.
            iconTextBinding.subtitleText.setText(SnackbarHelper.instance.formatCurrency((float) total));
            if (kotlin.text.StringsKt.contains(iconTextBinding.subtitleText.getText().toString(), ".M", false)) {
                TextView subtitleView = iconTextBinding.subtitleText;
                subtitleView.setText(kotlin.text.StringsKt.replace(subtitleView.getText().toString(), ".", "", false));
            }
        }
        SnackbarHelper.instance.getClass();
        // SRC_IN keeps the icon's shape but replaces its colour with the one for this position, so
        // row i always gets the colour for index i.
        iconTextBinding.iconView.setColorFilter(SnackbarHelper.getColor(position, this.activity), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IconTextBinding inflate = (IconTextBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.stats_item, parent, false, null);
        return new StatsViewHolder(inflate);
    }

    public final class StatsViewHolder extends RecyclerView.ViewHolder {

        public final IconTextBinding iconTextBinding;

        public StatsViewHolder(IconTextBinding iconTextBinding) {
            super(iconTextBinding.getRoot());
            this.iconTextBinding = iconTextBinding;
        }
    }
}
