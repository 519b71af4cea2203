/*
 * Lists Practice entries as labelled checkboxes, with ListAdapter diffing submitted lists through
 * PracticeDiffCallback. Each bind shows the practice name and sets the checkbox from the entry's
 * checked flag. It then attaches the CheckedChangeListener from app.bottomsheet3, built with kind
 * 1 and that practice.
 */
package app.adapters.selection;

import android.view.LayoutInflater;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.Practice;
import com.meetaxle.R;

import app.bottomsheet3.CheckedChangeListener;
import app.databinding.CheckboxBaseBinding;

public final class PracticeAdapter extends ListAdapter {
    public PracticeAdapter() {
        super(new PracticeDiffCallback());
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position, so an entry's id changes when it moves in the list.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only at the same position.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PracticeViewHolder viewHolder = (PracticeViewHolder) holder;
        Practice practice = (Practice) getItem(position);
        CheckboxBaseBinding binding = viewHolder.binding;
        binding.checkbox.setText(practice.getPracticeName());
        boolean checked = practice.isChecked();
        CompoundButton button = binding.checkbox;
        button.setChecked(checked);
        button.setOnCheckedChangeListener(new CheckedChangeListener(1, practice));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CheckboxBaseBinding binding = (CheckboxBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.select_filter_item, parent, false, null);
        return new PracticeViewHolder(binding);
    }
}
