/*
 * Abstract data-binding base for a two-line row: a root ConstraintLayout holding an email and a
 * name text view. Each view is also stored under a generic alias, with the email as firstText, the
 * name as secondText and the root as rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PatientBaseBinding extends androidx.databinding.ViewDataBinding {
	// fields
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	@NonNull
	public final TextView tvPatientEmail;
	@NonNull
	public final TextView tvPatientName;

	public final TextView firstText;
	public final TextView secondText;
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public PatientBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
			androidx.constraintlayout.widget.ConstraintLayout mboundView0,
			TextView tvPatientEmail,
			TextView tvPatientName) {
		// Zero observable local fields are registered.
		super(bindingComponent, root, 0);
		this.mboundView0 = mboundView0;
		this.tvPatientEmail = tvPatientEmail;
		this.tvPatientName = tvPatientName;
		// The names PracticeAdapter reads these views under.
		this.firstText = tvPatientEmail;
		this.secondText = tvPatientName;
		this.rootLayout = mboundView0;
	}
}
