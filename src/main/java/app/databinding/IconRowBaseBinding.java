/*
 * Abstract data-binding base that holds an icon, a label and a text view, stored as given by the
 * subclass that maps them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IconRowBaseBinding extends androidx.databinding.ViewDataBinding {
	// fields
	@NonNull
	public final ImageView iconView;
	@NonNull
	public final TextView infoLabel;
	@NonNull
	public final TextView infoText;

	public IconRowBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
			@NonNull ImageView iconView, @NonNull TextView infoLabel, @NonNull TextView infoText) {
		// Zero observable local fields are tracked.
		super(bindingComponent, root, 0);
		this.iconView = iconView;
		this.infoLabel = infoLabel;
		this.infoText = infoText;
	}
}
