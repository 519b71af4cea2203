/*
 * Binds a swipeable review row. The static table places twenty-four layout ids at slots 1 to 24 of
 * the array mapBindings fills, and the SwipeRevealLayout root sits at slot 0. The private
 * constructor passes twenty-three of those views, in the positional order of ReviewViewBinding's
 * constructor, and type-checks the two it keeps nowhere. The flags then only record that a pass is
 * pending, because executeBindings writes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvenia.custom.RatingBarSvg;
import com.ralvenia.custom.swipereveallayout.SwipeRevealLayout;
import com.borjabravo.readmoretextview.ReadMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReviewItemBinding extends ReviewViewBinding {
    /**
     * Slots run from 1 to 24 in declaration order. A new id needs a new slot and a matching raise
     * of the 25 given to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * -1 lasts only until the constructor body sets 0x1, right after super returns.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(com.meetaxle.R.id.delete_layout, 1);
        VIEW_IDS.put(com.meetaxle.R.id.iv_archive, 2);
        VIEW_IDS.put(com.meetaxle.R.id.front_layout, 3);
        VIEW_IDS.put(com.meetaxle.R.id.cl_review, 4);
        VIEW_IDS.put(com.meetaxle.R.id.iv_dot, 5);
        VIEW_IDS.put(com.meetaxle.R.id.iv_image, 6);
        VIEW_IDS.put(com.meetaxle.R.id.iv_image_ab, 7);
        VIEW_IDS.put(com.meetaxle.R.id.tv_name, 8);
        VIEW_IDS.put(com.meetaxle.R.id.tv_date_a, 9);
        VIEW_IDS.put(com.meetaxle.R.id.iv_more, 10);
        VIEW_IDS.put(com.meetaxle.R.id.iv_flag, 11);
        VIEW_IDS.put(com.meetaxle.R.id.tv_practice_name, 12);
        VIEW_IDS.put(com.meetaxle.R.id.tv_date, 13);
        VIEW_IDS.put(com.meetaxle.R.id.view, 14);
        VIEW_IDS.put(com.meetaxle.R.id.iv_google, 15);
        VIEW_IDS.put(com.meetaxle.R.id.rating_bar, 16);
        VIEW_IDS.put(com.meetaxle.R.id.tv_review, 17);
        VIEW_IDS.put(com.meetaxle.R.id.cl_comment, 18);
        VIEW_IDS.put(com.meetaxle.R.id.iv_image_user, 19);
        VIEW_IDS.put(com.meetaxle.R.id.iv_image_ab_user, 20);
        VIEW_IDS.put(com.meetaxle.R.id.tv_name_user, 21);
        VIEW_IDS.put(com.meetaxle.R.id.tv_day, 22);
        VIEW_IDS.put(com.meetaxle.R.id.tv_comment, 23);
        VIEW_IDS.put(com.meetaxle.R.id.view_di, 24);
    }

    public ReviewItemBinding(DataBindingComponent bindingComponent,
            View root) {
        // mapBindings yields 25 slots: slot 0 for the root and slots 1 to 24 from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, VIEW_IDS));
    }

    private ReviewItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments go by position, not by id. Slot 18 leads, the root at slot 0 is the thirteenth
        // view, and several TextView slots run back to back. A reordered or misnumbered slot
        // therefore still compiles, yet it binds the wrong view, or throws ClassCastException when
        // the type differs.
        super(bindingComponent, root, 

                (ConstraintLayout) bindings[18],

                (ConstraintLayout) bindings[1],

                (ConstraintLayout) bindings[3],

                (ImageView) bindings[5],

                (ImageView) bindings[11],

                (ImageView) bindings[15],

                (CircleImageView) bindings[6],

                (TextView) bindings[7],

                (TextView) bindings[20],

                (CircleImageView) bindings[19],

                (ImageView) bindings[10],

                (RatingBarSvg) bindings[16],

                (SwipeRevealLayout) bindings[0],

                (ReadMoreTextView) bindings[23],

                (TextView) bindings[13],

                (TextView) bindings[9],

                (TextView) bindings[22],

                (TextView) bindings[8],

                (TextView) bindings[21],

                (TextView) bindings[12],

                (TextView) bindings[17],

                (View) bindings[14],

                (View) bindings[24]
        );
        // Type checks on bound views that no field keeps
        ConstraintLayout clReview = (ConstraintLayout) bindings[4];
        // Slots 4 and 2 are cast only to check their type. A view of another class throws, and a
        // missing one gives null.
        ImageView ivArchive = (ImageView) bindings[2];
        // reviewContainer is inherited from the superclass. Its tag is cleared once mapBindings
        // has read it.
        this.reviewContainer.setTag(null);
        // Registers this binding on the root view under the dataBinding tag.
        root.setTag(com.meetaxle.R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears the pending bit and writes to no view.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
