/*
 * Lets the user pick another user's access level from three radio buttons. onCreate reads the
 * current role and user id from the launching intent and launches a coroutine over this activity
 * and the lazily created UserAccessViewModel. It then hides the header's clear text, sets the
 * heading and preselects the button that matches the role. Only after that does it attach
 * UserAccessCheckedListener and the back-icon handler. Each binding access is null-guarded, so a
 * null binding or view skips that step rather than failing.
 */
package com.ralvenia.views.homeDashboard.profile.views.useraccess.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import kotlinx.coroutines.BuildersKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelLazy;

import assigntask.TaskClickListener;
import androidx.viewbinding.ViewBinding;
import app.callchat.SnackbarHelper;
import app.databinding.FilterBarBinding;
import app.databinding.FilterHeaderBinding;
import app.useraccess.observe.ObserveUserAccessContinuation;
import useraccess.UserAccessCheckedListener;
import useraccess.ViewBindingActivity;
import app.log.ViewUtils;

import com.ralvenia.views.homeDashboard.profile.views.useraccess.viewmodel.UserAccessViewModel;
import com.meetaxle.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;

public final class ChangeUserAccessLevelActivity extends ViewBindingActivity<FilterBarBinding> {
    // Read by the click listeners (a constant the first commit lacks).
    public static final int DEFAULT_ID = 0;
    public static final int INITIAL_INDEX = 0;
    public final LinkedHashMap _$_findViewCache = new LinkedHashMap<>();
    public String userRole = "";
    public int userId = 0;
    /**
     * ViewModelLazy creates the instance on first access, taking the store, factory and creation
     * extras from the three provider lambdas, so the view model lives in this activity's
     * ViewModelStore and outlasts configuration changes.
     */
    public final ViewModelLazy<UserAccessViewModel> viewModel;

    public ChangeUserAccessLevelActivity() {
        Function0 defaultFactoryProvider = new DefaultFactoryProvider(this);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(UserAccessViewModel.class), new ViewModelStoreProvider(this), defaultFactoryProvider, new CreationExtrasProvider(this));
    }

    @Override
    public final void exitScreen() {
        // overridePendingTransition is called right after finish so that this exit uses the slide
        // animations instead of the default transition.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final FilterBarBinding inflateBinding(LayoutInflater layoutInflater) {
        // Inflates with the activity's own inflater rather than the parameter, with no parent, and
        // then checks each required child in turn.
        View inflate = getLayoutInflater().inflate(R.layout.activity_change_user_access_level, null, false);
        // i holds the ID being checked, so the exception names the first missing view; if
        // rb_employee is absent, for example, the message carries that button's resource name.
        int i = R.id.RGroup;
        RadioGroup radioGroup = (RadioGroup) ViewUtils.findView(inflate, R.id.RGroup);
        if (radioGroup != null) {
            i = R.id.header;
            View findView = ViewUtils.findView(inflate, R.id.header);
            if (findView != null) {
                FilterHeaderBinding m_filter_header = FilterHeaderBinding.bind(findView);
                i = R.id.rb_admin;
                // The three radio buttons are only checked for presence; the binding keeps the
                // root, the group and the header, not the buttons.
                if (((RadioButton) ViewUtils.findView(inflate, R.id.rb_admin)) != null) {
                    i = R.id.rb_employee;
                    if (((RadioButton) ViewUtils.findView(inflate, R.id.rb_employee)) != null) {
                        i = R.id.rb_global_admin;
                        if (((RadioButton) ViewUtils.findView(inflate, R.id.rb_global_admin)) != null) {
                            return new FilterBarBinding((ConstraintLayout) inflate, radioGroup, m_filter_header);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        RadioGroup radioGroup;
        super.onCreate(bundle);
        SnackbarHelper.Companion.getClass();
        SnackbarHelper.show(this, "a");
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("selectedUserRole");
            // If the selectedUserRole extra is missing, checkNotNull throws a
            // NullPointerException, so the extra is required; userId falls back to 0 when absent.
            Intrinsics.checkNotNull(stringExtra);
            this.userRole = stringExtra;
            this.userId = getIntent().getIntExtra("userId", 0);
        }
        // Launches the observer coroutine in the activity's lifecycle scope
        LifecycleCoroutineScopeImpl lifecycleScope = ViewUtils.getLifecycleScope(this);
        kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveUserAccessContinuation(this, null));
        FilterBarBinding m_filter_header = (FilterBarBinding) binding;
        FilterHeaderBinding m_filter_header2 = m_filter_header == null ? null : m_filter_header.filterBinding;
        TextView clearText = m_filter_header2 == null ? null : m_filter_header2.clearText;

        if (clearText != null) {
            // The filter header is shared with other screens, and here its clear text is hidden.
            ViewUtils.hide(clearText);
        }

        FilterBarBinding m_filter_header_3 = (FilterBarBinding) binding;
        FilterHeaderBinding headerBinding = m_filter_header_3 == null ? null : m_filter_header_3.filterBinding;
        TextView headingText = headerBinding == null ? null : headerBinding.headingText;
        if (headingText != null) {
            headingText.setText(getResources().getString(R.string.user_access));
        }
        // The intent's role text is compared with the role strings in the current locale; a role
        // that matches none of the three leaves no button checked.
        if (Intrinsics.areEqual(this.userRole, getResources().getString(R.string.global_admin))) {
            FilterBarBinding m_filter_header_4 = (FilterBarBinding) binding;
            if (m_filter_header_4 != null && (radioGroup = m_filter_header_4.radioGroup) != null) {
                radioGroup.check(R.id.rb_global_admin);
            }
        } else if (Intrinsics.areEqual(this.userRole, getResources().getString(R.string.admin))) {
            FilterBarBinding m_filter_header_5 = (FilterBarBinding) binding;
            if (m_filter_header_5 != null && (radioGroup = m_filter_header_5.radioGroup) != null) {
                radioGroup.check(R.id.rb_admin);
            }
        } else if (Intrinsics.areEqual(this.userRole, getResources().getString(R.string.employee))) {
            FilterBarBinding m_filter_header_6 = (FilterBarBinding) binding;
            if (m_filter_header_6 != null && (radioGroup = m_filter_header_6.radioGroup) != null) {
                radioGroup.check(R.id.rb_employee);
            }
        }
        FilterBarBinding m_filter_header_7 = (FilterBarBinding) binding;
        if (m_filter_header_7 != null) {
            RadioGroup m_filter_header8 = m_filter_header_7.radioGroup;
            if(m_filter_header8 != null){
                // The listener is registered after the preselection above, so those programmatic
                // check() calls do not reach UserAccessCheckedListener; only later changes do.
                m_filter_header8.setOnCheckedChangeListener(new UserAccessCheckedListener(this));
            }
        }
        FilterBarBinding m_filter_header9 = (FilterBarBinding) binding;
        FilterHeaderBinding headerBinding2 = m_filter_header9 == null ? null : m_filter_header9.filterBinding;
        View backIcon = headerBinding2 == null ? null : headerBinding2.backIcon;
        if (backIcon != null) {
            // The back icon's click goes to a TaskClickListener built with 29 and this activity.
            backIcon.setOnClickListener(new TaskClickListener(29, this));
        }
    }
}
