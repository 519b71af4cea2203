package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/*!	\sa ProviderBinding */
public abstract class ProviderBindingBase extends ViewDataBinding {
	/*!
		\brief The ConstraintLayout layout.
	*/
	public final ConstraintLayout rootLayout;

	/*!
		\brief The binding for the icon.
	*/
	public final ImageView iconImage;

	/*!
		\brief The binding for the provider name.
	*/
	public final TextView providerNameText;

	/*!
		\brief The binding for the provider value.
	*/
	public final TextView providerValueText;

	/*!	\internal	Constructor for derived implementations. */
    public ProviderBindingBase(Object component, View root, ConstraintLayout rootLayout, ImageView iconImage, TextView nameText, TextView valueText) {
        super(component, root, 0);
        // rootLayout is the layout passed in, which ProviderBinding takes from index 0.
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        // nameText and valueText are both TextViews, so swapping them still compiles. nameText
        // lands in providerNameText and valueText in providerValueText.
        this.providerNameText = nameText;
        this.providerValueText = valueText;
    }
}
