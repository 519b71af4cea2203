/*
 * Concrete data binding for a patient list row with an image, an image abbreviation text, a name
 * and an email: it maps four ids plus the root into five slots, passes them to PatientBindingBase
 * and keeps a one-bit dirty flag for the library's rebind cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meetaxle.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PatientBinding extends PatientBindingBase {
	public static final SparseIntArray sViewIds;
	static {
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.iv_image, 1);
		sViewIds.put(R.id.iv_image_ab, 2);
		sViewIds.put(R.id.tv_patient_name, 3);
		sViewIds.put(R.id.tv_patient_email, 4);
	}

	public long dirtyFlags = -1;

	/*!
		\brief	Construct a patient binding.
	 	\param	component	The data binding component.
		\param	root		The root view.
	*/
	public PatientBinding(DataBindingComponent component, View root)  {
		this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewIds));
	}

	private PatientBinding(DataBindingComponent component, View root, Object[] bindings) {
		// PatientBindingBase takes the root first and the component last, so slot 2 (iv_image_ab)
		// is the first view passed and slot 0, the root layout, the fourth.
		super(root, (TextView)bindings[2], (TextView)bindings[4], (TextView)bindings[3], (ConstraintLayout)bindings[0], (CircleImageView)bindings[1], component);

		// rootLayout is slot 0, the root itself, so this clears the root's tag.
		rootLayout.setTag(null);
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
		// Read under the same lock that invalidateAll and executeBindings write under.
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
