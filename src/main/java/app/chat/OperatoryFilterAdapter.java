/*
 * Checkbox list of operatories. Each row shows the operatory name, is checked from that model's
 * own isChecked flag, and gets a FilterCheckedListener built with this adapter, the position, the
 * model and the value 2. The list is the caller's own, so the row state reflects whatever that
 * list holds at the next bind.
 */
package app.chat;

import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.FilterModelForScheduleOp;
import com.meetaxle.R;

import app.adapters.FilterCheckedListener;
import app.databinding.CheckboxBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

final public class OperatoryFilterAdapter
        extends RecyclerView.Adapter {

    public final ArrayList<FilterModelForScheduleOp> operatories;

    public OperatoryFilterAdapter(ArrayList<FilterModelForScheduleOp> practiceArray) {
        super();
        Intrinsics.checkNotNullParameter(practiceArray, "practiceArray");
        this.operatories = practiceArray;
    }

    @Override
    public int getItemCount() {
        return operatories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OperatoryViewHolder holder = (OperatoryViewHolder) viewHolder;
        ArrayList<FilterModelForScheduleOp> operatories = this.operatories;
        Object obj = operatories.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "mPracticeArray[position]");
        FilterModelForScheduleOp selectedPractice = (FilterModelForScheduleOp) obj;
        String operatoryName = operatories.get(position).getOperatoryName();
        // Throws if the operatory name is null, so every model must have a name before it is
        // bound.
        Intrinsics.checkNotNullParameter(operatoryName, "obj");
        CheckboxBaseBinding binding = holder.binding;
        binding.executePendingBindings();
        CheckBox checkBox = binding.checkbox;
        String text = operatoryName;
        checkBox.setText(text);
        // A recycled holder still carries the listener for its old position. Clearing it first
        // stops setChecked from firing that listener and updating the wrong entry.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(selectedPractice.isChecked());
        // Attached only after the state is set, so binding itself never triggers a change.
        checkBox.setOnCheckedChangeListener(new FilterCheckedListener(this, position, selectedPractice, 2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            android.view.ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, as RecyclerView adds the view itself.
        CheckboxBaseBinding binding = (CheckboxBaseBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.select_filter_item, parent, false, null);
        return new OperatoryFilterAdapter.OperatoryViewHolder(binding);
    }

    // inner classes

    final public class OperatoryViewHolder extends RecyclerView.ViewHolder {

        public final CheckboxBaseBinding binding;

        public OperatoryViewHolder(CheckboxBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
