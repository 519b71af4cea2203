/*
 * View binding shared by a RelativeLayout row and a ConstraintLayout row. Each constructor fills
 * the same combined fields with its own layout's views and sets layoutType, which getRoot reads to
 * choose its cast. The fields are typed only as View or TextView, so code that needs a concrete
 * widget must check layoutType before casting.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by two layouts; {@link #layoutType} tells which one is bound
 * (0 for the ConstraintLayout root, 1 for the RelativeLayout root).
 */
public final class ListItemBinding implements ViewBinding {
	public final int layoutType;
	@NonNull
	public final ViewGroup rootView;
	/**
	 * This field holds an arrow icon in the RelativeLayout row and a CircleImageView in the
	 * ConstraintLayout row; only the View type is common to both.
	 */
	@NonNull
	public final View arrowIconOrToothCircle;
	@NonNull
	public final View buttonContainerOrFourthImage;
	@NonNull
	public final View middleLayoutOrStatusIcon;
	/**
	 * This is a RecyclerView in the RelativeLayout row and an ImageView in the ConstraintLayout
	 * row, so a cast to RecyclerView must first check that layoutType is 1.
	 */
	@NonNull
	public final View recyclerViewOrProcedureStatus;
	@NonNull
	public final TextView invoiceAmountOrSpecialtyText;
	@NonNull
	public final TextView invoiceDatesOrProcedureNameText;
	@NonNull
	public final TextView invoiceItemOrProcedureDescText;
	@NonNull
	public final View purchaseSelectedOrSecondToothImage;
	@NonNull
	public final View subtotalOrToothImage;
	/**
	 * The same view as invoiceDatesOrProcedureNameText, under the name the voice call screen's
	 * listeners use (its muted-by label, tv_call_muted_by).
	 */
	@NonNull
	public final TextView subtitleText;

	/**
	 * Arguments are assigned by position; for example, tvInvoiceAmount goes to
	 * invoiceAmountOrSpecialtyText and tvSubTotalAmount goes to subtotalOrToothImage.
	 */
	public ListItemBinding(@NonNull RelativeLayout rootView, @NonNull View arrowIcon,
			@NonNull View buttonContainer, @NonNull RelativeLayout middleLayout,
			@NonNull RecyclerView recyclerView, @NonNull TextView tvInvoiceAmount,
			@NonNull TextView tvInvoiceDates, @NonNull TextView invoiceItem,
			@NonNull TextView tvPurchaseSelected, @NonNull TextView tvSubTotalAmount) {
		this.rootView = rootView;
		this.layoutType = 1;
		this.arrowIconOrToothCircle = arrowIcon;
		this.buttonContainerOrFourthImage = buttonContainer;
		this.middleLayoutOrStatusIcon = middleLayout;
		this.recyclerViewOrProcedureStatus = recyclerView;
		this.invoiceAmountOrSpecialtyText = tvInvoiceAmount;
		this.invoiceDatesOrProcedureNameText = tvInvoiceDates;
		this.subtitleText = tvInvoiceDates;
		this.invoiceItemOrProcedureDescText = invoiceItem;
		this.purchaseSelectedOrSecondToothImage = tvPurchaseSelected;
		this.subtotalOrToothImage = tvSubTotalAmount;
	}

	/**
	 * tvProcedureSpecialty goes to invoiceAmountOrSpecialtyText, thoothImageView to
	 * purchaseSelectedOrSecondToothImage and toothImageView to subtotalOrToothImage, so each
	 * shared field's widget type depends on the layout.
	 */
	public ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView clToothImageView,
			@NonNull ImageView fourthImageView, @NonNull ImageView ivProcedureStatus,
			@NonNull ImageView procedureStatus, @NonNull TextView tvProcedureSpecialty,
			@NonNull ImageView thoothImageView, @NonNull ImageView toothImageView,
			@NonNull TextView tvOddProcedureName, @NonNull TextView tvProcedureDesc) {
		this.rootView = rootView;
		this.layoutType = 0;
		this.arrowIconOrToothCircle = clToothImageView;
		this.buttonContainerOrFourthImage = fourthImageView;
		this.middleLayoutOrStatusIcon = ivProcedureStatus;
		this.recyclerViewOrProcedureStatus = procedureStatus;
		this.invoiceAmountOrSpecialtyText = tvProcedureSpecialty;
		this.purchaseSelectedOrSecondToothImage = thoothImageView;
		this.subtotalOrToothImage = toothImageView;
		this.invoiceDatesOrProcedureNameText = tvOddProcedureName;
		this.subtitleText = tvOddProcedureName;
		this.invoiceItemOrProcedureDescText = tvProcedureDesc;
	}

	@NonNull
	@Override
	public View getRoot() {
		// Each constructor pairs its root type with its layoutType, so both casts succeed; any
		// value other than 0 falls through to the RelativeLayout branch.
		switch (this.layoutType) {
			case 0:
				return (ConstraintLayout) rootView;
			default:
				return (RelativeLayout) rootView;
		}
	}
}
