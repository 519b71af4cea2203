/*
 * Abstract data-binding base that holds no views of its own and registers zero observable local
 * fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ReviewBindingBase extends androidx.databinding.ViewDataBinding {

	public ReviewBindingBase(@Nullable Object bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
	}
}
