/*
 * Binds the calendar filter layout. The static table gives each layout ID a slot in the array that
 * ViewDataBinding.mapBindings fills from the root. The private constructor casts those slots and
 * passes them to CalendarBindingBase, and bindLegend turns the included legend slot into a
 * ToolbarBinding. Construction tags the root with this binding, marks it dirty and requests a
 * rebind. The layout has no variables, so executeBindings only clears the dirty flag that the
 * constructor, hasPendingBindings and invalidateAll share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.log.ViewUtils;
import com.kizitonwose.calendarview.CalendarView;
import com.meetaxle.R;

public final class CalendarFilterBindingImpl extends CalendarBindingBase  {

    /**
     * Slots start at 1 because slot 0 of the mapped array holds the root. The highest slot here is
     * 9, which is why mapBindings is asked for 10 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.legendLayout, 1);
        sViewsWithIds.put(R.id.cl_year_selection, 2);
        sViewsWithIds.put(R.id.tv_year, 3);
        sViewsWithIds.put(R.id.tv_clear, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.calender, 8);
        sViewsWithIds.put(R.id.btn_apply_filter, 9);
    }

    public CalendarFilterBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects, so a layout view of a different
     * type fails here with ClassCastException rather than at first use.
     */
    private CalendarFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[9]
            , (CalendarView) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[6]
            , bindLegend(bindings[1])
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Type checks for views that the binding does not keep
        View view = (View) bindings[5];
        View view1 = (View) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, so the binding can be looked
        // up again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // A flag of 1 marks one pending bind, and requestRebind asks the library to run it;
            // executeBindings then sets the flag back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Binds the included legend layout, or returns null when it is absent
    private static ToolbarBinding bindLegend(Object legend) {
        if (legend == null) {
            return null;
        }
        View legendView = (View) legend;
        // The cast requires the included root to be a LinearLayout, and that one view is passed as
        // both of the first two ToolbarBinding arguments.
        LinearLayout legendLayout = (LinearLayout) legendView;
        int id = R.id.legendText1;
        TextView legendText1 = (TextView) ViewUtils.findChildView(legendView, R.id.legendText1);
        if (legendText1 != null) {
            id = R.id.legendText2;
            TextView legendText2 = (TextView) ViewUtils.findChildView(legendView, R.id.legendText2);
            if (legendText2 != null) {
                id = R.id.legendText3;
                TextView legendText3 = (TextView) ViewUtils.findChildView(legendView, R.id.legendText3);
                if (legendText3 != null) {
                    id = R.id.legendText4;
                    if ((TextView) ViewUtils.findChildView(legendView, R.id.legendText4) != null) {
                        id = R.id.legendText5;
                        if ((TextView) ViewUtils.findChildView(legendView, R.id.legendText5) != null) {
                            id = R.id.legendText6;
                            TextView legendText6 = (TextView) ViewUtils.findChildView(legendView, R.id.legendText6);
                            if (legendText6 != null) {
                                id = R.id.legendText7;
                                if ((TextView) ViewUtils.findChildView(legendView, R.id.legendText7) != null) {
                                    return new ToolbarBinding(legendLayout, legendLayout, legendText1, legendText2,
                                            legendText3, legendText6);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = legendView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The initializer runs after super(...) returns and before the constructor body, which then
     * overwrites it with 1; 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Setting the flag back to 1 before requestRebind makes hasPendingBindings report true
        // until the requested bind clears it.
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
