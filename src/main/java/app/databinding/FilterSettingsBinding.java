/*
 * Inflates the filter settings layout and binds its apply button, its expandable recycler view and
 * its included header, the header through FilterHeaderBinding.bind. The lookups run in a fixed
 * order and stop at the first view that comes back null. That view's id is then named in a
 * NullPointerException. recyclerView holds the same object as expandableLv.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meetaxle.R;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

import app.log.ViewUtils;
import androidx.viewbinding.ViewBinding;

public final class FilterSettingsBinding implements ViewBinding {
    public final Button btnApplyFilter;

    public final ExpandableRecyclerView expandableLv;

    public final FilterHeaderBinding header;

    public final ConstraintLayout root;

    // The same view under the name ClickHandler reads (the first commit's binding lacks it).
    public final androidx.recyclerview.widget.RecyclerView recyclerView; // expandableLv

    public FilterSettingsBinding(ConstraintLayout root, Button btnApplyFilter,
            ExpandableRecyclerView expandableLv, FilterHeaderBinding header) {
        this.root = root;
        this.btnApplyFilter = btnApplyFilter;
        this.expandableLv = expandableLv;
        this.header = header;
        this.recyclerView = expandableLv;
    }

    public static FilterSettingsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot to a container
        // itself.
        View root = inflater.inflate(R.layout.activity_settings_filter, null, false);
        // fieldId is set to each id just before its lookup, so a failed lookup leaves that id for
        // the message. For example, if the button is found but expandable_lv is not, the message
        // names expandable_lv.
        int fieldId;
        fieldId = R.id.btn_apply_filter;
        Button btnApplyFilter = (Button) ViewUtils.findChildViewById(root, R.id.btn_apply_filter);
        if (btnApplyFilter != null) {
            fieldId = R.id.expandable_lv;
            ExpandableRecyclerView expandableLv =
                    (ExpandableRecyclerView) ViewUtils.findChildViewById(root, R.id.expandable_lv);
            if (expandableLv != null) {
                fieldId = R.id.header;
                View viewheaderView;
                viewheaderView = ViewUtils.findChildViewById(root, R.id.header);
                if (viewheaderView != null) {
                    FilterHeaderBinding headerBinding = FilterHeaderBinding.bind(viewheaderView);
                    // Casts the inflated root to ConstraintLayout, which throws ClassCastException
                    // if the layout's root is another class.
                    return new FilterSettingsBinding((ConstraintLayout) root, btnApplyFilter, expandableLv,
                            headerBinding);
                }
            }
        }
        // Reached only when one of the three lookups returns null.
        String resourceName = root.getResources().getResourceName(fieldId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
