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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the comment row. It maps seven slots from the root, passes six of them to
 * CommentBaseBinding, clears the root's tag and registers itself on the root. It holds no
 * variables, so a rebind only resets the dirty flag.
 */
public final class CommentItemBinding2 extends app.databinding.CommentBaseBinding {
	/**
	 * Slot numbers follow the ids' order in this table, not the base constructor's parameter
	 * order; the private constructor reorders them.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_profile_pic, 1);
		sViewsWithIds.put(R.id.iv_image_ab, 2);
		sViewsWithIds.put(R.id.tv_user_name, 3);
		sViewsWithIds.put(R.id.tv_date, 4);
		sViewsWithIds.put(R.id.tv_comment, 5);
		sViewsWithIds.put(R.id.divider, 6);
	}

	public long dirtyFlags = -1L;

	public CommentItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}

	// Takes the views mapped once from the root so they can be handed to the base constructor.
	private CommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base expects divider, ivImageAB, ivProfilePic, tvComment, tvDate, tvUserName, so the
		// slots go 6, 2, 1, 5, 4, 3; for example, slot 6 is the divider id.
		super(bindingComponent, root, (View) bindings[6],
				(TextView) bindings[2], (CircleImageView) bindings[1],
				(TextView) bindings[5], (TextView) bindings[4],
				(TextView) bindings[3]);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// marks every binding dirty and schedules a rebind
		synchronized (this) {
			// A value of 1 keeps hasPendingBindings true until the scheduled rebind runs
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
