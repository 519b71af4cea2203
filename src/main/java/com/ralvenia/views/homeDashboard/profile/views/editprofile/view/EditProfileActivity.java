/*
 * Shows an edit-profile form. It inflates the layout, checking each view, and fills the first
 * name, last name, email and phone fields from an EditProfileViewModel. It also wires the header,
 * the buttons and the field listeners. The three provider classes give ViewModelLazy the
 * activity's store, factory and creation extras, so the view model is first looked up on the first
 * getViewModel call. onCreate starts EditProfileLaunchBlock on the lifecycle scope, then reads
 * this.viewBinding again before each step and skips any step whose binding, header binding or view
 * is null.
 */
package com.ralvenia.views.homeDashboard.profile.views.editprofile.view;

import app.log.ViewUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlinx.coroutines.BuildersKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelLazy;

import com.ralvenia.views.homeDashboard.profile.views.editprofile.viewmodel.EditProfileViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.meetaxle.R;

import app.databinding.EditProfileBinding;
import app.databinding.FilterHeaderBinding;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Reflection;

import app.callchat.PhoneNumberFormatter;
import app.callchat.SnackbarHelper;

import app.profile.edit.HiltActivityBase;
import app.profile.edit.StatusBarPreDrawListener;
import app.profile.edit.FocusBackgroundListener;
import profileedit.EditProfileLaunchBlock;

import app.assigntask.DispatchingClickListener;
import app.chat.popup.ClickHandler;

/*
 This class handles several UI initializations: setting the current data, handling user interactions, 
 applying change listeners for text fields, and dispatching click events for UI components.
 */
public final class EditProfileActivity extends HiltActivityBase {
    // Read by the click listeners (a constant the first commit lacks).
    public static final int DEFAULT_INT = 0;

    /**
     * Looks up the EditProfileViewModel in this activity's ViewModelStore on the first getValue
     * and keeps it. The shown code reads it only through getViewModel.
     */
    public final ViewModelLazy viewModel$delegate;

    public EditProfileActivity() {
        new LinkedHashMap<>();
        // The providers are only stored here. ViewModelLazy calls them on first access, because
        // ComponentActivity refuses to give out its store before the activity is attached to the
        // application.
        DefaultViewModelFactoryProvider factoryProducer = new DefaultViewModelFactoryProvider(this);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(this);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(this);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EditProfileViewModel.class), storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void finishWithSlideAnimation() {
        // overridePendingTransition has to come directly after finish to apply to this exit: the
        // screen below slides in from the left while this one slides out to the right.
        finish();

        int i = R.anim.slide_in_left;
        int i_2 = R.anim.slide_out_right;
        overridePendingTransition(i, i_2);
    }

    @Override
    public final androidx.viewbinding.ViewBinding createViewBinding(LayoutInflater inflater) {
        LayoutInflater layoutInflater2 = this.getLayoutInflater();
        // Inflates with no parent and with attach set to false, so the root view gets no parent
        // layout params here.
        View view = layoutInflater2.inflate(R.layout.activity_edit_profile, null, false);
        // i always holds the ID being checked. When a lookup returns null, the nested ifs fall
        // through and the exception names that first missing view. For example, a layout without
        // et_last_name leaves i at R.id.et_last_name.
        int i = R.id.btn_confirm_update;
        TextView textView = (TextView)ViewUtils.findChildViewById(view, R.id.btn_confirm_update);
        if (textView != null) {
            i = R.id.et_email;
            EditText editText = (EditText)ViewUtils.findChildViewById(view, R.id.et_email);
            if (editText != null) {
                i = R.id.et_first_name;
                EditText editText_2 = (EditText)ViewUtils.findChildViewById(view, R.id.et_first_name);
                if (editText_2 != null) {
                    i = R.id.et_last_name;
                    EditText editText_3 = (EditText)ViewUtils.findChildViewById(view, R.id.et_last_name);
                    if (editText_3 != null) {
                        i = R.id.et_phone_number;
                        EditText editText_4 = (EditText)ViewUtils.findChildViewById(view, R.id.et_phone_number);
                        if (editText_4 != null) {
                            i = R.id.header;
                            View headerView = ViewUtils.findChildViewById(view, R.id.header);
                            if (headerView != null) {
                                FilterHeaderBinding filterHeaderBinding = FilterHeaderBinding.bind(headerView);
                                // The root is cast without a check, so a layout whose root is not
                                // a ConstraintLayout throws ClassCastException instead of the
                                // missing-view error.
                                ConstraintLayout rootLayout = (ConstraintLayout)view;
                                i = R.id.scrollView;
                                // The scroll view only has to exist; it is not stored in the
                                // binding.
                                if (ViewUtils.findChildViewById(view, R.id.scrollView) != null) {
                                    i = R.id.text_input_email;
                                    TextInputLayout textInputLayout = (TextInputLayout)ViewUtils.findChildViewById(view, R.id.text_input_email);
                                    if (textInputLayout != null) {
                                        i = R.id.text_input_et_first_name;
                                        TextInputLayout textInputLayout_2 = (TextInputLayout)ViewUtils.findChildViewById(view, R.id.text_input_et_first_name);
                                        if (textInputLayout_2 != null) {
                                            i = R.id.text_input_et_last_name;
                                            TextInputLayout textInputLayout_3 = (TextInputLayout)ViewUtils.findChildViewById(view, R.id.text_input_et_last_name);
                                            if (textInputLayout_3 != null) {
                                                i = R.id.text_input_et_phone_number;
                                                TextInputLayout textInputLayout_4 = (TextInputLayout)ViewUtils.findChildViewById(view, R.id.text_input_et_phone_number);
                                                if (textInputLayout_4 != null) {
                                                    // Reached only when all eleven lookups succeed. The
                                                    // argument order must match the EditProfileBinding
                                                    // constructor.
                                                    return new EditProfileBinding(
                                                            rootLayout,
                                                            textView,
                                                            editText,
                                                            editText_2,
                                                            editText_3,
                                                            editText_4,
                                                            filterHeaderBinding,
                                                            textInputLayout,
                                                            textInputLayout_2,
                                                            textInputLayout_3,
                                                            textInputLayout_4
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // reads as the name of the first absent view.
        String string2 = view.getResources().getResourceName(i);
        String string3 = "Missing required view with ID: ";
        throw new NullPointerException(string3.concat(string2));
    }

    /**
     * Returns one instance for the activity's lifetime, because ViewModelLazy keeps it after the
     * first lookup. The store outlives configuration changes, so a recreated activity gets the
     * same view model.
     */
    public final EditProfileViewModel getViewModel() {
        return (EditProfileViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base setup runs first. The steps below read this.viewBinding but never assign it, so
        // they depend on it already being set.
        super.onCreate(savedInstanceState);
        String str = "a";
        SnackbarHelper.setup(this, str);
        View decorView = this.getWindow().getDecorView();
        // The listener gets both the decor view and this activity. It runs before each frame the
        // window draws, for as long as it stays registered.
        decorView.getViewTreeObserver().addOnPreDrawListener(new StatusBarPreDrawListener(decorView, this));
        LifecycleCoroutineScopeImpl scope = ViewUtils.getLifecycleScope(this);
        // Launched in the lifecycle scope, so the block is cancelled when the activity is
        // destroyed. It receives this activity.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EditProfileLaunchBlock(this, null));

        EditProfileBinding binding = (EditProfileBinding)this.viewBinding;
        if (binding != null) {
            TextView firstNameField = binding.etFirstName;
            if (firstNameField != null) {
                // Each field gets a one-time copy of the matching view-model value. Nothing in
                // this method updates the field afterwards.
                firstNameField.setText(this.getViewModel().firstName.getValue());
            }
        }
        EditProfileBinding binding_2 = (EditProfileBinding)this.viewBinding;
        if (binding_2 != null) {
            TextView lastNameField = binding_2.etLastName;
            if (lastNameField != null) {
                lastNameField.setText(this.getViewModel().lastName.getValue());
            }
        }
        EditProfileBinding binding_3 = (EditProfileBinding)this.viewBinding;
        if (binding_3 != null) {
            TextView emailField = binding_3.etEmail;
            if (emailField != null) {
                emailField.setText(this.getViewModel().email.getValue());
            }
        }
        EditProfileBinding binding_4 = (EditProfileBinding)this.viewBinding;
        if (binding_4 != null) {
            TextView phoneNumberField = binding_4.etPhoneNumber;
            if (phoneNumberField != null) {
                phoneNumberField.setText(this.getViewModel().phoneNumber.getValue());
            }
        }
        EditProfileBinding watcherBinding = (EditProfileBinding)this.viewBinding;
        // The watcher holds the phone field only through a weak reference, so it does not keep
        // that view alive. If the binding is null, it wraps null.
        PhoneNumberFormatter formatPhoneWatcher = new PhoneNumberFormatter(
                new WeakReference<>(watcherBinding != null ? watcherBinding.etPhoneNumber : null));
        EditProfileBinding binding_5 = (EditProfileBinding)this.viewBinding;
        if (binding_5 != null) {
            TextView phoneNumberField_2 = binding_5.etPhoneNumber;
            if (phoneNumberField_2 != null) {
                // The watcher is attached after the phone text was set above, so the prefilled
                // number does not pass through it; only later edits do.
                phoneNumberField_2.addTextChangedListener(formatPhoneWatcher);
            }
        }
        // Reuses binding_5 to read the header binding for the shared header-text setup.
        binding_5 = (EditProfileBinding)this.viewBinding;
        if (binding_5 != null) {
            FilterHeaderBinding headerLayout = binding_5.header;
            if (headerLayout != null) {
                TextView headerText = headerLayout.tvHeaderText;
                if (headerText != null) {
                    ViewUtils.setupHeaderText(headerText);
                }
            }
        }

        EditProfileBinding binding_6 = (EditProfileBinding)this.viewBinding;
        TextView headerTitle;
        if (binding_6 != null) {
            FilterHeaderBinding filterHeaderBinding = binding_6.header;
            if (filterHeaderBinding != null) {
                headerTitle = filterHeaderBinding.tvTitle;
            }
            else headerTitle = null;
        }
        else headerTitle = null;
        if (headerTitle != null) {
            // The title is read from resources each time, so it follows the current locale.
            String editProfileText = this.getResources().getString(R.string.edit_profile);
            headerTitle.setText(editProfileText);
        }

        EditProfileBinding binding_7 = (EditProfileBinding)this.viewBinding;
        if (binding_7 != null) {
            FilterHeaderBinding filterHeaderBinding = binding_7.header;
            if (filterHeaderBinding != null) {
                View headerBackButton = filterHeaderBinding.ivBack;
                if (headerBackButton != null) {
                    // The back-button listener is built from the fixed code 22 and this activity,
                    // so it keeps a reference to the activity for as long as the button holds the
                    // listener.
                    DispatchingClickListener dispatchClickEditProfile = new DispatchingClickListener(
                            22,
                            this);
                    headerBackButton.setOnClickListener(dispatchClickEditProfile);
                }
            }
        }

        EditProfileBinding binding_8 = (EditProfileBinding)this.viewBinding;
        if (binding_8 != null) {
            View btnConfirmUpdate = binding_8.btnConfirmUpdate;
            if (btnConfirmUpdate != null) {
                // Built like the back-button listener, but with ClickHandler and code 18.
                ClickHandler onConfirmUpdateClick = new ClickHandler(
                        18,
                        this);
                btnConfirmUpdate.setOnClickListener(onConfirmUpdateClick);
            }
        }

        // Each focus block reads one binding for both the field and its TextInputLayout. A
        // listener is therefore attached only when that binding exists, and it gets the layout
        // from the same binding.
        EditProfileBinding rootViewBinding = (EditProfileBinding)this.viewBinding;
        View firstNameField;
        if (rootViewBinding != null) {
            firstNameField = rootViewBinding.etFirstName;
        }
        else {
            firstNameField = null;
        }
        TextInputLayout firstNameLayout;
        if (rootViewBinding != null) {
            firstNameLayout = rootViewBinding.textInputEtFirstName;
        }
        else {
            firstNameLayout = null;
        }

        if (firstNameField != null) {
            FocusBackgroundListener focusBackgroundListener = new FocusBackgroundListener(firstNameLayout);
            firstNameField.setOnFocusChangeListener(focusBackgroundListener);
        }

        EditProfileBinding rootViewBinding_2 = (EditProfileBinding)this.viewBinding;
        View lastNameField;
        if (rootViewBinding_2 != null) {
            lastNameField = rootViewBinding_2.etLastName;
        }
        else {
            lastNameField = null;
        }
        TextInputLayout lastNameLayout;
        if (rootViewBinding_2 != null) {
            lastNameLayout = rootViewBinding_2.textInputEtLastName;
        }
        else {
            lastNameLayout = null;
        }

        if (lastNameField != null) {
            FocusBackgroundListener focusBackgroundListener = new FocusBackgroundListener(lastNameLayout);
            lastNameField.setOnFocusChangeListener(focusBackgroundListener);
        }

        EditProfileBinding rootViewBinding_3 = (EditProfileBinding)this.viewBinding;
        View phoneNumberField;
        if (rootViewBinding_3 != null) {
            phoneNumberField = rootViewBinding_3.etPhoneNumber;
        }
        else {
            phoneNumberField = null;
        }
        TextInputLayout phoneNumberLayout;
        if (rootViewBinding_3 != null) {
            phoneNumberLayout = rootViewBinding_3.textInputEtPhoneNumber;
        }
        else {
            phoneNumberLayout = null;
        }

        if (phoneNumberField != null) {
            FocusBackgroundListener focusBackgroundListener = new FocusBackgroundListener(phoneNumberLayout);
            phoneNumberField.setOnFocusChangeListener(focusBackgroundListener);
        }

        EditProfileBinding rootViewBinding_4 = (EditProfileBinding)this.viewBinding;
        View emailField;
        if (rootViewBinding_4 != null) {
            emailField = rootViewBinding_4.etEmail;
        }
        else {
            emailField = null;
        }
        // Unlike the three blocks above, emailLayout starts as null and is overwritten only when
        // the binding exists; the outcome is the same.
        TextInputLayout emailLayout = null;
        if (rootViewBinding_4 != null) {
            emailLayout = rootViewBinding_4.textInputEmail;
        }

        // Last of the four focus hookups. Each field is paired only with its own TextInputLayout.
        if (emailField != null) {
            FocusBackgroundListener focusBackgroundListener = new FocusBackgroundListener(emailLayout);
            emailField.setOnFocusChangeListener(focusBackgroundListener);
        }
    }
}
