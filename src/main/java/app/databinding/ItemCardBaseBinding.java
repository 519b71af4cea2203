/*
 * Abstract data-binding base for a card row with a drawer icon, an arrow, three text views and a
 * divider. Each view is also stored under a generic alias, so the same six instances can be
 * reached under two names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemCardBaseBinding extends androidx.databinding.ViewDataBinding {
	// fields
	@NonNull
	public final View divider;
	@NonNull
	public final ImageView icDrawer;
	@NonNull
	public final ImageView ivArrow;
	@NonNull
	public final TextView tvItemName;
	@NonNull
	public final TextView tvItemNumber;
	@NonNull
	public final TextView tvSchedule;

	/**
	 * The aliases have no NonNull annotation, yet they hold exactly the instances passed for the
	 * annotated fields.
	 */
	public final View viewTransactions;
	public final TextView firstText;
	public final TextView secondText;
	public final TextView thirdText;
	public final ImageView firstIcon;
	public final ImageView secondIcon;

	public ItemCardBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
			@NonNull ImageView icDrawer, @NonNull ImageView ivArrow,
			@NonNull TextView tvItemName, @NonNull TextView tvItemNumber, @NonNull TextView tvSchedule,
			@NonNull View divider) {
		// The divider comes last in the parameter list even though it is the first field, so
		// callers must pass the views in parameter order.
		super(bindingComponent, root, 0);
		this.divider = divider;
		this.icDrawer = icDrawer;
		this.ivArrow = ivArrow;
		this.tvItemName = tvItemName;
		this.tvItemNumber = tvItemNumber;
		this.tvSchedule = tvSchedule;
		// The names the settings list adapters read these views under.
		this.viewTransactions = divider;
		this.firstText = tvItemName;
		this.secondText = tvItemNumber;
		this.thirdText = tvSchedule;
		this.firstIcon = icDrawer;
		this.secondIcon = ivArrow;
	}
}
