/*
 * Fills DatePickerBinding from a 21-slot array mapped out of the root. The static table gives
 * twenty layout IDs slots 1 to 20. The private constructor casts the fifteen slots the base keeps
 * and type-checks five more that it drops, then tags the root and requests one rebind. The layout
 * declares no variables, so the dirty flag set here and by invalidateAll is only cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvenia.utils.CustomViewPager;

public final class DatePickerBindingImpl extends DatePickerBinding  {

    /**
     * Slots follow the layout's order, not the base's field order: week_sunday is slot 9 and
     * week_saturday is slot 15.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.meetaxle.R.id.tv_month_year, 1);
        sViewsWithIds.put(com.meetaxle.R.id.iv_search_patient, 2);
        sViewsWithIds.put(com.meetaxle.R.id.iv_filter, 3);
        sViewsWithIds.put(com.meetaxle.R.id.divider, 4);
        sViewsWithIds.put(com.meetaxle.R.id.tv_selected_date, 5);
        sViewsWithIds.put(com.meetaxle.R.id.cl_date_picker, 6);
        sViewsWithIds.put(com.meetaxle.R.id.background, 7);
        sViewsWithIds.put(com.meetaxle.R.id.ll_days, 8);
        sViewsWithIds.put(com.meetaxle.R.id.week_sunday, 9);
        sViewsWithIds.put(com.meetaxle.R.id.week_monday, 10);
        sViewsWithIds.put(com.meetaxle.R.id.week_tuesday, 11);
        sViewsWithIds.put(com.meetaxle.R.id.week_wednesday, 12);
        sViewsWithIds.put(com.meetaxle.R.id.week_thursday, 13);
        sViewsWithIds.put(com.meetaxle.R.id.week_friday, 14);
        sViewsWithIds.put(com.meetaxle.R.id.week_saturday, 15);
        sViewsWithIds.put(com.meetaxle.R.id.view_pager, 16);
        sViewsWithIds.put(com.meetaxle.R.id.divider2, 17);
        sViewsWithIds.put(com.meetaxle.R.id.pager, 18);
        sViewsWithIds.put(com.meetaxle.R.id.view_loader, 19);
        sViewsWithIds.put(com.meetaxle.R.id.loader_main, 20);
    }

    public DatePickerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    /**
     * Slots are reordered to match the base's alphabetical weekday parameters. weekFriday comes
     * first, so slot 14 (week_friday) is passed before slot 10 (week_monday). Slot 18 goes to the
     * ViewPager2 and slot 16 to the CustomViewPager.
     */
    private DatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LottieAnimationView) bindings[20]
            , (ViewPager2) bindings[18]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[19]
            , (CustomViewPager) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // Type checks for views that the binding does not keep
        ConstraintLayout background = (ConstraintLayout) bindings[7];
        // Like the other locals here, these casts only check types; a wrong view type throws
        // ClassCastException during construction.
        ConstraintLayout clDatePicker = (ConstraintLayout) bindings[6];
        View divider = (View) bindings[4];
        View divider2 = (View) bindings[17];
        LinearLayout llDays = (LinearLayout) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up from its root view under the dataBinding key.
        root.setTag(com.meetaxle.R.id.dataBinding, this);
        synchronized(this) {
            // A flag of 1 makes hasPendingBindings true until the bind requested next runs
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
     * The constructor body replaces this initial -1 with 1; 0 means no bind is pending.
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
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set before requesting the rebind, so a check in between already sees a
        // pending bind.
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
