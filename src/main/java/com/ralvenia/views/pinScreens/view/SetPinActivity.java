/*
 * Drives the screen where a user creates a PIN by wiring a SetPinViewModel to a PinEntryBinding.
 * In onCreate it launches two coroutines, attaches LiveData observers for the complete, mismatch
 * and per-digit states, sets the heading and the initial state of the four dots, and binds a
 * listener to each keypad key and control. The view model is created lazily on the first
 * getViewModel() call, and every later read goes through that same instance. Chat models passed as
 * intent extras are read last and kept in fields.
 */
package com.ralvenia.views.pinScreens.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import kotlinx.coroutines.BuildersKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.calls.ClickDispatcher;
import app.clicks.HygieneCardDetailListener;
import app.callchat.AppUtils;
import app.databinding.PinEntryBinding;
import app.log.ViewUtils;
import app.pin.InjectableSetPinActivity;
import app.pin.PinErrorShakeHandler;
import app.pin.SetPinFirstViewEnabler;
import app.pin.SetPinFourthViewEnabler;
import app.pin.SetPinObserveAction;
import app.pin.SetPinObserveCoroutine;
import app.pin.SetPinReenterLabelSetter;
import app.pin.SetPinSecondViewEnabler;
import app.pin.SetPinThirdViewEnabler;
import app.profile.listeners.DispatchingClickListener;
import app.ui.listeners.ViewClickListener;

import com.ralvenia.models.NotificationChatModel;
import com.ralvenia.models.PatientChat;
import com.ralvenia.views.pinScreens.viewmodel.SetPinViewModel;
import com.meetaxle.R;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBinding;

public final class SetPinActivity extends InjectableSetPinActivity<PinEntryBinding> {
    // Read by the click listeners (a constant the first commit lacks).
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_INDEX = 0;
    // The same value, under the name DispatchingClickListener reads.
    public static final int DEFAULT_VALUE = 0;

    public final ViewModelLazy viewModelLazy;
    /**
     * Set from the intent at the end of onCreate; stays null when the extra is absent.
     */
    public NotificationChatModel notificationChatModel;
    public PatientChat patientChatModel;

    public SetPinActivity() {
        // Nothing is built here; the view model is resolved on the first getValue() using this
        // activity's store, default factory and creation extras, and that instance is returned
        // afterwards.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SetPinViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new CreationExtrasProvider(this));
    }

    @Override
    public final void navigateBack() {
        // overridePendingTransition comes right after finish() so the slide animations apply to
        // this exit.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }

    @Override
    public final PinEntryBinding inflateBinding(LayoutInflater inflater) {
        return PinEntryBinding.inflate(getLayoutInflater());
    }

    /**
     * Each call returns the view model held by viewModelLazy; the first call creates it.
     */
    public final SetPinViewModel getViewModel() {
        return (SetPinViewModel) this.viewModelLazy.getValue();
    }

    public final void bindClickListener(TextView textView) {
        // A null key is skipped, so a layout without that key leaves it unbound instead of
        // throwing.
        if (textView != null) {
            textView.setOnClickListener(new HygieneCardDetailListener(this, 9, textView));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Every read of this.binding below is null-checked, so a missing binding skips that view's
        // setup rather than failing.
        super.onCreate(savedInstanceState);
        AppUtils.INSTANCE.initWindow(this, "a");
        // Both coroutines start in the scope that ViewUtils.getLifecycleScope returns for this
        // activity, with an empty context and default start.
        kotlinx.coroutines.BuildersKt.launch(ViewUtils.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetPinObserveAction(this, null));
        kotlinx.coroutines.BuildersKt.launch(ViewUtils.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetPinObserveCoroutine(this, null));
        // Observers are registered with this activity as lifecycle owner, so they receive values
        // only while it is active and are removed when it is destroyed; pinComplete goes to
        // SetPinReenterLabelSetter and pinMismatch to PinErrorShakeHandler.
        getViewModel().pinComplete.observe(this, new PinObserver(new SetPinReenterLabelSetter(this)));
        getViewModel().pinMismatch.observe(this, new PinObserver(new PinErrorShakeHandler(this)));
        // The four flags become true at one, two, three and four digits, as set by applyPinInput,
        // and each has its own handler.
        getViewModel().hasPinInput.observe(this, new PinObserver(new SetPinFirstViewEnabler(this)));
        getViewModel().hasMinTwoDigits.observe(this, new PinObserver(new SetPinSecondViewEnabler(this)));
        getViewModel().hasMinThreeDigits.observe(this, new PinObserver(new SetPinThirdViewEnabler(this)));
        getViewModel().hasFourDigits.observe(this, new PinObserver(new SetPinFourthViewEnabler(this)));

        ConstraintLayout constraintLayout;
        PinEntryBinding pinBinding = (PinEntryBinding) this.binding;
        if (pinBinding != null) {
            // tvLeft is a ConstraintLayout in this binding and is hidden on this screen.
            constraintLayout = pinBinding.tvLeft;
        } else {
            constraintLayout = null;
        }
        if (constraintLayout != null) {
            ViewUtils.hideView(constraintLayout);
        }

        TextView textView;
        PinEntryBinding pinEntryBinding = (PinEntryBinding) this.binding;
        if (pinEntryBinding != null) {
            textView = pinEntryBinding.tvHeading;
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setText(getString(R.string.str_create_pin));
        }
        View view = null;
        PinEntryBinding pinEntryBinding1 = (PinEntryBinding) this.binding;
        if (pinEntryBinding1 != null) {
            view = pinEntryBinding1.dot1;
        }
        if (view != null) {
            // Dots take their starting state from the current flag values; a fresh MutableLiveData
            // holds null, which is read as false, so on first launch all four dots start disabled,
            // while a recreated activity restores them from the retained view model.
            Boolean enabled = getViewModel().hasPinInput.getValue();
            view.setEnabled(enabled != null ? enabled.booleanValue() : false);
        }
        PinEntryBinding pinEntryBinding2 = (PinEntryBinding) this.binding;
        View view2 = null;
        if (pinEntryBinding2 != null) {
            view2 = pinEntryBinding2.dot2;
        }
        if (view2 != null) {
            Boolean enabled = getViewModel().hasMinTwoDigits.getValue();
            view2.setEnabled(enabled != null ? enabled.booleanValue() : false);
        }
        PinEntryBinding pinEntryBinding3 = (PinEntryBinding) this.binding;
        View view3 = null;
        if (pinEntryBinding3 != null) {
            view3 = pinEntryBinding3.dot3;
        }
        if (view3 != null) {
            Boolean enabled = getViewModel().hasMinThreeDigits.getValue();
            view3.setEnabled(enabled != null ? enabled.booleanValue() : false);
        }

        PinEntryBinding pinEntryBinding4 = (PinEntryBinding) this.binding;
        View view4 = null;
        if (pinEntryBinding4 != null) {
            view4 = pinEntryBinding4.dot4;
        }
        if (view4 != null) {
            Boolean enabled = getViewModel().hasFourDigits.getValue();
            view4.setEnabled(enabled != null ? enabled.booleanValue() : false);
        }
        PinEntryBinding pinEntryBinding5 = (PinEntryBinding) this.binding;
        // The ten digit keys share one bind path, and each listener receives that key's own
        // TextView.
        bindClickListener(pinEntryBinding5 != null ? pinEntryBinding5.tvOne : null);
        PinEntryBinding pinEntryBinding6 = (PinEntryBinding) this.binding;
        bindClickListener(pinEntryBinding6 != null ? pinEntryBinding6.tvTwo : null);
        PinEntryBinding pinEntryBinding7 = (PinEntryBinding) this.binding;
        bindClickListener(pinEntryBinding7 != null ? pinEntryBinding7.tvThree : null);
        PinEntryBinding pinEntryBinding8 = (PinEntryBinding) this.binding;
        bindClickListener(pinEntryBinding8 != null ? pinEntryBinding8.tvFour : null);
        PinEntryBinding pinEntryBinding9 = (PinEntryBinding) this.binding;
        bindClickListener(pinEntryBinding9 != null ? pinEntryBinding9.tvFive : null);
        PinEntryBinding pinEntryBinding10 = (PinEntryBinding) this.binding;
        bindClickListener(pinEntryBinding10 != null ? pinEntryBinding10.tvSix : null);
        PinEntryBinding pinEntryBinding11 = (PinEntryBinding) this.binding;
        bindClickListener(pinEntryBinding11 != null ? pinEntryBinding11.tvSeven : null);
        PinEntryBinding pinEntryBinding12 = (PinEntryBinding) this.binding;
        bindClickListener(pinEntryBinding12 != null ? pinEntryBinding12.tvEight : null);
        PinEntryBinding pinEntryBinding13 = (PinEntryBinding) this.binding;
        bindClickListener(pinEntryBinding13 != null ? pinEntryBinding13.tvNine : null);
        PinEntryBinding pinEntryBinding14 = (PinEntryBinding) this.binding;
        bindClickListener(pinEntryBinding14 != null ? pinEntryBinding14.tvZero : null);
        PinEntryBinding pinEntryBinding15 = (PinEntryBinding) this.binding;
        View view7;
        if (pinEntryBinding15 != null && (view7 = pinEntryBinding15.tvClear) != null) {
            // tvClear, ivClear, ivBack and tvLogout each get a different listener class, each
            // built with a fixed integer and this activity.
            view7.setOnClickListener(new ViewClickListener(23, this));
        }

        PinEntryBinding pinEntryBinding16 = (PinEntryBinding) this.binding;
        View view6;
        if (pinEntryBinding16 != null && (view6 = pinEntryBinding16.ivClear) != null) {
            view6.setOnClickListener(new DispatchingClickListener(6, this));
        }

        PinEntryBinding pinEntryBinding17 = (PinEntryBinding) this.binding;
        View view5;
        if (pinEntryBinding17 != null && (view5 = pinEntryBinding17.ivBack) != null) {
            view5.setOnClickListener(new app.review.dashboard.ClickDispatcher(4, this));
        }
        PinEntryBinding pinEntryBinding18 = (PinEntryBinding) this.binding;
        if (pinEntryBinding18 != null && (view4 = pinEntryBinding18.tvLogout) != null) {
            view4.setOnClickListener(new ClickDispatcher(20, this));
        }
        if (getIntent() != null) {
            // getSerializableExtra gives null for a missing extra, leaving the field null; an
            // extra of another type would make the cast throw ClassCastException.
            this.notificationChatModel = (NotificationChatModel) getIntent().getSerializableExtra("notificationChatModel");
            this.patientChatModel = (PatientChat) getIntent().getSerializableExtra("patientChatModel");
        }

    }
}
