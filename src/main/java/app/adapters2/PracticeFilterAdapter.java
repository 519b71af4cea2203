/*
 * Shows each practice name as a radio button. The checked row is the position equal to
 * ReviewFragment.selectedFilterIndex, a static field shared with that fragment. Each button's
 * check changes go to a UserCheckChangeListener built with the row's position, the code 2 and this
 * adapter.
 */
package app.adapters2;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.FilterModelForSchedulePractice;
import com.meetaxle.R;

import app.databinding.RadioItemBinding;

import java.util.ArrayList;

import app.review.dashboard.ReviewFragment;

import app.chat.UserCheckChangeListener;

public final class PracticeFilterAdapter extends RecyclerView.Adapter {
    public final ArrayList<FilterModelForSchedulePractice> practices;


    public PracticeFilterAdapter(ArrayList<FilterModelForSchedulePractice> practiceArray) {
        this.practices = practiceArray;
    }

    @Override
    public final int getItemCount() {
        return this.practices.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the practice name is read from the model. The cast on the holder relies on
        // onCreateViewHolder always returning a FilterViewHolder.
        String str = ((FilterModelForSchedulePractice) this.practices.get(position)).getPracticeName();
        RadioItemBinding binding = ((FilterViewHolder) holder).binding;
        binding.executePendingBindings();
        binding.radioButton.setText(str);
        // The listener is removed before setChecked, so checking a reused button in code does not
        // fire the listener left from the row it showed before.
        binding.radioButton.setOnCheckedChangeListener(null);
        // Exactly one row is checked when the static index matches a position, and none when it
        // matches no position.
        binding.radioButton.setChecked(ReviewFragment.selectedFilterIndex == position);
        binding.radioButton.setOnCheckedChangeListener(new UserCheckChangeListener(position, 2, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // The view type is ignored, so every row uses the select_sort_item layout.
        RadioItemBinding inflate = (RadioItemBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.select_sort_item, parent, false, null);
        return new FilterViewHolder(inflate);
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final RadioItemBinding binding;

        public FilterViewHolder(RadioItemBinding binding0) {
            super(binding0.getRoot());
            this.binding = binding0;
        }
    }
}
