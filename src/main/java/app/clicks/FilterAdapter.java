/*
 * Shows one checkbox row per Filters entry, labelled with its title, and keeps each box's state in
 * step with the shared static HygieneFilterSheet.selectedTitles collection. Each bind attaches a
 * FilterCheckListener in mode 0. That listener adjusts selectedCount, adds or removes the row's
 * title in that collection, and calls listener.onFiltersChanged while the selection stays under
 * its limit.
 */
package app.clicks;

import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.Filters;
import com.meetaxle.R;

import app.databinding.CheckBoxBinding;
import app.chat.gallery.FilterUpdateCallback;
import app.filter.sheets.HygieneFilterSheet;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FilterAdapter extends RecyclerView.Adapter {

    /**
     * Held as passed. Row positions index into it, and FilterCheckListener reads the same list by
     * position to get the title to add or remove.
     */
    public final ArrayList<Filters> filters;
    /**
     * Starts at 0 and is raised or lowered by FilterCheckListener on each check change of a row.
     */
    public int selectedCount;
    public final FilterUpdateCallback listener;

    public FilterAdapter(Context ctx, ArrayList<Filters> arrayList, FilterUpdateCallback filterListener) {
        Intrinsics.checkNotNullParameter(arrayList, "practiceArray");
        Intrinsics.checkNotNullParameter(filterListener, "listener");
        this.filters = arrayList;
        this.listener = filterListener;
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    /**
     * Counts list entries whose title is in selectedTitles, so titles selected elsewhere but
     * absent here are not counted. For titles A, B and C with selection {A, C, X}, the result is
     * 2.
     */
    private int countSelected() {
        int count = 0;
        for (Filters f : filters) {
            if (HygieneFilterSheet.selectedTitles.contains(f.getTitle())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Each position gets its own view type, so a recycled holder is only reused for the same
     * position.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FilterViewHolder markerViewHolder = (FilterViewHolder) holder;

            Object obj = filters.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "mFilterArray[position]");
            Filters commonFilterList = (Filters) obj;
            String str = filters.get(i).getTitle();
            Intrinsics.checkNotNullParameter(str,"obj");
            markerViewHolder.binding.executePendingBindings();


        markerViewHolder.binding.checkBox.setText(str);

        // The box state is set before this bind's listener is attached below, so this call never
        // reaches that new listener.
        if (HygieneFilterSheet.selectedTitles.contains(filters.get(i).getTitle())) {
            markerViewHolder.binding.checkBox.setChecked(true);
            // selectedCount is recounted here from the selected titles when a selected row binds.
            // FilterCheckListener tests it against the selection limit.
            selectedCount = countSelected();
        } else {
            markerViewHolder.binding.checkBox.setChecked(false);
        }


        markerViewHolder.binding.checkBox.setOnCheckedChangeListener(new FilterCheckListener(this, i, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {

        CheckBoxBinding inflate = (CheckBoxBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(recyclerView.getContext()), R.layout.select_hygiene_item, recyclerView, false, null);
        return new FilterViewHolder(inflate);
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder {

        public final CheckBoxBinding binding;

        public FilterViewHolder(CheckBoxBinding checkBoxBinding) {
            super(checkBoxBinding.getRoot());
            this.binding = checkBoxBinding;
        }
    }
}
