/*
 * Binds a card showing a practice name, an address, a divider and an included chart layout through
 * Android data binding. mapBindings fills a six-slot array, and viewIds places the two texts and
 * the divider in slots 3 to 5. The base class gets slot 1 plus both texts. Before registering
 * itself, the constructor checks that the included chart view in slot 2 holds every required
 * child, and it fails fast with the first missing ID. Apart from that check, it follows the same
 * dirty-flag cycle as the other bindings: the flag is set on construction and by invalidateAll,
 * and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.meetaxle.R;

import app.log.ViewUtils;

public final class AgingReportBinding extends InfoBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public AgingReportBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private AgingReportBinding(DataBindingComponent component, View view, Object[] views) {
        // Slot 4, tv_practice_address, goes to the base before slot 3, tv_practice_name. Swapping
        // them would swap which text view each base parameter receives.
        super(component, view, (ConstraintLayout) views[1],
                (TextView) views[4], (TextView) views[3]);
        View divider = (View) views[5];


        this.mboundView0.setTag(null);
        ((CardView) views[0]).setTag(null);

        // The included chart layout must contain all of its views
        Object included = views[2];
        // Runs only when slot 2 is non-null; with no included view, the whole check is skipped and
        // construction goes on.
        checkIncluded:
        if (included != null) {
            View chartView = (View) included;
            int id = R.id.iv_0_30_days;
            // Each step stores its ID in id before the lookup, so a break leaves id holding the
            // first child found missing, and later IDs are not checked. For example, if all four
            // image views exist but the pie chart does not, id is R.id.piechart when control
            // leaves this block.
            missingId: {
                if ((ImageView) ViewUtils.findChildViewById(chartView, id) == null) {
                    break missingId;
                }
                id = R.id.iv_31_60_days;
                if ((ImageView) ViewUtils.findChildViewById(chartView, id) == null) {
                    break missingId;
                }
                id = R.id.iv_61_90_days;
                if ((ImageView) ViewUtils.findChildViewById(chartView, id) == null) {
                    break missingId;
                }
                id = R.id.iv_90_plus_days;
                if ((ImageView) ViewUtils.findChildViewById(chartView, id) == null) {
                    break missingId;
                }
                id = R.id.piechart;
                if ((PieChart) ViewUtils.findChildViewById(chartView, id) == null) {
                    break missingId;
                }
                id = R.id.tv_0_30_days;
                if ((TextView) ViewUtils.findChildViewById(chartView, id) == null) {
                    break missingId;
                }
                id = R.id.tv_0_30_days_value;
                if ((TextView) ViewUtils.findChildViewById(chartView, id) == null) {
                    break missingId;
                }
                id = R.id.tv_31_60_days;
                if ((TextView) ViewUtils.findChildViewById(chartView, id) == null) {
                    break missingId;
                }
                id = R.id.tv_31_60_days_value;
                if ((TextView) ViewUtils.findChildViewById(chartView, id) == null) {
                    break missingId;
                }
                id = R.id.tv_61_90_days;
                if ((TextView) ViewUtils.findChildViewById(chartView, id) == null) {
                    break missingId;
                }
                id = R.id.tv_61_90_days_value;
                if ((TextView) ViewUtils.findChildViewById(chartView, id) == null) {
                    break missingId;
                }
                id = R.id.tv_90_plus_days;
                if ((TextView) ViewUtils.findChildViewById(chartView, id) == null) {
                    break missingId;
                }
                id = R.id.tv_90_plus_days_value;
                if ((TextView) ViewUtils.findChildViewById(chartView, id) == null) {
                    break missingId;
                }
                id = R.id.tv_insurance_receivables;
                if ((TextView) ViewUtils.findChildViewById(chartView, id) == null) {
                    break missingId;
                }
                id = R.id.tv_insurance_receivables_value;
                if ((TextView) ViewUtils.findChildViewById(chartView, id) == null) {
                    break missingId;
                }
                id = R.id.tv_net_aging;
                if ((TextView) ViewUtils.findChildViewById(chartView, id) == null) {
                    break missingId;
                }
                id = R.id.tv_net_aging_value;
                if ((TextView) ViewUtils.findChildViewById(chartView, id) == null) {
                    break missingId;
                }
                id = R.id.tv_patient_receivables;
                if ((TextView) ViewUtils.findChildViewById(chartView, id) == null) {
                    break missingId;
                }
                id = R.id.tv_patient_receivables_value;
                if ((TextView) ViewUtils.findChildViewById(chartView, id) == null) {
                    break missingId;
                }
                // All children were found. The cast throws ClassCastException if the included root
                // is not a ConstraintLayout, and the break then skips the throw below.
                ConstraintLayout chartLayout = (ConstraintLayout) chartView;
                break checkIncluded;
            }
            // getResourceName turns the numeric ID into its package:type/entry name, so the
            // exception message shows a resource name rather than a number.
            String missing = chartView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }

        // Registering only after the check means a binding whose chart is incomplete is never
        // attached to the view.
        view.setTag(R.id.dataBinding,this);

        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    static {
        // Slots 1 and 2 have no entry here, so the root layout and the included chart are not
        // located through these IDs.
        viewIds.put(R.id.tv_practice_name, 3);
        viewIds.put(R.id.tv_practice_address, 4);
        viewIds.put(R.id.divider, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
