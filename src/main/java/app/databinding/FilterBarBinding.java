/*
 * Holds a filter bar's root layout, its radio group and the nested binding of an included filter
 * header; getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FilterBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RadioGroup radioGroup;
    /**
     * This is a whole nested binding rather than a view, so the header's views are reached through
     * it.
     */
    public final FilterHeaderBinding filterBinding;

    public FilterBarBinding(ConstraintLayout root, RadioGroup radioGroup,
                            FilterHeaderBinding filterBinding) {
        this.root = root;
        this.radioGroup = radioGroup;
        this.filterBinding = filterBinding;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
