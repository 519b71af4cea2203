package app.adapters2;

import androidx.appcompat.widget.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.FilterModelForSchedulePractice;
import com.meetaxle.R;

import app.databinding.RadioItemBinding;

import java.util.ArrayList;

import app.review.dashboard.ReviewFragment;

import app.chat.UserCheckChangeListener;

/**
 * Radio list of practices. The checked row comes from the shared
 * ReviewFragment.selectedFilterIndex, not from state held here.
 */
public final class PracticeFilterAdapter extends RecyclerView.e_2 {
    public final ArrayList<FilterModelForSchedulePractice> practices;


    public PracticeFilterAdapter(ArrayList<FilterModelForSchedulePractice> practiceArray) {
        this.practices = practiceArray;
    }

    @Override
    public final int c() {
        return this.practices.size();
    }

    @Override
    public final void h(RecyclerView.b0_2 holder, int position) {
        String str = ((FilterModelForSchedulePractice) this.practices.get(position)).getPracticeName();
        RadioItemBinding binding = ((FilterViewHolder) holder).binding;
        binding.J();
        binding.radioButton.setText(str);
        // Cleared first so setChecked below cannot fire a listener left from an earlier bind of
        // this holder.
        binding.radioButton.setOnCheckedChangeListener(null);
        // Only the row equal to the index is checked. An index of -1 or past the end checks none.
        binding.radioButton.setChecked(ReviewFragment.selectedFilterIndex == position);
        binding.radioButton.setOnCheckedChangeListener(new UserCheckChangeListener(position, 2, this));
    }

    @Override
    public final RecyclerView.b0_2 j(RecyclerView parent, int viewType) {
        RadioItemBinding inflate = (RadioItemBinding) u0_2.b("parent", parent, R.layout.select_sort_item, parent, false, null, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new FilterViewHolder(inflate);
    }

    public final class FilterViewHolder extends RecyclerView.b0_2 {
        public final RadioItemBinding binding;

        public FilterViewHolder(RadioItemBinding binding0) {
            super(binding0.t);
            this.binding = binding0;
        }
    }
}
