/*
 * Builds the settings screen. It inflates the layout into a binding, checking that every required
 * child exists, and then in onCreate sets up the header, shows or hides the user and practice rows
 * by the stored admin flag, and wires a click listener to each row and to the back button. For
 * admins it also starts loading the user and practice lists on the settings view model. That view
 * model is created lazily from this activity's store, factory and extras. The result launcher is
 * registered during construction, before the activity starts.
 */
package com.ralvenia.views.homeDashboard.profile.views.settings.view;

import app.log.ViewUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlinx.coroutines.BuildersKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import androidx.activity.result.contract.ActivityResultContracts;
import app.settings.SettingsClickListener;
import app.settings.SettingsActivityObserver;
import app.settings.SettingsActivityBase;
import app.settings.coroutines.UserAndPracticesListCoroutine;

import com.ralvenia.models.Practices;
import com.ralvenia.models.Users;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.profile.views.settings.viewmodel.SettingsViewModel;
import com.frogobox.loadingindicator.FrogoLoadingIndicatorView;
import com.meetaxle.R;

import app.calls.ClickDispatcher;

import app.databinding.ActivitySettingsBinding;
import app.databinding.FilterHeaderBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.dispatch2.CallbackDispatcher;

import kotlin.jvm.internal.Reflection;

import app.callchat.SnackbarHelper;

import app.ui.listeners.ViewClickListener;
import app.assigntask.DispatchingClickListener;

import androidx.viewbinding.ViewBinding;

public final class SettingsActivity extends SettingsActivityBase<ActivitySettingsBinding> {
    // Read by the click listeners (a constant the first commit lacks).
    public static final int DEFAULT_VALUE = 0;
    /**
     * Nothing is built until the first getValue(). In onCreate that call happens only on the admin
     * path. The instance is then kept in this activity's ViewModelStore.
     */
    public final ViewModelLazy<SettingsViewModel> viewModel;
    /**
     * Starts empty. userList below is the same list object, so an element added through either
     * name is visible through both.
     */
    public final ArrayList<Users> users;
    public final ArrayList<Practices> practices;
    /**
     * Set once in the constructor and reused for every launch. Results go to the
     * CallbackDispatcher created there.
     */
    public final androidx.activity.result.ActivityResultLauncher launcher;
    /**
     * Holds 200, the same value as the REQUEST_CODE constant.
     */
    public final int requestCode;
    // SettingsClickListener reads the request code and the user list under these names.
    public static final int REQUEST_CODE = 200;
    /**
     * An alias of users rather than a copy, assigned right after that list is created.
     */
    public final ArrayList<Users> userList;

    /**
     * Runs before the activity is attached and created, so only fields are set up here; views and
     * the binding do not exist yet.
     */
    public SettingsActivity() {
        super();
        new LinkedHashMap();
        this.users = new ArrayList<>();
        this.userList = this.users;
        this.practices = new ArrayList<>();
        this.requestCode = 200;
        // The three lambdas are only called when the view model is first requested. Asking for the
        // ViewModelStore here, before the activity is attached to its Application, would throw an
        // IllegalStateException, so deferring them is required.
        ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new SettingsActivityStoreLambda(this), new SettingsActivityFactoryLambda(this), new SettingsActivityExtrasLambda(this));
        this.viewModel = viewModelLazy;
        // AndroidX requires registerForActivityResult to be called before the activity reaches
        // STARTED, and calling it in the constructor meets that rule. Moving it into a click
        // handler would fail at run time.
        androidx.activity.result.ActivityResultLauncher resultLauncher = (androidx.activity.result.ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(14, this));
        this.launcher = resultLauncher;
    }


    /**
     * The inflater argument is ignored and the activity's own inflater is used. With a null parent
     * and attachToRoot false, the root view is returned detached, for the base class to place.
     */
    @Override
    public final ActivitySettingsBinding inflateBinding(LayoutInflater inflater) {
        View inflate = this.getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // n is set to the id about to be looked up before each lookup. When a lookup returns null,
        // control falls out of the nested ifs to the throw with n still naming that view. For
        // example, if cl_practices is missing, n ends as R.id.cl_practices and the message carries
        // that view's resource name.
        int n = R.id.cl_change_password;
        // Lookups run in a fixed order and stop at the first missing view, so only the first gap
        // in the layout is reported even if several views are absent.
        ConstraintLayout cl_change_password = (ConstraintLayout) ViewUtils.findChildViewById(inflate, R.id.cl_change_password);
        if (cl_change_password != null) {
            n = R.id.cl_help_support;
            ConstraintLayout cl_help_support = (ConstraintLayout) ViewUtils.findChildViewById(inflate, R.id.cl_help_support);
            if (cl_help_support != null) {
                n = R.id.cl_practices;
                ConstraintLayout cl_practices = (ConstraintLayout) ViewUtils.findChildViewById(inflate, R.id.cl_practices);
                if (cl_practices != null) {
                    n = R.id.cl_users;
                    ConstraintLayout cl_users = (ConstraintLayout) ViewUtils.findChildViewById(inflate, R.id.cl_users);
                    if (cl_users != null) {
                        n = R.id.divider1;
                        View divider1 = ViewUtils.findChildViewById(inflate, R.id.divider1);
                        if (divider1 != null) {
                            n = R.id.divider2;
                            View divider2 = ViewUtils.findChildViewById(inflate, R.id.divider2);
                            if (divider2 != null) {
                                n = R.id.divider3;
                                View divider3 = ViewUtils.findChildViewById(inflate, R.id.divider3);
                                if (divider3 != null) {
                                    n = R.id.header;
                                    View header = ViewUtils.findChildViewById(inflate, R.id.header);
                                    if (header != null) {
                                        // The header is bound as its own FilterHeaderBinding so
                                        // onCreate can reach its close text, title and back button
                                        // through binding.header.
                                        FilterHeaderBinding blank_header = FilterHeaderBinding.bind(header);
                                        n = R.id.iv_change_password;
                                        ImageView iv_change_password = (ImageView) ViewUtils.findChildViewById(inflate, R.id.iv_change_password);
                                        if (iv_change_password != null) {
                                            n = R.id.iv_change_password_arrow;
                                            ImageView iv_change_password_arrow = (ImageView) ViewUtils.findChildViewById(inflate, R.id.iv_change_password_arrow);
                                            if (iv_change_password_arrow != null) {
                                                n = R.id.iv_help_support;
                                                ImageView iv_help_support = (ImageView) ViewUtils.findChildViewById(inflate, R.id.iv_help_support);
                                                if (iv_help_support != null) {
                                                    n = R.id.iv_help_support_arrow;
                                                    ImageView iv_help_support_arrow = (ImageView) ViewUtils.findChildViewById(inflate, R.id.iv_help_support_arrow);
                                                    if (iv_help_support_arrow != null) {
                                                        n = R.id.iv_practice_arrow;
                                                        ImageView iv_practice_arrow = (ImageView) ViewUtils.findChildViewById(inflate, R.id.iv_practice_arrow);
                                                        if (iv_practice_arrow != null) {
                                                            n = R.id.iv_practices;
                                                            ImageView iv_practices = (ImageView) ViewUtils.findChildViewById(inflate, R.id.iv_practices);
                                                            if (iv_practices != null) {
                                                                n = R.id.iv_users;
                                                                ImageView iv_users = (ImageView) ViewUtils.findChildViewById(inflate, R.id.iv_users);
                                                                if (iv_users != null) {
                                                                    n = R.id.iv_users_arrow;
                                                                    ImageView iv_users_arrow = (ImageView) ViewUtils.findChildViewById(inflate, R.id.iv_users_arrow);
                                                                    if (iv_users_arrow != null) {
                                                                        n = R.id.progress_practice;
                                                                        FrogoLoadingIndicatorView progress_practice = (FrogoLoadingIndicatorView) ViewUtils.findChildViewById(inflate, R.id.progress_practice);
                                                                        if (progress_practice != null) {
                                                                            n = R.id.progress_user;
                                                                            FrogoLoadingIndicatorView progress_user = (FrogoLoadingIndicatorView) ViewUtils.findChildViewById(inflate, R.id.progress_user);
                                                                            if (progress_user != null) {
                                                                                n = R.id.tv_practice_count;
                                                                                TextView tv_practice_count = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_practice_count);
                                                                                if (tv_practice_count != null) {
                                                                                    n = R.id.tv_user_count;
                                                                                    TextView tv_user_count = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_user_count);
                                                                                    if (tv_user_count != null) {
                                                                                        n = R.id.view_space;
                                                                                        View view_space = ViewUtils.findChildViewById(inflate, R.id.view_space);
                                                                                        if (view_space != null) {
                                                                                            // Reached only when every lookup above found its
                                                                                            // view. The root is cast to ConstraintLayout, so the
                                                                                            // layout's top view must be one or a
                                                                                            // ClassCastException follows.
                                                                                            return new ActivitySettingsBinding((ConstraintLayout) inflate, cl_change_password, cl_help_support, cl_practices, cl_users, divider1, divider2, blank_header, progress_practice, progress_user, tv_practice_count, tv_user_count);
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
        // getResourceName turns the integer id in n into its full resource name, which keeps the
        // error readable.
        String missingId = inflate.getResources().getResourceName(n);
        // Failing here during inflation makes a layout that lacks a required view stop the screen
        // at once, rather than surface later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs first. After it, every step re-reads binding and skips itself when binding or the
        // target view is null, so a missing binding leaves the screen unconfigured without
        // throwing.
        super.onCreate(savedInstanceState);
        SnackbarHelper.attach(this, "a");
        // Launched in lifecycleScope, so the observer is cancelled when the activity is destroyed.
        // EmptyCoroutineContext and CoroutineStart.DEFAULT keep the scope's own dispatcher and
        // schedule it to start right away.
        kotlinx.coroutines.BuildersKt.launch(ViewUtils.lifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsActivityObserver(this ,null));

        ActivitySettingsBinding binding_settings = (ActivitySettingsBinding) binding;
        TextView tv_blank_close = null;
        if (binding_settings != null) {
            FilterHeaderBinding blank_header = binding_settings.header;
            if (blank_header != null) {
                tv_blank_close = blank_header.tvClose;
                // The header's close text is hidden on this screen; the back button wired near the
                // end of onCreate is the header's way out.
                if (tv_blank_close != null) ViewUtils.hide(tv_blank_close);
            }
        }

        TextView tv_blank_header = null;
        ActivitySettingsBinding binding_settings_1 = (ActivitySettingsBinding) binding;
        if (binding_settings_1 != null) {
            FilterHeaderBinding blank_header = binding_settings_1.header;
            if (blank_header != null) tv_blank_header = blank_header.tvTitle;
        }
        // The title is set only when both the header and its title view exist. Otherwise the step
        // is skipped silently.
        if (tv_blank_header != null) tv_blank_header.setText(getResources().getString(R.string.settings));

        AxleApplication axle_app = AxleApplication.Companion.getInstance();
        // Evaluates to false when the application instance is null as well as when the stored flag
        // is false, so a missing instance is treated as a non-admin user.
        boolean is_admin = axle_app != null && axle_app.getBoolean("isAdmin");

        // The admin path shows the users row, divider1, the practices row and divider2, then
        // starts the list load. The else branch hides the same four views.
        if(is_admin){
            ActivitySettingsBinding binding_settings_2 = (ActivitySettingsBinding) binding;
            if(binding_settings_2 != null) {
                ConstraintLayout constraintLayout = binding_settings_2.clUsers;
                if(constraintLayout != null) ViewUtils.show(constraintLayout);
            }

            ActivitySettingsBinding binding_settings_3 = (ActivitySettingsBinding) binding;
            if(binding_settings_3 != null) {
                View view = binding_settings_3.divider1;
                if(view != null) ViewUtils.show(view);
            }

            ActivitySettingsBinding binding_settings_4 = (ActivitySettingsBinding) binding;
            if(binding_settings_4 != null) {
                ConstraintLayout cl_practices = binding_settings_4.clPractices;
                if(cl_practices != null) ViewUtils.show(cl_practices);
            }

            ActivitySettingsBinding binding_settings_5 = (ActivitySettingsBinding) binding;
            if(binding_settings_5 != null) {
                View view = binding_settings_5.divider2;
                if(view != null) ViewUtils.show(view);
            }

            // This is the only read of viewModel in onCreate, so here the view model is created on
            // its first access.
            SettingsViewModel vm = (SettingsViewModel) viewModel.getValue();
            // The load runs in viewModelScope, so it keeps going across configuration changes and
            // is cancelled only when the view model is cleared.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new UserAndPracticesListCoroutine(vm).invoke(continuation));
        }else{
            ActivitySettingsBinding binding_settings_2 = (ActivitySettingsBinding) binding;
            if(binding_settings_2 != null) {
                ConstraintLayout constraintLayout = binding_settings_2.clUsers;
                if(constraintLayout != null) ViewUtils.hide(constraintLayout);
            }

            ActivitySettingsBinding binding_settings_3 = (ActivitySettingsBinding) binding;
            if(binding_settings_3 != null) {
                View view = binding_settings_3.divider1;
                if(view != null) ViewUtils.hide(view);
            }

            ActivitySettingsBinding binding_settings_4 = (ActivitySettingsBinding) binding;
            if(binding_settings_4 != null) {
                ConstraintLayout cl_practices = binding_settings_4.clPractices;
                if(cl_practices != null) ViewUtils.hide(cl_practices);
            }

            ActivitySettingsBinding binding_settings_5 = (ActivitySettingsBinding) binding;
            if(binding_settings_5 != null) {
                View view = binding_settings_5.divider2;
                if(view != null) ViewUtils.hide(view);
            }
        }

        // From here on, listeners are attached to each row whether or not the admin branch showed
        // it.
        ActivitySettingsBinding binding_settings_6 = (ActivitySettingsBinding) binding;
        if(binding_settings_6 != null) {
            View newViewColleague = binding_settings_6.clUsers;
            // The users row and the help-support row share SettingsClickListener with this
            // activity. They differ only in the second argument: 0 here, 1 there.
            if(newViewColleague != null) newViewColleague.setOnClickListener(new SettingsClickListener(this ,0));
        }

        ActivitySettingsBinding binding_settings_7 = (ActivitySettingsBinding) binding;
        if(binding_settings_7 != null) {
            View newViewColleague = binding_settings_7.clPractices;
            // The practices row gets a ClickDispatcher built with 14 and this activity, the same
            // arguments as the CallbackDispatcher given to the result launcher.
            if(newViewColleague != null) newViewColleague.setOnClickListener(new ClickDispatcher(14, this));
        }

        ActivitySettingsBinding binding_settings_8 = (ActivitySettingsBinding) binding;
        if(binding_settings_8 != null) {
            View newViewColleague = binding_settings_8.clChangePassword;
            // The change-password row is wired on every path, independent of the admin flag.
            if(newViewColleague != null) newViewColleague.setOnClickListener(new ViewClickListener(16 ,this));
        }

        ActivitySettingsBinding binding_settings_9 = (ActivitySettingsBinding) binding;
        if(binding_settings_9 != null) {
            FilterHeaderBinding blank_header = binding_settings_9.header;
            if(blank_header != null) {
                View back_icon = blank_header.backButton;
                // The back button is found inside the header binding, so it is wired only when the
                // header was bound during inflation.
                if(back_icon != null) back_icon.setOnClickListener(new DispatchingClickListener(26, this));
            }
        }

        ActivitySettingsBinding binding_settings_10 = (ActivitySettingsBinding) binding;
        if(binding_settings_10 != null) {
            View newViewColleague = binding_settings_10.clHelpSupport;
            // Same listener class as the users row, with second argument 1.
            if(newViewColleague != null) newViewColleague.setOnClickListener(new SettingsClickListener(this ,1));
        }
    }

    @Override
    public final void finishWithSlideOut() {
        // finish() comes first and overridePendingTransition follows it, replacing the default
        // exit animation. This screen slides out to the right while the previous one slides in
        // from the left.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
