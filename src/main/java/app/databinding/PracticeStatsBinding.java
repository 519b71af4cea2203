/*
 * Concrete data binding for a card of practice statistics: the constructor maps sixteen ids plus
 * the root CardView into seventeen slots, passes nine text views to SummaryBinding and holds the
 * remaining labels and line views only in locals. It writes nothing into views and only toggles a
 * dirty flag around the library's rebind cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

public final class PracticeStatsBinding extends SummaryBinding {
	/**
	 * Slot numbers follow the card's rows: each metric has a label, an amount and a percentage,
	 * e.g. adjusted production uses slots 2, 3 and 4, with view ids at slots 5, 9 and 13 between
	 * groups.
	 */
	public static final SparseIntArray sViewIds;
	static {
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.tv_practice_name, 1);
		sViewIds.put(R.id.tv_adjusted_production, 2);
		sViewIds.put(R.id.tv_adjusted_production_amount, 3);
		sViewIds.put(R.id.tv_adjusted_production_percentage, 4);
		sViewIds.put(R.id.view_adjust_production, 5);
		sViewIds.put(R.id.tv_total_collection, 6);
		sViewIds.put(R.id.tv_total_collection_amount, 7);
		sViewIds.put(R.id.tv_total_collection_percentage, 8);
		sViewIds.put(R.id.view_total_collection, 9);
		sViewIds.put(R.id.tv_diagnosed_per_exam, 10);
		sViewIds.put(R.id.tv_diagnosed_per_exam_amount, 11);
		sViewIds.put(R.id.tv_diagnosed_per_exam_percentage, 12);
		sViewIds.put(R.id.view_broken_appts, 13);
		sViewIds.put(R.id.tv_production_per_exam, 14);
		sViewIds.put(R.id.tv_production_per_exam_amount, 15);
		sViewIds.put(R.id.tv_production_per_exam_percentage, 16);
	}

	public long dirtyFlags = -1;

	/*!
		\brief	Construct a practice stats binding.
	 	\param	component	The data binding component.
		\param	root		The root view.
	*/
	public PracticeStatsBinding(DataBindingComponent component, View root)  {
		this(component, root, ViewDataBinding.mapBindings(component, root, 17, null, sViewIds));
	}

	private PracticeStatsBinding(DataBindingComponent component, View root, Object[] bindings) {
		// Only amounts and percentages go to SummaryBinding, plus slot 1, the practice name; e.g.
		// slot 3 (tv_adjusted_production_amount) is the first view passed and slot 4, its
		// percentage, the second.
		super(component, root, (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[11], (TextView)bindings[12], (TextView)bindings[1], (TextView)bindings[15], (TextView)bindings[16], (TextView)bindings[7], (TextView)bindings[8]);
		// Views that have no field in the base binding.
		TextView adjustedProductionLabel = (TextView)bindings[2];
		TextView diagnosedPerExamLabel = (TextView)bindings[10];
		TextView productionPerExamLabel = (TextView)bindings[14];
		TextView totalCollectionLabel = (TextView)bindings[6];
		View adjustProductionView = (View)bindings[5];
		View brokenApptsView = (View)bindings[13];
		View totalCollectionView = (View)bindings[9];

		((CardView)bindings[0]).setTag(null);
		// Root lookup through DataBindingUtil.getBinding depends on this registration.
		root.setTag(R.id.dataBinding, this);

		synchronized(this) {
			// Set to 1 only after every field is assigned, so the rebind requested next sees a
			// fully built binding.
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
		return false;
	}
}
