/*
 * Binds practice names into checkbox rows and sends each toggle to a FilterCheckListener made with
 * this adapter, the row position and the value 1. The model objects supply only the names.
 */
package app.chat;

import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.FilterModelForSchedulePractice;
import com.meetaxle.R;

import app.clicks.FilterCheckListener;
import app.databinding.CheckboxBaseBinding;
import app.schedule.ScheduleFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Checkbox list of practices. The checked state comes from ScheduleFragment.selectedPracticePosition,
 * not from the models, so at most one row shows checked.
 */
final public class PracticeFilterAdapter
        extends RecyclerView.Adapter {

    /**
     * The caller's list, read directly by the count and by each bind.
     */
    public final ArrayList<FilterModelForSchedulePractice> practices;

    public PracticeFilterAdapter(ArrayList<FilterModelForSchedulePractice> practiceArray) {
        super();
        Intrinsics.checkNotNullParameter(practiceArray, "practiceArray");
        this.practices = practiceArray;
    }

    @Override
    public int getItemCount() {
        return practices.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PracticeViewHolder holder = (PracticeViewHolder) viewHolder;
        ArrayList<FilterModelForSchedulePractice> practices = this.practices;
        Object obj = practices.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "mPracticeArray[position]");
        FilterModelForSchedulePractice selectedPractice = (FilterModelForSchedulePractice) obj;
        String practiceName = practices.get(position).getPracticeName();
        // Throws if the practice name is null, so every entry must have a name before it is shown.
        Intrinsics.checkNotNullParameter(practiceName, "obj");
        CheckboxBaseBinding binding = holder.binding;
        binding.executePendingBindings();
        CheckBox checkBox = binding.checkbox;
        String text = practiceName;
        checkBox.setText(text);
        // Clears the recycled holder's old listener so the setChecked below cannot report a change
        // for a stale position.
        checkBox.setOnCheckedChangeListener(null);
        // Example: with selectedPracticePosition 2, only the row at position 2 binds checked. A
        // value that matches no position leaves every row unchecked.
        checkBox.setChecked(ScheduleFragment.selectedPracticePosition == position);
        // The position is fixed when the listener is made, so inserting or moving rows requires a
        // rebind for it to stay correct.
        checkBox.setOnCheckedChangeListener(new FilterCheckListener(this, position, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            android.view.ViewGroup parent, int viewType) {
        // Uses the same row layout as the operatory filter, inflated without attaching to parent.
        CheckboxBaseBinding binding = (CheckboxBaseBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.select_filter_item, parent, false, null);
        return new PracticeFilterAdapter.PracticeViewHolder(binding);
    }

    // inner classes

    final public class PracticeViewHolder extends RecyclerView.ViewHolder {

        public final CheckboxBaseBinding binding;

        public PracticeViewHolder(CheckboxBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
