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
	public final TextView tvInfo1;
	@NonNull
	public final TextView tvInfo2;

	/**
	 * The root ConstraintLayout comes first and is exposed as mboundView0; tvInfo1 and tvInfo2
	 * follow in that order.
	 */
	public InfoBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
			androidx.constraintlayout.widget.ConstraintLayout mboundView0,
			TextView tvInfo1,
			TextView tvInfo2) {
		super(bindingComponent, root, 0);
		this.mboundView0 = mboundView0;
		this.tvInfo1 = tvInfo1;
		this.tvInfo2 = tvInfo2;
	}
}
