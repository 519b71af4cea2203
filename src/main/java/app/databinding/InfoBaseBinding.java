package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class InfoBaseBinding extends androidx.databinding.ViewDataBinding {
	// fields
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	@NonNull
	public final TextView tvPracticeAddress;
	@NonNull
	public final TextView tvPracticeName;

	/**
	 * The root ConstraintLayout comes first and is exposed as mboundView0; the address and the name
	 * follow in that order (the order of their ids), as AgingReportBinding passes them.
	 */
	public InfoBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
			androidx.constraintlayout.widget.ConstraintLayout mboundView0,
			TextView tvPracticeAddress,
			TextView tvPracticeName) {
		super(bindingComponent, root, 0);
		this.mboundView0 = mboundView0;
		this.tvPracticeAddress = tvPracticeAddress;
		this.tvPracticeName = tvPracticeName;
	}
}
