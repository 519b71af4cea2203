/*
 * Lists practices as radio buttons for choosing one sort option. The checked row is decided by the
 * static CommlogActivity.sortIndex rather than by the models, so at most one row shows as checked.
 * Each bind sets the practice name and restores the check from that index. It then attaches a
 * FilterCheckListener carrying this adapter and the row position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.FilterCheckListener;
import app.databinding.RadioItemBinding;

import com.ralvenia.models.FilterModelForSchedulePractice;
import com.ralvenia.views.homeDashboard.patient.view.commlog.view.CommlogActivity;
import com.meetaxle.R;

import java.util.ArrayList;

public final class SortPracticeAdapter extends RecyclerView.Adapter {
    /**
     * Only the practice names are read from this list.
     */
    public final ArrayList<FilterModelForSchedulePractice> practiceList;

    public SortPracticeAdapter(ArrayList<FilterModelForSchedulePractice> practiceArray) {
        this.practiceList = practiceArray;
    }

    @Override
    public final int getItemCount() {
        return this.practiceList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SortViewHolder sortViewHolder = (SortViewHolder) holder;
        String practiceName = this.practiceList.get(position).getPracticeName();
        sortViewHolder.binding.executePendingBindings();
        sortViewHolder.binding.radioButton.setText(practiceName);
        RadioButton radioButton = sortViewHolder.binding.radioButton;
        // Detach the old listener so restoring the checked state does not fire it.
        radioButton.setOnCheckedChangeListener(null);
        // For example, with sortIndex 1 only the row at position 1 is checked. A value that
        // matches no position leaves every row unchecked.
        radioButton.setChecked(CommlogActivity.sortIndex == position);
        // Reattached after setChecked, so only user taps reach it.
        radioButton.setOnCheckedChangeListener(new FilterCheckListener(this, position, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.select_sort_item, parent, false, null);
        return new SortViewHolder((RadioItemBinding) inflated);
    }

    public final class SortViewHolder extends RecyclerView.ViewHolder {
        public final RadioItemBinding binding;

        public SortViewHolder(RadioItemBinding radioItemBinding) {
            super(radioItemBinding.getRoot());
            this.binding = radioItemBinding;
        }
    }
}
