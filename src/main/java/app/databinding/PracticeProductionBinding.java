/*
 * Data binding for a practice production card. It maps 21 slots from a CardView root and hands
 * eleven text views to FinancialsByPracticeInnerItemBinding. It then clears the root's tag,
 * registers itself on the root and schedules a rebind. Rebinds only clear the dirty flag.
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

public final class PracticeProductionBinding extends app.databinding.FinancialsByPracticeInnerItemBinding {
	/**
	 * Slot 1 is the practice name and slot 0 is the root, so mapBindings is asked for 21 slots.
	 * Each metric fills consecutive slots: label, amount, percentage and then a view; hygiene
	 * reappt ends the table with label, amount and percentage in slots 18 to 20.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_practice_name, 1);
		sViewsWithIds.put(R.id.tv_adjusted_production, 2);
		sViewsWithIds.put(R.id.tv_adjusted_production_amount, 3);
		sViewsWithIds.put(R.id.tv_adjusted_production_percentage, 4);
		sViewsWithIds.put(R.id.view_adjust_production, 5);
		sViewsWithIds.put(R.id.tv_total_collection, 6);
		sViewsWithIds.put(R.id.tv_total_collection_amount, 7);
		sViewsWithIds.put(R.id.tv_total_collection_percentage, 8);
		sViewsWithIds.put(R.id.view_total_collection, 9);
		sViewsWithIds.put(R.id.tv_broken_appts, 10);
		sViewsWithIds.put(R.id.tv_broken_appts_amount, 11);
		sViewsWithIds.put(R.id.tv_broken_appts_percentage, 12);
		sViewsWithIds.put(R.id.view_broken_appts, 13);
		sViewsWithIds.put(R.id.tv_treatment_acceptance, 14);
		sViewsWithIds.put(R.id.tv_treatment_acceptance_amount, 15);
		sViewsWithIds.put(R.id.tv_treatment_acceptance_percentage, 16);
		sViewsWithIds.put(R.id.view_treatment_acceptance, 17);
		sViewsWithIds.put(R.id.tv_hygiene_reappt, 18);
		sViewsWithIds.put(R.id.tv_hygiene_reappt_amount, 19);
		sViewsWithIds.put(R.id.tv_hygiene_reappt_percentage, 20);
	}

	public long dirtyFlags = -1L;

	public PracticeProductionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
	}

	// Takes the views mapped once from the root so they can be handed to the base constructor.
	private PracticeProductionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The order follows the base's parameters: adjusted production 3 and 4, broken
		// appointments 11 and 12, hygiene reappt 19 and 20, name 1, total collection 7 and 8,
		// treatment acceptance 15 and 16. Each pair is an amount followed by its percentage.
		super(bindingComponent, root, (TextView) bindings[3],
				(TextView) bindings[4], (TextView) bindings[11],
				(TextView) bindings[12], (TextView) bindings[19],
				(TextView) bindings[20], (TextView) bindings[1],
				(TextView) bindings[7], (TextView) bindings[8],
				(TextView) bindings[15], (TextView) bindings[16]);
		((CardView) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// marks every binding dirty and schedules a rebind
		synchronized (this) {
			// A value of 1 keeps hasPendingBindings true until executeBindings runs.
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
