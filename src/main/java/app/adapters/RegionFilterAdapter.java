/*
 * Shows a list of FilterModel entries as checkbox rows in a RecyclerView, one row per entry.
 * onCreateViewHolder inflates the checkbox row layout into a RegionViewHolder. onBindViewHolder
 * fills the row from the regions list by position, sets the checkbox from the model's checked
 * flag, and attaches a RegionCheckedListener built from the adapter, the position and the model.
 */
package app.adapters;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.FilterModel;
import com.meetaxle.R;

import app.databinding.CheckboxBaseBinding;

import java.util.ArrayList;

public final class RegionFilterAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list, stored by reference. getItemCount and onBindViewHolder read it directly,
     * so changes the caller makes to it appear only after the adapter is notified.
     */
    public final ArrayList<FilterModel> regions;

    public RegionFilterAdapter(ArrayList<FilterModel> regions) {
        // Throws NullPointerException at construction if the list is null, rather than failing
        // later on the first bind.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(regions, "regionArray");
        this.regions = regions;
    }

    @Override
    public final int getItemCount() {
        return this.regions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RegionViewHolder regionViewHolder = (RegionViewHolder) holder;
        FilterModel item = this.regions.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "mRegionArray[position]");
        FilterModel model = item;
        String name = this.regions.get(position).getName();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "obj");
        CheckboxBaseBinding checkboxBaseBinding = regionViewHolder.binding;
        // Flushes any pending data-binding updates before the widgets are set by hand, so a late
        // binding pass cannot overwrite them.
        checkboxBaseBinding.executePendingBindings();
        checkboxBaseBinding.checkbox.setText(name);
        // The old listener is removed before setChecked. Otherwise, restoring the state of a
        // recycled row would fire the listener left over from the previous row, with that row's
        // position and model.
        checkboxBaseBinding.checkbox.setOnCheckedChangeListener(null);
        checkboxBaseBinding.checkbox.setChecked(model.isChecked());
        checkboxBaseBinding.checkbox.setOnCheckedChangeListener(new RegionCheckedListener(this, position, model));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckboxBaseBinding inflate = (CheckboxBaseBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.select_filter_item, parent, false, null);
        return new RegionViewHolder(inflate);
    }

    /**
     * Holds the inflated binding so each bind can reach the checkbox without looking up views.
     */
    public final class RegionViewHolder extends RecyclerView.ViewHolder {

        public final CheckboxBaseBinding binding;

        public RegionViewHolder(CheckboxBaseBinding checkboxBaseBinding) {
            super(checkboxBaseBinding.getRoot());
            this.binding = checkboxBaseBinding;
        }
    }
}
