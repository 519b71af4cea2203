/*
 * Data binding for a list item built around a radio button. The public constructor maps the views
 * once and passes them to the private one, which gives slot 1 to RadioItemBinding and clears the
 * root's tag. It then tags the root with this binding, marks it dirty and requests a rebind;
 * executeBindings pushes nothing to views and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class CheckboxItemBinding extends app.databinding.RadioItemBinding {
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.checkbox, 1);
	}

	public long dirtyFlags = -1L;

	public CheckboxItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array has 2 slots: slot 0 is the root ConstraintLayout and slot 1 is the view with
		// id checkbox, which is cast to RadioButton below.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
	}

	// Takes the views mapped once from the root so they can be handed to the base constructor.
	private CheckboxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (RadioButton) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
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
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
