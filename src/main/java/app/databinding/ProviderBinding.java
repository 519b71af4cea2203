/*
 * Concrete data binding for a provider row with an icon, a name and a value: the constructor maps
 * three ids plus the root into four slots, passes them to ProviderBindingBase in slot order and
 * registers itself on the root view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class ProviderBinding extends ProviderBindingBase {
	public static final SparseIntArray sViewIds;
	static {
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.iv_icon, 1);
		sViewIds.put(R.id.tv_provider_name, 2);
		sViewIds.put(R.id.tv_provider_value, 3);
	}

	public long dirtyFlags = -1;

	/*!
		\brief	Construct a provider binding.
	 	\param	component	The data binding component.
		\param	root		The root view.
	*/
	public ProviderBinding(DataBindingComponent component, View root)  {
		this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewIds));
	}

	private ProviderBinding(DataBindingComponent component, View root, Object[] bindings) {
		// Slot 0, the root, becomes rootLayout, which is why the next statement can clear the
		// root's tag through that field.
		super(component, root, (ConstraintLayout)bindings[0], (ImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);

		rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);

		synchronized(this) {
			dirtyFlags = 0x1L;
		}

		// Schedules executeBindings, which here only resets the flag set just above.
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
				// Any nonzero value, including a -1 written to the public field, counts as
				// pending.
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
