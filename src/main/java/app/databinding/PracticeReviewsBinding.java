/*
 * Data binding for a practice ratings card. The public constructor maps the inflated tree into an
 * eighteen-slot array by view id. The private constructor passes the rating bar and five of the
 * texts up to the parent binding, clears the root card's tag, registers itself on the root and
 * schedules a first rebind. No variables or expressions are bound, so the rebind cycle only moves
 * a dirty flag between 1 and 0 under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralvenia.custom.RatingBarSvg;
import com.meetaxle.R;

public final class PracticeReviewsBinding extends RatingBinding {
    /**
     * Registers 17 ids in slots 1 to 17; slot 0 holds the root, which the private constructor
     * reads as a CardView.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(R.id.tv_practice_name, 1);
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

    public PracticeReviewsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the root slot plus the 17 ids above; a smaller count would make the read of slot
        // 17 index past the array.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root,
                        18, null,
                        sViewsWithIds
                )
        );
    }

    // Takes the views mapped by the public constructor so they exist before the super call
    private PracticeReviewsBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Arguments are picked by slot: 17 is rating_bar, then 12, 9, 1, 6 and 3 are
        // tv_negative_reviews_count, tv_positive_reviews_count, tv_practice_name,
        // tv_total_axle_reviews_count and tv_total_google_reviews_count. Their order must follow
        // the parent constructor's parameters.
        super(
                bindingComponent,
                root,
                (RatingBarSvg) bindings[17],
                (TextView) bindings[12],
                (TextView) bindings[9],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[3]
        );

        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag key, where data binding looks
        // it up for that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // With nothing bound, a rebind consists only of clearing the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings clears the
            // flag.
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Setting the flag before requestRebind makes hasPendingBindings report true until the
        // scheduled pass runs.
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
