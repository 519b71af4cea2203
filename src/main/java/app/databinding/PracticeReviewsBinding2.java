/*
 * Binds a card layout for RatingBaseBinding. sViewsWithIds gives 17 view ids slots 1 to 17,
 * mapBindings collects them into an 18-slot array, and the private constructor passes six of the
 * slots by position to the base. No variables or observed fields exist, so dirtyFlags only marks a
 * pending rebind: it is set to 1 by the constructor and invalidateAll, and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralvenia.custom.RatingBarSvg;
import com.meetaxle.R;

public final class PracticeReviewsBinding2 extends RatingBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_practice_name, 1);
        sViewsWithIds.put(R.id.tv_total_google_reviews, 2);
        sViewsWithIds.put(R.id.tv_total_google_reviews_count, 3);
        sViewsWithIds.put(R.id.view_adjust_production, 4);
        sViewsWithIds.put(R.id.tv_total_axle_reviews, 5);
        sViewsWithIds.put(R.id.tv_total_axle_reviews_count, 6);
        sViewsWithIds.put(R.id.view_total_collection, 7);
        sViewsWithIds.put(R.id.tv_positive_reviews, 8);
        sViewsWithIds.put(R.id.tv_positive_reviews_count, 9);
        sViewsWithIds.put(R.id.view_broken_appts, 10);
        sViewsWithIds.put(R.id.tv_negative_reviews, 11);
        sViewsWithIds.put(R.id.tv_negative_reviews_count, 12);
        sViewsWithIds.put(R.id.view_treatment_acceptance, 13);
        sViewsWithIds.put(R.id.tv_google_reviews, 14);
        sViewsWithIds.put(R.id.cl_rating, 15);
        sViewsWithIds.put(R.id.iv_google, 16);
        sViewsWithIds.put(R.id.rating_bar, 17);
    }

    public PracticeReviewsBinding2(
        final androidx.databinding.DataBindingComponent component,
        @NonNull View root
    ) {
        // 18 is the highest slot, 17, plus one.
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, null, sViewsWithIds));
    }

    private PracticeReviewsBinding2(
        final androidx.databinding.DataBindingComponent component,
        final View root,
                              final Object[] bindings) {
        // Slot 17 must be a RatingBarSvg, and slots 12, 9, 1, 6 and 3 must be TextViews. The id
        // table shows slots 12, 9, 6 and 3 are count views and slot 1 the practice name. Their
        // order must match RatingBaseBinding's constructor.
        super(component, root
                , (RatingBarSvg) bindings[17]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                );
        ((CardView) bindings[0]).setTag(null);
        // Lets the binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * True from construction until executeBindings runs, and again after each invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Every id is accepted; nothing is stored.
     */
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
