/*
 * Concrete data binding for a review-rating summary with a rating bar, an icon and several labels:
 * the constructor maps seven ids plus the root into eight slots but passes only component and root
 * to ReviewBindingBase, keeping each mapped view in a local. A one-bit dirty flag, set on
 * construction and invalidateAll and cleared by executeBindings, is all the rebind cycle tracks.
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
import com.meetaxle.R;

public final class ReviewRatingBinding extends ReviewBindingBase {
	public static final SparseIntArray sViewIds;
	static {
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.tv_x_axis_label, 1);
		sViewIds.put(R.id.tv_total_reviews, 2);
		sViewIds.put(R.id.tv_total_reviews_value, 3);
		sViewIds.put(R.id.tv_avg_rating, 4);
		sViewIds.put(R.id.tv_rating_value, 5);
		sViewIds.put(R.id.iv_google, 6);
		sViewIds.put(R.id.rating_bar, 7);
	}

	public long dirtyFlags = -1;

	/*!
		\brief	Construct a review rating binding.
	 	\param	component	The data binding component.
		\param	root		The root view.
	*/
	public ReviewRatingBinding(DataBindingComponent component, View root)  {
		this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewIds));
	}

	private ReviewRatingBinding(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root);
		// Views that have no field in the base binding.
		ImageView googleImage = (ImageView)bindings[6];
		// The cast names the custom RatingBarSvg class, so the layout's rating_bar must be that
		// type or a subclass or construction throws ClassCastException.
		RatingBarSvg ratingBar = (RatingBarSvg)bindings[7];
		TextView avgRatingText = (TextView)bindings[4];
		TextView ratingValueText = (TextView)bindings[5];
		TextView totalReviewsText = (TextView)bindings[2];
		TextView totalReviewsValueText = (TextView)bindings[3];
		TextView xAxisLabelText = (TextView)bindings[1];

		((ConstraintLayout)bindings[0]).setTag(null);
		// Registers this binding on the root so DataBindingUtil.getBinding can find it.
		root.setTag(R.id.dataBinding, this);

		synchronized(this) {
			dirtyFlags = 0x1L;
		}

		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0x0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(dirtyFlags != 0) {
				return true;
			}
		}

		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L;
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
		// No observable fields are tracked, so no field change ever triggers a rebind.
		return false;
	}
}
