package app.clicks;

import android.content.Context;

import androidx.appcompat.widget.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.Filters;
import com.meetaxle.R;

import app.databinding.CheckBoxBinding;
import gallery.FilterSelectionListener;
import app.filter.sheets.HygieneFilterSheet;

import java.util.ArrayList;

import qg.j_2;

/**
 * Check-box list of filters. Checked state comes from HygieneFilterSheet.selectedFilters by title,
 * not from the Filters items themselves.
 */
public final class FilterAdapter extends RecyclerView.Adapter {

    public final ArrayList<Filters> filters;
    public int selectedCount;
    public final FilterSelectionListener listener;

    public FilterAdapter(Context ctx, ArrayList<Filters> arrayList, FilterSelectionListener filterListener) {
        j_2.f("practiceArray", arrayList);
        j_2.f("listener", filterListener);
        this.filters = arrayList;
        this.listener = filterListener;
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Using the position as view type gives each row its own type, so a holder is only reused
        // for the same position.
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FilterViewHolder markerViewHolder = (FilterViewHolder) holder;

            Object obj = filters.get(i);
            j_2.e("mFilterArray[position]", obj);
            Filters commonFilterList = (Filters) obj;
            String str = filters.get(i).getTitle();
            j_2.f("obj",str);
            markerViewHolder.binding.J();


        markerViewHolder.binding.checkBox.setText(str);

        if (HygieneFilterSheet.selectedFilters.contains(filters.get(i).getTitle())) {
            markerViewHolder.binding.checkBox.setChecked(true);
            // selectedCount is raised here for each selected row as it binds. FilterCheckListener
            // tests it against the selection limit.
            selectedCount++;
        } else {
            markerViewHolder.binding.checkBox.setChecked(false);
        }


        // This listener is attached after setChecked above, so restoring the state is not reported
        // through it.
        markerViewHolder.binding.checkBox.setOnCheckedChangeListener(new FilterCheckListener(this, i, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {

        CheckBoxBinding inflate = (CheckBoxBinding) u0_2.b("parent", recyclerView,
                R.layout.select_hygiene_item, recyclerView, false,null,
                "inflate(\n            Lay\u2026, parent, false\n        )");
        return new FilterViewHolder(inflate);
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder {

        public final CheckBoxBinding binding;

        public FilterViewHolder(CheckBoxBinding checkBoxBinding) {
            super(checkBoxBinding.t);
            this.binding = checkBoxBinding;
        }
    }
}
