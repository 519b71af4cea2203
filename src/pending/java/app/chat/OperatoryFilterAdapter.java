package app.chat;

import android.widget.CheckBox;

import androidx.appcompat.widget.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.FilterModelForScheduleOp;
import com.meetaxle.R;

import app.adapters.FilterCheckedListener;
import app.databinding.CheckboxBaseBinding;

import qg.j_2;

import java.util.ArrayList;

/**
 * Checkbox list of operatories. Each row's state comes from its own model, so any number can be
 * checked.
 */
final public class OperatoryFilterAdapter
        extends RecyclerView.e_2 {

    public final ArrayList<FilterModelForScheduleOp> operatories;

    public OperatoryFilterAdapter(ArrayList<FilterModelForScheduleOp> practiceArray) {
        super();
        j_2.f("practiceArray", practiceArray);
        this.operatories = practiceArray;
    }

    @Override
    public int c() {
        return operatories.size();
    }

    @Override
    public void h(RecyclerView.b0_2 viewHolder, int position) {
        OperatoryViewHolder holder = (OperatoryViewHolder) viewHolder;
        ArrayList<FilterModelForScheduleOp> operatories = this.operatories;
        Object obj = operatories.get(position);
        j_2.e("mPracticeArray[position]", obj);
        FilterModelForScheduleOp selectedPractice = (FilterModelForScheduleOp) obj;
        // The name is read from the list again, at the same position as the model.
        String operatoryName = operatories.get(position).getOperatoryName();
        j_2.f("obj", operatoryName);
        CheckboxBaseBinding binding = holder.binding;
        binding.J();
        CheckBox checkBox = binding.checkbox;
        String text = operatoryName;
        checkBox.setText(text);
        // The old listener is cleared before setChecked. Otherwise restoring the state on a
        // recycled box would fire the previous row's listener with a stale position.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(selectedPractice.isChecked());
        // A new listener is made on each bind, holding this row's position and model.
        checkBox.setOnCheckedChangeListener(new FilterCheckedListener(this, position, selectedPractice, 2));
    }

    @Override
    public RecyclerView.b0_2 j(
            RecyclerView parent, int viewType) {
        CheckboxBaseBinding binding = (CheckboxBaseBinding) u0_2.b("parent", parent, R.layout.select_filter_item, parent, false, null,
                "inflate(\n            Lay\u2026, parent, false\n        )");
        return new OperatoryFilterAdapter.OperatoryViewHolder(binding);
    }

    // inner classes

    final public class OperatoryViewHolder extends RecyclerView.b0_2 {

        public final CheckboxBaseBinding binding;

        public OperatoryViewHolder(CheckboxBaseBinding binding) {
            super(binding.t);
            this.binding = binding;
        }

    }

}
