package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleRootBinding implements ViewBinding {
	public final ConstraintLayout rootLayout;

	/*!
		\brief The binding for the first text.
	*/
	public final TextView firstText;

	/*!
		\brief The binding for the second text.
	*/
	public final TextView secondText;

	/*!	\brief	Construct a simple root binding. */
	public SimpleRootBinding(ConstraintLayout layout, TextView first, TextView second) {
		super();
		rootLayout = layout;
		firstText = first;
		secondText = second;
	}

	/**
	 * Returns the same layout passed to the constructor, so the root and rootLayout are always one
	 * object.
	 */
	@Override
    public View getRoot() {
        return rootLayout;
    }
}
