/*
 * Records a region checkbox toggle by replacing the entry at the captured position in the owner's
 * regions list with a new model holding the region's name and the new checked state.
 */
package app.adapters;

import android.widget.CompoundButton;

import com.ralvenia.models.FilterModel;

public final class RegionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RegionFilterAdapter owner;
    public final int position;
    public final FilterModel region;

    public RegionCheckedListener(RegionFilterAdapter regionFilterAdapter, int i, FilterModel selectedRegion) {
        this.owner = regionFilterAdapter;
        this.position = i;
        this.region = selectedRegion;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        RegionFilterAdapter regionFilterAdapter = this.owner;
        FilterModel selectedRegion = this.region;
        // The name comes from the model captured at bind time.
        FilterModel model = new FilterModel(selectedRegion.getName(), z);
        regionFilterAdapter.regions.set(this.position, model);
    }
}
