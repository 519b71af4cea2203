/*
 * Concrete data binding for a chat list row: the constructor maps the row's views by id into a
 * 21-slot array, passes the typed views to ChatItemBindingBase and registers itself on the root. A
 * single dirty flag tracks pending work, but executeBindings writes no values into views and only
 * clears it.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatItemBinding extends ChatItemBindingBase{
	/**
	 * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so 20 ids
	 * need 21 slots.
	 */
	public static final SparseIntArray sViewIds;
	static {
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.cl_chat, 1);
		sViewIds.put(R.id.iv_read, 2);
		sViewIds.put(R.id.iv_profile_pic, 3);
		sViewIds.put(R.id.cl_group_chat, 4);
		sViewIds.put(R.id.view_images, 5);
		sViewIds.put(R.id.iv_image_2, 6);
		sViewIds.put(R.id.iv_image_text_2_bg, 7);
		sViewIds.put(R.id.iv_image_text_2, 8);
		sViewIds.put(R.id.iv_image_3, 9);
		sViewIds.put(R.id.iv_image_text_3_bg, 10);
		sViewIds.put(R.id.iv_image_text_3, 11);
		sViewIds.put(R.id.iv_image_1, 12);
		sViewIds.put(R.id.iv_image_text_1_bg, 13);
		sViewIds.put(R.id.iv_image_text_1, 14);
		sViewIds.put(R.id.iv_image_ab, 15);
		sViewIds.put(R.id.iv_status, 16);
		sViewIds.put(R.id.tv_user_name, 17);
		sViewIds.put(R.id.tv_recent_msg, 18);
		sViewIds.put(R.id.tv_time, 19);
		sViewIds.put(R.id.views, 20);
	}

	public long dirtyFlags = -1;

	/*!
		\brief	Construct a chat item binding.
	 	\param	component	The data binding component.
		\param	root		The root view.
	*/
	public ChatItemBinding(DataBindingComponent component, View root)  {
		this(component, root, ViewDataBinding.mapBindings(component, root, 21, null, sViewIds));
	}

	private ChatItemBinding(DataBindingComponent component, View root, Object[] bindings) {
		// Views go in the base constructor's parameter order, not slot order: for example slot 12
		// (iv_image_1) becomes avatarOne and slot 4 (cl_group_chat) becomes groupChatLayout.
		super(component, root, (ConstraintLayout)bindings[4], (CircleImageView)bindings[12], (CircleImageView)bindings[6], (CircleImageView)bindings[9], (TextView)bindings[15], (TextView)bindings[14], (TextView)bindings[13], (TextView)bindings[8], (TextView)bindings[7], (TextView)bindings[11], (TextView)bindings[10], (CircleImageView)bindings[3], (ImageView)bindings[2], (ImageView)bindings[16], (TextView)bindings[18], (TextView)bindings[19], (TextView)bindings[17]);
		// Views that have no field in the base binding.
		ConstraintLayout chatLayout = (ConstraintLayout)bindings[1];
		View imagesView = (View)bindings[5];
		View views = (View)bindings[20];

		((ConstraintLayout)bindings[0]).setTag(null);
		// Lets DataBindingUtil.getBinding find this binding from the root view.
		root.setTag(R.id.dataBinding, this);

		synchronized(this) {
			// Marks one pending rebind; the -1 initializer never survives construction.
			dirtyFlags = 0x1L;
		}

		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Nothing is written into views; running the bindings only clears the flag that
			// hasPendingBindings reads.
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
