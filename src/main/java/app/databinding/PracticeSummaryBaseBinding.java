/*
 * Abstract data-binding base for a practice summary card holding the practice name and address
 * plus eight amount text views: adjusted, gross and scheduled production, total adjustments, total
 * collection, past-due aging, unscheduled hygiene and unscheduled procedures. The subclass maps
 * the layout and passes the ten views in; this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PracticeSummaryBaseBinding extends androidx.databinding.ViewDataBinding {
	// fields

	@NonNull
	public final TextView tvAdjustedProductionAmount;
	@NonNull
	public final TextView tvGrossProductionAmount;
	@NonNull
	public final TextView tvPastDueAgingAmount;
	@NonNull
	public final TextView tvPracticeAddress;
	@NonNull
	public final TextView tvPracticeName;
	@NonNull
	public final TextView tvScheduledProductionAmount;
	@NonNull
	public final TextView tvTotalAdjustmentsAmount;
	@NonNull
	public final TextView tvTotalCollectionAmount;
	@NonNull
	public final TextView tvUnscheduledHygieneAmount;
	@NonNull
	public final TextView tvUnscheduledProceduresAmount;

	/**
	 * The parameters run in alphabetical order of their names, not in on-screen order. Because all
	 * ten are TextViews, a subclass that swaps two arguments still compiles, so it must follow
	 * this order exactly.
	 */
	public PracticeSummaryBaseBinding(@Nullable Object bindingComponent,
			@NonNull View root,
			@NonNull TextView tvAdjustedProductionAmount,
			@NonNull TextView tvGrossProductionAmount, @NonNull TextView tvPastDueAgingAmount,
			@NonNull TextView tvPracticeAddress, @NonNull TextView tvPracticeName,
			@NonNull TextView tvScheduledProductionAmount,
			@NonNull TextView tvTotalAdjustmentsAmount,
			@NonNull TextView tvTotalCollectionAmount,
			@NonNull TextView tvUnscheduledHygieneAmount,
			@NonNull TextView tvUnscheduledProceduresAmount) {
		// Zero observable local fields are tracked.
		super(bindingComponent, root, 0);

		this.tvAdjustedProductionAmount = tvAdjustedProductionAmount;
		this.tvGrossProductionAmount = tvGrossProductionAmount;
		this.tvPastDueAgingAmount = tvPastDueAgingAmount;
		this.tvPracticeAddress = tvPracticeAddress;
		this.tvPracticeName = tvPracticeName;
		this.tvScheduledProductionAmount = tvScheduledProductionAmount;
		this.tvTotalAdjustmentsAmount = tvTotalAdjustmentsAmount;
		this.tvTotalCollectionAmount = tvTotalCollectionAmount;
		this.tvUnscheduledHygieneAmount = tvUnscheduledHygieneAmount;
		this.tvUnscheduledProceduresAmount = tvUnscheduledProceduresAmount;
	}
}
