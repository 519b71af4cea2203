/*
 * Data binding for a timeline row. It maps three slots from the root and passes the divider, the
 * root ConstraintLayout and the label to DividerContainerBinding. After the base stores them, it
 * clears the container's tag, registers itself on the root and schedules a rebind that only clears
 * the dirty flag.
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

public final class TimelineItemBinding extends app.databinding.DividerContainerBinding {
	/**
	 * Slot 0 is the root, the divider id takes slot 1 and timeline_label takes slot 2, which is
	 * why mapBindings is asked for 3 slots.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.divider, 1);
		sViewsWithIds.put(R.id.timeline_label, 2);
	}

	public long dirtyFlags = -1L;

	public TimelineItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	// Takes the views mapped once from the root so they can be handed to the base constructor.
	private TimelineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (View) bindings[1], (ConstraintLayout) bindings[0],
				(TextView) bindings[2]);
		// This line reads the base's container field, so it can only run after super returns.
		container.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// marks every binding dirty and schedules a rebind
		synchronized (this) {
			// A value of 1 keeps hasPendingBindings true until the scheduled rebind calls
			// executeBindings.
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
