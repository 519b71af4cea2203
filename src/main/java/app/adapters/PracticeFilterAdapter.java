/*
 * Shows one checkbox per practice and keeps the practices list in step with the boxes through a
 * type 0 FilterCheckedListener. That listener replaces the entry at the row's position on every
 * toggle, so the list is the place to read the chosen practices from.
 */
package app.adapters;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.FilterModelForPractice;
import com.meetaxle.R;

import app.databinding.CheckboxBaseBinding;

import java.util.ArrayList;

public final class PracticeFilterAdapter extends RecyclerView.Adapter {
    public final ArrayList<FilterModelForPractice> practices;

    public PracticeFilterAdapter(ArrayList<FilterModelForPractice> practices) {
        this.practices = practices;
    }

    public final class PracticeFilterViewHolder extends RecyclerView.ViewHolder {
        public final CheckboxBaseBinding binding;

        public PracticeFilterViewHolder(CheckboxBaseBinding checkboxBaseBinding) {
            super(checkboxBaseBinding.getRoot());
            this.binding = checkboxBaseBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.practices.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PracticeFilterViewHolder holder = (PracticeFilterViewHolder) viewHolder;
        ArrayList<FilterModelForPractice> practiceList = this.practices;
        FilterModelForPractice practice = practiceList.get(position);
        String name = practiceList.get(position).getName();
        CheckboxBaseBinding checkboxBaseBinding = holder.binding;
        checkboxBaseBinding.executePendingBindings();
        CheckBox checkbox = checkboxBaseBinding.checkbox;
        checkbox.setText(name);
        // The old listener is detached before setChecked. Otherwise, restoring this row's state on
        // a recycled holder would fire the listener of the row it last showed and write into that
        // row's index.
        checkbox.setOnCheckedChangeListener(null);
        checkbox.setChecked(practice.isChecked());
        // Attached after the state is set, so binding itself does not trigger a write to the list.
        checkbox.setOnCheckedChangeListener(new FilterCheckedListener(this, position, practice, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckboxBaseBinding binding = (CheckboxBaseBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.select_filter_item, parent, false, null);
        return new PracticeFilterViewHolder(binding);
    }
}
