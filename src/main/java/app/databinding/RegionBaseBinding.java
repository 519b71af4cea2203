/*
 * Abstract data binding base holding a ConstraintLayout, two ImageViews, three TextViews and a
 * plain View in final fields that the constructor sets once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RegionBaseBinding extends ViewDataBinding {

    public final ConstraintLayout hideView;
    public final ImageView dropdownIcon;
    public final ImageView icon;
    public final TextView adjustedProductionValue;
    public final TextView practiceValue;
    public final TextView regionName;
    public final View divider;


    /**
     * Both ImageViews share a type, so swapping dropdownIcon and icon compiles and binds each to
     * the other's view.
     */
    public RegionBaseBinding(Object component, View root, ConstraintLayout hideView, ImageView dropdownIcon, ImageView icon, TextView adjustedProductionValue, TextView practiceValue, TextView regionName, View divider) {
        // Zero observed local fields are registered with ViewDataBinding.
        super(component, root, 0);
        this.hideView = hideView;
        this.dropdownIcon = dropdownIcon;
        this.icon = icon;
        this.adjustedProductionValue = adjustedProductionValue;
        this.practiceValue = practiceValue;
        this.regionName = regionName;
        this.divider = divider;
    }

}
