package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

/**
 * Data binding for a chart layout with an axis label, a data list and three icon, label and value
 * groups. It maps every id but keeps only the root, and no variables feed it. Construction tags
 * the root with this binding and schedules one rebind; that rebind only clears the dirty flag.
 */
public final class ChartDataBinding extends app.databinding.ReviewBindingBase {
	/**
	 * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
	 * 14 ids fill slots 1 to 14, and 15 slots are requested.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_x_axis_label, 1);
		sViewsWithIds.put(R.id.rv_data, 2);
		sViewsWithIds.put(R.id.cl_first, 3);
		sViewsWithIds.put(R.id.iv_first, 4);
		sViewsWithIds.put(R.id.tv_first, 5);
		sViewsWithIds.put(R.id.tv_first_value, 6);
		sViewsWithIds.put(R.id.cl_second, 7);
		sViewsWithIds.put(R.id.iv_second, 8);
		sViewsWithIds.put(R.id.tv_second, 9);
		sViewsWithIds.put(R.id.tv_second_value, 10);
		sViewsWithIds.put(R.id.cl_third, 11);
		sViewsWithIds.put(R.id.iv_third, 12);
		sViewsWithIds.put(R.id.tv_third, 13);
		sViewsWithIds.put(R.id.tv_third_value, 14);
	}

	/**
	 * Nonzero means a rebind is pending; the constructor replaces this starting value with 1.
	 */
	public long dirtyFlags = -1L;

	public ChartDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root);
		((ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds)[0]).setTag(null);
		// Stores this binding on the root so it can be looked up again from the view.
		root.setTag(R.id.dataBinding, this);
		// marks every binding dirty and schedules a rebind
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		return false;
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
		// Every variable id is reported as accepted; the value is not stored anywhere.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
