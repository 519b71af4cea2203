/*
 * Lists month labels with one row styled as selected, working together with ItemClickListener.
 * Each bind attaches a listener for that row. A click restyles the old and new rows directly,
 * stores the new position in this adapter and passes the clicked label to the
 * OnMonthSelectedListener.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meetaxle.R;

import app.databinding.ExDayBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MonthAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * labels sets the item count and values is indexed by the same position, so values must be at
     * least as long as labels.
     */
    public final String[] labels;
    public final String[] values;
    public final RecyclerView recyclerView;
    public final String selectedValue;
    public final OnMonthSelectedListener listener;
    /**
     * Stays -1 until a row is selected, either by the value match in bind or by a click;
     * ItemClickListener reads it to find the row to reset.
     */
    public int selectedPosition;

    public MonthAdapter(Context context, String[] labels, String[] values, RecyclerView recyclerView, String selectedValue,
                        OnMonthSelectedListener listener) {
        this.context = context;
        this.labels = labels;
        this.values = values;
        this.recyclerView = recyclerView;
        this.selectedValue = selectedValue;
        this.listener = listener;
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return this.labels.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MonthViewHolder monthViewHolder = (MonthViewHolder) holder;
        String labelText = this.labels[position];
        String valueText = this.values[position];

        ExDayBinding binding = monthViewHolder.binding;
        binding.executePendingBindings();
        TextView labelTextView = binding.exDayText;
        labelTextView.setText(labelText);

        // The initial selection is matched on values, while clicks report labels. The matching
        // row's position is recorded so a later click can reset that row; once a row is recorded,
        // only that position is styled as selected, and every other row gets the layout's plain look.
        if (this.selectedPosition == -1 ? Intrinsics.areEqual(valueText, this.selectedValue) : this.selectedPosition == position) {
            Drawable background;
            View roundedView = binding.roundedBackground;
            background = ContextCompat.getDrawable(this.context, R.drawable.ic_rectangle_check);
            roundedView.setBackground(background);
            labelTextView.setTextAppearance(this.context, R.style.selectedTextStyle);

            this.selectedPosition = position;
        } else {
            // Unselected rows clear the background and style on every bind, so a recycled holder
            // does not keep a previous row's selected look.
            binding.roundedBackground.setBackground(null);
            labelTextView.setTextAppearance(this.context, R.style.defaultTextViewStyle);
        }
        // A new listener per bind captures this position and label, so a recycled holder always
        // reports the row it currently shows.
        View.OnClickListener test = new ItemClickListener(this, monthViewHolder, position, labelText);
        monthViewHolder.itemView.setOnClickListener(test);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExDayBinding binding = (ExDayBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.layout_month_item, parent, false, null);
        return new MonthViewHolder(binding);
    }

    /**
     * Receives the label of the clicked row.
     */
    public interface OnMonthSelectedListener {
        void onMonthSelected(String str);
    }

    public final class MonthViewHolder extends RecyclerView.ViewHolder {
        public final ExDayBinding binding;

        public MonthViewHolder(ExDayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
