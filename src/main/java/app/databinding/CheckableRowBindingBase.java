package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableRowBindingBase extends ViewDataBinding {
	/**
	 * This is 0, unlike View.NO_ID, which is -1.
	 */
	public static final int NO_ID = 0;

	/*!
		\brief The binding for the checkbox.
	*/
	public final CheckBox checkbox;

	/*!
		\brief The binding for the icon.
	*/
	public final ImageView iconImage;

	/*!
		\brief The ConstraintLayout layout.
	*/
	public final ConstraintLayout rootLayout;

	/*!
		\brief The binding for the title.
	*/
	public final TextView titleText;

	/*!
		\brief The view for the divider.
	*/
	public final View dividerView;

	/*!	\internal	Constructor for derived implementations. */
    // The names the settings filter adapters read these views under (the parent rows show the
    // icon as their expand arrow).
    public final CheckBox checkBox;
    public final ImageView ivArrow;
    public final View viewParentDivider;
    public final View viewChildDivider;

    public CheckableRowBindingBase(Object component, View root, CheckBox check, ImageView icon, ConstraintLayout layout, TextView title, View divider) {
        super(component, root, 0);
        // Every field is final and assigned once here. Only the divider is typed as a plain View,
        // so any view can fill that slot.
        checkbox = check;
        iconImage = icon;
        rootLayout = layout;
        titleText = title;
        dividerView = divider;
        checkBox = check;
        ivArrow = icon;
        viewParentDivider = divider;
        viewChildDivider = divider;
    }
}
