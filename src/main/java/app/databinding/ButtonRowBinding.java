/*
 * View binding for a ConstraintLayout row with one button and one title label; whoever creates it
 * finds the views and passes them in, and getRoot hands back the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;
	@NonNull
	public final Button actionButton;
	@NonNull
	public final TextView titleText;

	public ButtonRowBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
			@NonNull TextView titleText) {
		this.rootView = rootView;
		this.actionButton = actionButton;
		this.titleText = titleText;
	}

	@NonNull
	@Override
	public View getRoot() {
		// The root is the constraint layout itself, so attaching it shows the button and title
		// together.
		return rootView;
	}
}
