/*
 * Data binding for a row showing a name and an email. It maps three slots from the root, passes
 * the root and both text views to PatientBaseBinding, clears the root's tag and registers itself
 * on the root. A rebind pushes nothing to the views and only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class PatientInfoBinding extends app.databinding.PatientBaseBinding {
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_patient_name, 1);
		sViewsWithIds.put(R.id.tv_patient_email, 2);
	}

	public long dirtyFlags = -1L;

	public PatientInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	// Takes the views mapped once from the root so they can be handed to the base constructor.
	private PatientInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base expects the email before the name, but the id table puts the name in slot 1 and
		// the email in slot 2, so the arguments are slot 2 and then slot 1.
		super(bindingComponent, root,
				(ConstraintLayout) bindings[0],
				(TextView) bindings[2], (TextView) bindings[1]);
		// The base constructor has already set mboundView0 to slot 0, so the root's tag can be
		// cleared through that field.
		mboundView0.setTag(null);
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
