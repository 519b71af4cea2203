/*
 * Concrete data binding for a row with a checkbox, a title and a child divider: the constructor
 * maps the three ids plus the root into a 4-slot array, hands the views to CheckableItemBinding
 * and registers itself on the root, after which a single dirty flag stands for pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class CheckableItemBinding2 extends CheckableItemBinding {
	public static final SparseIntArray sViewIds;
	static {
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.checkbox, 1);
		sViewIds.put(R.id.tv_title, 2);
		sViewIds.put(R.id.view_child_divider, 3);
	}

	public long dirtyFlags = -1;

	/*!
		\brief	Construct a checkable row binding.
	 	\param	component	The data binding component.
		\param	root		The root view.
	*/
	public CheckableItemBinding2(DataBindingComponent component, View root)  {
		this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewIds));
	}

	private CheckableItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
		// Argument order is checkbox, title, divider, matching slots 1, 2 and 3 of sViewIds.
		super(component, root, (CheckBox)bindings[1], (TextView)bindings[2], (View)bindings[3]);

		((ConstraintLayout)bindings[0]).setTag(null);
		// Registering under R.id.dataBinding lets DataBindingUtil.getBinding return this object
		// for the root.
		root.setTag(R.id.dataBinding, this);

		synchronized(this) {
			dirtyFlags = 0x1L;
		}

		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// No view values are set, so executing simply marks the binding clean.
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
		return false;
	}
}
