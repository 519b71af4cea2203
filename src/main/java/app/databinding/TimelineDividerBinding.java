/*
 * Concrete data binding for a timeline divider with a divider view and a label: it maps two ids
 * plus the root into three slots, hands the root layout and label to SimpleTextBinding and keeps
 * the divider view in a local.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

/*!
	\brief	A timeline divider binding.
*/
public final class TimelineDividerBinding extends SimpleTextBinding {
	public static final SparseIntArray sViewIds;
	static {
		sViewIds = new SparseIntArray();
		// Slot order differs from the constructor's argument order: the label is slot 2 yet passed
		// second, right after slot 0.
		sViewIds.put(R.id.dividerw, 1);
		sViewIds.put(R.id.timeline_labelw, 2);
	}

	/**
	 * Starts at -1 but the constructor sets it to 1 before returning.
	 */
	public long dirtyFlags = -1;

	/*!
		\brief	Construct a timeline divider binding.
	 	\param	component	The data binding component.
		\param	root		The root view.
	*/
	public TimelineDividerBinding(DataBindingComponent component, View root)  {
		this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewIds));
	}

	private TimelineDividerBinding(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, (ConstraintLayout)bindings[0], (TextView)bindings[2]);
		// View that has no field in the base binding.
		View divider = (View)bindings[1];

		rootLayout.setTag(null);
		// Associates the binding with its root view for DataBindingUtil.getBinding.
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
		// Returning false tells the library no observed field change needs a rebind.
		return false;
	}
}
