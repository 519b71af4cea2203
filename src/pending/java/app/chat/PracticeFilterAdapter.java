package app.chat;

import android.widget.CheckBox;

import androidx.appcompat.widget.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.FilterModelForSchedulePractice;
import com.meetaxle.R;

import app.clicks.FilterCheckListener;
import app.databinding.CheckboxBaseBinding;
import app.schedule.ScheduleFragment;

import qg.j_2;

import java.util.ArrayList;

/**
 * Checkbox list of practices. The checked state comes from ScheduleFragment.selectedPracticeIndex,
 * not from the models, so at most one row shows checked.
 */
final public class PracticeFilterAdapter
        extends RecyclerView.e_2 {

    public final ArrayList<FilterModelForSchedulePractice> practices;

    public PracticeFilterAdapter(ArrayList<FilterModelForSchedulePractice> practiceArray) {
        super();
        j_2.f("practiceArray", practiceArray);
        this.practices = practiceArray;
    }

    @Override
    public int c() {
        return practices.size();
    }

    @Override
    public void h(RecyclerView.b0_2 viewHolder, int position) {
        PracticeViewHolder holder = (PracticeViewHolder) viewHolder;
        ArrayList<FilterModelForSchedulePractice> practices = this.practices;
        Object obj = practices.get(position);
        j_2.e("mPracticeArray[position]", obj);
        FilterModelForSchedulePractice selectedPractice = (FilterModelForSchedulePractice) obj;
        String practiceName = practices.get(position).getPracticeName();
        j_2.f("obj", practiceName);
        CheckboxBaseBinding binding = holder.binding;
        binding.J();
        CheckBox checkBox = binding.checkbox;
        String text = practiceName;
        checkBox.setText(text);
        // The old listener is cleared first, so setChecked on a recycled box does not report a
        // change for the previous row's position.
        checkBox.setOnCheckedChangeListener(null);
        // This reads a static field, so its value is shared by every instance of this adapter. A
        // rebind is needed after it changes.
        checkBox.setChecked(ScheduleFragment.selectedPracticeIndex == position);
        // The listener captures only the position from bind time, not the model.
        checkBox.setOnCheckedChangeListener(new FilterCheckListener(this, position, 1));
    }

    @Override
    public RecyclerView.b0_2 j(
            RecyclerView parent, int viewType) {
        CheckboxBaseBinding binding = (CheckboxBaseBinding) u0_2.b("parent", parent, R.layout.select_filter_item, parent, false, null,
                "inflate(\n            Lay\u2026, parent, false\n        )");
        return new PracticeFilterAdapter.PracticeViewHolder(binding);
    }

    // inner classes

    final public class PracticeViewHolder extends RecyclerView.b0_2 {

        public final CheckboxBaseBinding binding;

        public PracticeViewHolder(CheckboxBaseBinding binding) {
            super(binding.t);
            this.binding = binding;
        }

    }

}
