/*
 * Lists practices as checkboxes for a filter, one row per FilterModelForSchedulePractice. Each
 * bind sets the practice name and restores the checked flag stored on the model. It then attaches
 * a FilterCheckedListener built from the position, this adapter and that model. The model list is
 * the record of which practices are checked, and the rows only mirror it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FilterCheckedListener;
import app.databinding.CheckboxBaseBinding;

import com.ralvenia.models.FilterModelForSchedulePractice;
import com.meetaxle.R;

import java.util.ArrayList;

public final class PracticeFilterAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so the checked flags read here are the ones stored on the caller's model
     * objects.
     */
    public final ArrayList<FilterModelForSchedulePractice> practiceList;

    public PracticeFilterAdapter(ArrayList<FilterModelForSchedulePractice> practiceArray) {
        this.practiceList = practiceArray;
    }

    @Override
    public final int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows.
        return this.practiceList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PracticeViewHolder practiceViewHolder = (PracticeViewHolder) holder;
        ArrayList<FilterModelForSchedulePractice> arrayList = this.practiceList;
        String practiceName = arrayList.get(position).getPracticeName();
        // Applies pending binding updates before the direct setters below, so those setters write
        // last.
        practiceViewHolder.binding.executePendingBindings();
        practiceViewHolder.binding.checkbox.setText(practiceName);
        CheckBox checkBox = practiceViewHolder.binding.checkbox;
        // Detach the old listener so restoring the checked state does not fire it.
        checkBox.setOnCheckedChangeListener(null);
        Object obj = arrayList.get(position);
        // The state is set on every bind because holders are recycled across positions under the
        // default single view type. Without this, a row could keep the check mark of the practice
        // it showed before.
        checkBox.setChecked(((FilterModelForSchedulePractice) obj).isChecked());
        Object obj2 = arrayList.get(position);
        // Attached only after setChecked, so only changes made by the user reach it.
        checkBox.setOnCheckedChangeListener(new FilterCheckedListener(position, this, (FilterModelForSchedulePractice) obj2, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.select_filter_item, parent, false, null);
        return new PracticeViewHolder((CheckboxBaseBinding) inflated);
    }

    public final class PracticeViewHolder extends RecyclerView.ViewHolder {
        public final CheckboxBaseBinding binding;

        public PracticeViewHolder(CheckboxBaseBinding checkboxBaseBinding) {
            super(checkboxBaseBinding.getRoot());
            this.binding = checkboxBaseBinding;
        }
    }
}
