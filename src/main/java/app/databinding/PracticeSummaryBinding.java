/*
 * Data binding for the practice summary card. It maps 26 slots from a CardView root and passes the
 * name, address and eight amount views to PracticeSummaryBaseBinding. It then clears the root's
 * tag, registers itself on the root view and requests a rebind, which only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class PracticeSummaryBinding extends app.databinding.PracticeSummaryBaseBinding {
	/**
	 * The 25 ids fill slots 1 to 25 and slot 0 holds the root, hence the 26 passed to mapBindings.
	 * After the name and address, most metrics take three consecutive slots, label, amount and
	 * then a view; unscheduled hygiene ends the table with a label and an amount only.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_practice_name, 1);
		sViewsWithIds.put(R.id.tv_practice_address, 2);
		sViewsWithIds.put(R.id.tv_total_collection, 3);
		sViewsWithIds.put(R.id.tv_total_collection_amount, 4);
		sViewsWithIds.put(R.id.view_total_collection, 5);
		sViewsWithIds.put(R.id.tv_gross_production, 6);
		sViewsWithIds.put(R.id.tv_gross_production_amount, 7);
		sViewsWithIds.put(R.id.view_gross_production, 8);
		sViewsWithIds.put(R.id.tv_total_adjustments, 9);
		sViewsWithIds.put(R.id.tv_total_adjustments_amount, 10);
		sViewsWithIds.put(R.id.view_total_adjustments, 11);
		sViewsWithIds.put(R.id.tv_adjusted_production, 12);
		sViewsWithIds.put(R.id.tv_adjusted_production_amount, 13);
		sViewsWithIds.put(R.id.view_adjusted_production, 14);
		sViewsWithIds.put(R.id.tv_past_due_aging, 15);
		sViewsWithIds.put(R.id.tv_past_due_aging_amount, 16);
		sViewsWithIds.put(R.id.view_total_active_patients, 17);
		sViewsWithIds.put(R.id.tv_scheduled_production, 18);
		sViewsWithIds.put(R.id.tv_scheduled_production_amount, 19);
		sViewsWithIds.put(R.id.view_scheduled_production, 20);
		sViewsWithIds.put(R.id.tv_unscheduled_procedures, 21);
		sViewsWithIds.put(R.id.tv_unscheduled_procedures_amount, 22);
		sViewsWithIds.put(R.id.view_unscheduled_procedures, 23);
		sViewsWithIds.put(R.id.tv_unscheduled_hygiene, 24);
		sViewsWithIds.put(R.id.tv_unscheduled_hygiene_amount, 25);
	}

	public long dirtyFlags = -1L;

	public PracticeSummaryBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
	}

	// Takes the views mapped once from the root so they can be handed to the base constructor.
	private PracticeSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The slots follow the base's parameter order: adjusted production 13, gross 7, past-due
		// aging 16, address 2, name 1, scheduled 19, total adjustments 10, total collection 4,
		// unscheduled hygiene 25, unscheduled procedures 22. For example,
		// tv_total_collection_amount is slot 4, so bindings[4] becomes tvTotalCollectionAmount.
		super(bindingComponent, root, (TextView) bindings[13],
				(TextView) bindings[7], (TextView) bindings[16],
				(TextView) bindings[2], (TextView) bindings[1],
				(TextView) bindings[19], (TextView) bindings[10],
				(TextView) bindings[4], (TextView) bindings[25],
				(TextView) bindings[22]);
		((CardView) bindings[0]).setTag(null);
		// Lets this binding be found again from its root view.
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
