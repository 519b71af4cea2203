/*
 * Binds the practice overview card layout through Android data binding, resolving its views and
 * handing them to the abstract base. mapBindings fills a nineteen-slot array from viewIds, with
 * slot 0 as the card itself. The private constructor casts sixteen slots into the base's
 * parameters in a non-sequential order. Nothing is bound, so construction and invalidateAll only
 * set dirtyFlags and request a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class PracticeOverviewItemBinding extends PracticeOverviewBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public PracticeOverviewItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, null, viewIds));
    }

    private PracticeOverviewItemBinding(DataBindingComponent component, View view, Object[] views) {
        // The slot order follows the base parameters, not the layout. For example, forecastingText
        // is views[17], R.id.tv_forecasting, which the base also exposes as practiceAddressText,
        // and rootLayout is views[12], R.id.card_top_holder. Slots 3, 8 and 9 are not passed to
        // the base.
        super(component, view, (ConstraintLayout) views[12], (ConstraintLayout) views[15],
                (CardView) views[0],
                (ImageView) views[6], (ProgressBar) views[10],
                (TextView) views[17], (TextView) views[11], (TextView) views[13],
                (TextView) views[7], (TextView) views[2], (TextView) views[18],
                (TextView) views[1], (TextView) views[4], (TextView) views[5],
                (TextView) views[14], (TextView) views[16]);
        ConstraintLayout adjustedProductionLayout = (ConstraintLayout) views[8];
        View divider = (View) views[3];
        FrameLayout progressContainer = (FrameLayout) views[9];


        // cardView is slot 0, the root card; its tag is cleared before the binding registers
        // itself on the view.
        this.cardView.setTag(null);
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
        // Indices 1 to 18 must stay in step with the casts above; the mapBindings size of 19 is
        // the highest index plus one.
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_sub_title, 2);
        viewIds.put(R.id.divider_practice_overview_2, 3);
        viewIds.put(R.id.tv_total_name, 4);
        viewIds.put(R.id.tv_total_value, 5);
        viewIds.put(R.id.iv_status_top, 6);
        viewIds.put(R.id.tv_percentage_value, 7);
        viewIds.put(R.id.cl_adjusted_scheduled_production, 8);
        viewIds.put(R.id.progress_bar_main, 9);
        viewIds.put(R.id.progress_bar, 10);
        viewIds.put(R.id.tv_forecasting_value, 11);
        viewIds.put(R.id.card_top_holder, 12);
        viewIds.put(R.id.tv_forecasting_value_white, 13);
        viewIds.put(R.id.tv_year_goal_value, 14);
        viewIds.put(R.id.card_top_holder_p, 15);
        viewIds.put(R.id.tv_year_goal_value_white, 16);
        viewIds.put(R.id.tv_forecasting, 17);
        viewIds.put(R.id.tv_this_year, 18);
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
