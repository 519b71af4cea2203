package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PatientBindingBase extends ViewDataBinding {
	/*!
		\brief The ConstraintLayout layout.
	*/
	public final ConstraintLayout rootLayout;

	/*!
		\brief The binding for the patient image.
	*/
	public final CircleImageView patientImage;

	/*!
		\brief The binding for the image abbreviation text.
	*/
	public final TextView imageAbText;

	/*!
		\brief The binding for the patient email.
	*/
	public final TextView patientEmailText;

	/*!
		\brief The binding for the patient name.
	*/
	public final TextView patientNameText;

	public final TextView patientInfoText;

	/*!	\internal	Constructor for derived implementations. */
	public PatientBindingBase(View root, TextView imageAb, TextView patientEmail, TextView patientName, ConstraintLayout layout, CircleImageView patientImage, Object component) {
		// Unlike the other bases here, this constructor takes root first and component last. The
		// three TextViews come as imageAb, patientEmail, patientName, and a swap among them still
		// compiles.
		super(component, root, 0);

		this.rootLayout = layout;
		this.patientImage = patientImage;
		this.imageAbText = imageAb;
		this.patientEmailText = patientEmail;
		this.patientNameText = imageAb;
		// UserAdapter writes the name here and the initials into patientNameText.
		this.patientInfoText = patientName;
	}
}
