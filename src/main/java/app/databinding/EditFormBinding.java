/*
 * View binding for a multi-step form layout with a root ConstraintLayout, text and edit fields,
 * per-step layouts, an included error banner, two animations, input layouts and clear icons. The
 * static inflate method inflates the layout without a parent, looks up each view by id and passes
 * the views to the constructor in order. It then fills the two loader fields, which the
 * constructor leaves null. Three extra fields alias views already held, so the old and new names
 * point at the same objects.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvenia.custom.CutCopyPasteEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class EditFormBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final ConstraintLayout nameLayout;
	@NonNull
	public final ConstraintLayout emailLayout;
	@NonNull
	public final ConstraintLayout phoneLayout;
	@NonNull
	public final ConstraintLayout addressLayout;
	@NonNull
	public final ConstraintLayout notesLayout;
	@NonNull
	public final EditText firstNameEdit;
	@NonNull
	public final EditText lastNameEdit;
	/**
	 * The binding of the included error banner, built by ErrorBannerBinding.bind from the banner's
	 * root view.
	 */
	@NonNull
	public final ErrorBannerBinding includedBinding;
	@NonNull
	public final ImageView avatarImage;
	@NonNull
	public final LottieAnimationView loadingAnimation;
	@NonNull
	public final LottieAnimationView successAnimation;
	@NonNull
	public final TextInputLayout firstNameLayout;
	@NonNull
	public final TextInputLayout lastNameLayout;
	@NonNull
	public final TextView headerText;
	@NonNull
	public final TextView footerText;
	@NonNull
	public final CutCopyPasteEditText emailEdit;
	@NonNull
	public final CutCopyPasteEditText phoneEdit;
	@NonNull
	public final CutCopyPasteEditText addressEdit;
	@NonNull
	public final CutCopyPasteEditText cityEdit;
	@NonNull
	public final CutCopyPasteEditText zipEdit;
	@NonNull
	public final CutCopyPasteEditText notesEdit;
	@NonNull
	public final ImageView clearIcon1;
	@NonNull
	public final ImageView clearIcon2;
	@NonNull
	public final ImageView clearIcon3;

	// The same views under the names ClickHandler reads (the first commit's binding lacks them).
	public final EditText emailPhoneEditText; // firstNameEdit
	public final View inputBackground; // firstNameLayout
	public final TextView buttonText; // titleText

	public EditFormBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
			@NonNull TextView subtitleText, @NonNull ConstraintLayout nameLayout,
			@NonNull ConstraintLayout emailLayout, @NonNull ConstraintLayout phoneLayout,
			@NonNull ConstraintLayout addressLayout, @NonNull ConstraintLayout notesLayout,
			@NonNull EditText firstNameEdit, @NonNull EditText lastNameEdit,
			@NonNull ErrorBannerBinding includedBinding, @NonNull ImageView avatarImage,
			@NonNull LottieAnimationView loadingAnimation, @NonNull LottieAnimationView successAnimation,
			@NonNull TextInputLayout firstNameLayout, @NonNull TextInputLayout lastNameLayout,
			@NonNull TextView headerText, @NonNull TextView footerText, @NonNull CutCopyPasteEditText emailEdit,
			@NonNull CutCopyPasteEditText phoneEdit, @NonNull CutCopyPasteEditText addressEdit,
			@NonNull CutCopyPasteEditText cityEdit, @NonNull CutCopyPasteEditText zipEdit,
			@NonNull CutCopyPasteEditText notesEdit, @NonNull ImageView clearIcon1,
			@NonNull ImageView clearIcon2, @NonNull ImageView clearIcon3) {
		this.rootView = rootView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.nameLayout = nameLayout;
		this.emailLayout = emailLayout;
		this.phoneLayout = phoneLayout;
		this.addressLayout = addressLayout;
		this.notesLayout = notesLayout;
		this.firstNameEdit = firstNameEdit;
		this.lastNameEdit = lastNameEdit;
		this.includedBinding = includedBinding;
		this.avatarImage = avatarImage;
		this.loadingAnimation = loadingAnimation;
		this.successAnimation = successAnimation;
		this.firstNameLayout = firstNameLayout;
		this.lastNameLayout = lastNameLayout;
		this.headerText = headerText;
		this.footerText = footerText;
		this.emailEdit = emailEdit;
		this.phoneEdit = phoneEdit;
		this.addressEdit = addressEdit;
		this.cityEdit = cityEdit;
		this.zipEdit = zipEdit;
		this.notesEdit = notesEdit;
		this.clearIcon1 = clearIcon1;
		this.clearIcon2 = clearIcon2;
		this.clearIcon3 = clearIcon3;
		// The aliases take the same instances as firstNameEdit, firstNameLayout and titleText; if
		// one of those assignments changes, its alias must change with it, or the two names will
		// refer to different views.
		this.emailPhoneEditText = firstNameEdit;
		this.inputBackground = firstNameLayout;
		this.buttonText = titleText;
	}

	// The two loaders the reset screen shows while a step runs, which the first commit's binding
	// lacks; inflate sets them.
	public LottieAnimationView loaders;

	/**
	 * Like loaders, this field stays null when only the constructor runs; inflate sets it, and
	 * findViewById leaves it null if the layout has no loaders_login id.
	 */
	public LottieAnimationView loadersLogin;

	/**
	 * Stands in for the generated inflate, which the first commit's binding lacks: inflates
	 * activity_reset_password and binds its views in the constructor's order.
	 */
	@NonNull
	public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent and attachToRoot false, the layout's own root is returned and no
		// parent layout params are applied; that root must be a ConstraintLayout, or the cast
		// below fails.
		View root = inflater.inflate(com.meetaxle.R.layout.activity_reset_password, null, false);
		// Ids map to fields only by position: tv_send_code becomes titleText, tv_submit becomes
		// subtitleText, cl_pins becomes nameLayout, and so on through iv_step_3, which becomes
		// clearIcon3. For example, et_email fills firstNameEdit and therefore emailPhoneEditText
		// too. The generic findViewById is cast to each parameter's type, so a view of the wrong
		// class throws ClassCastException here, and an id the layout lacks yields null for that
		// field.
		EditFormBinding binding = new EditFormBinding((ConstraintLayout) root,
				root.findViewById(com.meetaxle.R.id.tv_send_code), root.findViewById(com.meetaxle.R.id.tv_submit),
				root.findViewById(com.meetaxle.R.id.cl_pins), root.findViewById(com.meetaxle.R.id.cl_error),
				root.findViewById(com.meetaxle.R.id.cl_step_1), root.findViewById(com.meetaxle.R.id.cl_step_2),
				root.findViewById(com.meetaxle.R.id.cl_step_3), root.findViewById(com.meetaxle.R.id.et_email),
				root.findViewById(com.meetaxle.R.id.et_new_password),
				ErrorBannerBinding.bind(root.findViewById(com.meetaxle.R.id.layout_error)),
				root.findViewById(com.meetaxle.R.id.iv_back), root.findViewById(com.meetaxle.R.id.loading_animation),
				root.findViewById(com.meetaxle.R.id.success_animation), root.findViewById(com.meetaxle.R.id.til_email),
				root.findViewById(com.meetaxle.R.id.til_new_password), root.findViewById(com.meetaxle.R.id.tv_step),
				root.findViewById(com.meetaxle.R.id.tv_code_error), root.findViewById(com.meetaxle.R.id.tv_pin_1),
				root.findViewById(com.meetaxle.R.id.tv_pin_2), root.findViewById(com.meetaxle.R.id.tv_pin_3),
				root.findViewById(com.meetaxle.R.id.tv_pin_4), root.findViewById(com.meetaxle.R.id.tv_pin_5),
				root.findViewById(com.meetaxle.R.id.tv_pin_6), root.findViewById(com.meetaxle.R.id.iv_step_1),
				root.findViewById(com.meetaxle.R.id.iv_step_2), root.findViewById(com.meetaxle.R.id.iv_step_3));
		// These are set after construction because the constructor has no parameters for them.
		binding.loaders = root.findViewById(com.meetaxle.R.id.loaders);
		binding.loadersLogin = root.findViewById(com.meetaxle.R.id.loaders_login);
		return binding;
	}

	@NonNull
	@Override
	public View getRoot() {
		return rootView;
	}
}
