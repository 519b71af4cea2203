/*
 * Runs the PIN entry screen. It binds ten digit keys, four progress dots, clear, back and logout
 * controls, and a face-recognition icon to EnterPinViewModel. onCreate launches
 * EnterPinObserveAction in the lifecycle scope and observes the view model's match, error and
 * digit-count LiveData, with each one driving its own handler. It then sets the dots from the
 * current values and shows a biometric prompt at once if the device supports one. Chat models
 * passed in the intent are read last and kept in fields.
 */
package com.ralvenia.views.pinScreens.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlinx.coroutines.BuildersKt;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.core.content.ContextCompat;

import app.callchat.SnackbarHelper;
import app.calls.ClickDispatcher;
import app.clicks.MultiClickListener;
import app.databinding.PinEntryBinding;
import app.log.ViewUtils;
import app.pin.EnterPinBiometricCallback;
import app.pin.EnterPinClickListener;
import app.pin.EnterPinFirstViewEnabler;
import app.pin.EnterPinFourthViewEnabler;
import app.pin.EnterPinObserveAction;
import app.pin.EnterPinSecondViewEnabler;
import app.pin.EnterPinSuccessHandler;
import app.pin.EnterPinThirdViewEnabler;
import app.pin.InjectableEnterPinActivity;
import app.pin.ShakeOnErrorAction;
import app.profile.listeners.DispatchingClickListener;
import app.ui.listeners.ViewClickListener;

import com.ralvenia.models.NotificationChatModel;
import com.ralvenia.models.PatientChat;
import com.ralvenia.views.pinScreens.viewmodel.EnterPinViewModel;

import kotlin.jvm.internal.Reflection;

import java.util.concurrent.Executors;

import androidx.viewbinding.ViewBinding;

public final class EnterPinActivity extends InjectableEnterPinActivity<PinEntryBinding> {
    public static final int DEFAULT_VALUE = 0;
    // BackgroundTaskRunnable reads the same value under this name.
    public static final int REQUEST_CODE = 0;
    /**
     * Both are read from the launching intent at the end of onCreate.
     */
    public NotificationChatModel notificationChat;
    public PatientChat patientChat;
    /**
     * Resolved in getViewModel through this activity's store, factory and creation extras, so the
     * view model survives configuration changes.
     */
    public final ViewModelLazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EnterPinViewModel.class), new com.ralvenia.views.pinScreens.view.ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));


    /**
     * Both are assigned in onCreate only when canAuthenticate reports BIOMETRIC_SUCCESS.
     */
    public BiometricPrompt biometricPrompt;
    public BiometricPrompt.PromptInfo promptInfo;

    @Override
    public final void finishWithAnimation() {
        // finish comes before overridePendingTransition so that the slide animation applies to
        // this activity's exit.
        finish();
        overridePendingTransition(com.meetaxle.R.anim.slide_in_left, com.meetaxle.R.anim.slide_out_right);
    }

    @Override
    public final PinEntryBinding inflateBinding(LayoutInflater layoutInflater) {
        // The layoutInflater argument is ignored, and the activity's own inflater is used instead.
        return PinEntryBinding.inflate(getLayoutInflater());
    }

    public final EnterPinViewModel getViewModel() {
        // The first call creates the view model, or fetches it from the store. Later calls return
        // the instance ViewModelLazy has cached.
        return (EnterPinViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * A null view is skipped. Each digit key gets its own MultiClickListener, which holds the
     * activity and the key's TextView.
     */
    public final void bindClickListener(TextView textView) {
        if (textView != null) {
            textView.setOnClickListener(new MultiClickListener(this, 6, textView));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SnackbarHelper.track(this, "a");
        // Runs in the lifecycle scope, so it is cancelled when the activity's lifecycle is
        // destroyed.
        kotlinx.coroutines.BuildersKt.launch(ViewUtils.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EnterPinObserveAction(this, null));
        LiveData liveData = getViewModel().pinMatched;
        // Each LiveData is observed with this activity as the lifecycle owner. Updates reach the
        // handlers only while the activity is started, and the observers are removed on destroy.
        liveData.observe(this, new ObserverWrapper(new EnterPinSuccessHandler(this)));
        LiveData liveData1 = getViewModel().pinIncorrect;
        liveData1.observe(this, new ObserverWrapper(new ShakeOnErrorAction(this)));
        LiveData<Boolean> liveData2 = getViewModel().hasPinInput;
        liveData2.observe(this, new ObserverWrapper(new EnterPinFirstViewEnabler(this)));
        LiveData<Boolean> liveData3 = getViewModel().hasMinTwoDigits;
        liveData3.observe(this, new ObserverWrapper(new EnterPinSecondViewEnabler(this)));
        LiveData<Boolean> liveData4 = getViewModel().hasMinThreeDigits;
        liveData4.observe(this, new ObserverWrapper(new EnterPinThirdViewEnabler(this)));
        LiveData<Boolean> liveData5 = getViewModel().hasFourDigits;
        liveData5.observe(this, new ObserverWrapper(new EnterPinFourthViewEnabler(this)));
        // Each dot is set now from its flag's current value, and a null value disables the dot.
        // For example, hasMinTwoDigits set to true with hasMinThreeDigits still null enables dot2
        // and disables dot3.
        View view2 = binding != null ? ((PinEntryBinding) binding).dot1 : null;
        if (view2 != null) {
            Boolean value = getViewModel().hasPinInput.getValue();
            view2.setEnabled(value != null ? value.booleanValue() : false);
        }

        View view3 = binding != null ? ((PinEntryBinding) binding).dot2 : null;
        if (view3 != null) {
            Boolean value2 = getViewModel().hasMinTwoDigits.getValue();
            view3.setEnabled(value2 != null ? value2.booleanValue() : false);
        }

        View view4 = binding != null ? ((PinEntryBinding) binding).dot3 : null;
        if (view4 != null) {
            Boolean value3 = getViewModel().hasMinThreeDigits.getValue();
            view4.setEnabled(value3 != null ? value3.booleanValue() : false);
        }

        View view5 = binding != null ? ((PinEntryBinding) binding).dot4 : null;
        if (view5 != null) {
            Boolean value4 = getViewModel().hasFourDigits.getValue();
            view5.setEnabled(value4 != null ? value4.booleanValue() : false);
        }

        // All ten digit keys, one to nine and zero, go through bindClickListener, so any of them
        // missing from the binding is skipped.
        bindClickListener(binding != null ? ((PinEntryBinding) binding).tvOne : null);
        TextView textView = binding != null ? ((PinEntryBinding) binding).tvTwo : null;
        bindClickListener(textView);
        TextView textView2 = binding != null ? ((PinEntryBinding) binding).tvThree : null;
        bindClickListener(textView2);
        TextView textView3 = binding != null ? ((PinEntryBinding) binding).tvFour : null;
        bindClickListener(textView3);
        TextView textView4 = binding != null ? ((PinEntryBinding) binding).tvFive : null;
        bindClickListener(textView4);
        TextView textView5 = binding != null ? ((PinEntryBinding) binding).tvSix : null;
        bindClickListener(textView5);
        TextView textView6 = binding != null ? ((PinEntryBinding) binding).tvSeven : null;
        bindClickListener(textView6);
        TextView textView7 = binding != null ? ((PinEntryBinding) binding).tvEight : null;
        bindClickListener(textView7);
        TextView textView8 = binding != null ? ((PinEntryBinding) binding).tvNine : null;
        bindClickListener(textView8);
        TextView textView9 = binding != null ? ((PinEntryBinding) binding).tvZero : null;
        bindClickListener(textView9);
        // Offer biometric login when available; otherwise hide the face recognition icon.
        switch (BiometricManager.from(this).canAuthenticate()) {
            // Any other result, such as BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED, matches no case
            // and leaves the icon at its layout visibility.
            case BiometricManager.BIOMETRIC_SUCCESS: {
                // The executor is the main thread's executor, so the callback runs on the main
                // thread.
                this.biometricPrompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(this), new EnterPinBiometricCallback(this));
                // The negative button text is required here because only BIOMETRIC_WEAK is
                // allowed, with no device credential. Tapping "Use PIN" dismisses the prompt,
                // leaving the keypad in use.
                BiometricPrompt.PromptInfo build = new BiometricPrompt.PromptInfo.Builder()
                        .setTitle("Biometric Login")
                        .setSubtitle("Log in using your biometric credential")
                        .setNegativeButtonText("Use PIN")
                        .setConfirmationRequired(true)
                        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                        .build();
                this.promptInfo = build;
                // The prompt is shown as soon as the screen is created, and
                // EnterPinBiometricCallback receives the outcome on the main thread.
                this.biometricPrompt.authenticate(build);
                ImageView shownIcon = binding != null ? ((PinEntryBinding) binding).ivFaceRecog : null;
                if (shownIcon != null) {
                    ViewUtils.show(shownIcon);
                }
                break;
            }
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE: {
                ImageView hiddenIcon = binding != null ? ((PinEntryBinding) binding).ivFaceRecog : null;
                if (hiddenIcon != null) {
                    ViewUtils.hide(hiddenIcon);
                }
                break;
            }
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED: {
                ImageView hiddenIcon = binding != null ? ((PinEntryBinding) binding).ivFaceRecog : null;
                if (hiddenIcon != null) {
                    ViewUtils.hide(hiddenIcon);
                }
                break;
            }
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE: {
                ImageView hiddenIcon = binding != null ? ((PinEntryBinding) binding).ivFaceRecog : null;
                if (hiddenIcon != null) {
                    ViewUtils.hide(hiddenIcon);
                }
                break;
            }
        }
        PinEntryBinding pinEntryBinding = (PinEntryBinding) binding;
        ImageView imageView = pinEntryBinding != null ? pinEntryBinding.ivFaceRecog : null;
        if (imageView != null) {
            // The face icon gets its listener in every case, including when it was hidden above.
            // EnterPinClickListener selector 0 is used for this icon and 1 for logout.
            imageView.setOnClickListener(new EnterPinClickListener(this, 0));
        }
        PinEntryBinding pinEntryBinding2 = (PinEntryBinding) binding;
        TextView textView10 = pinEntryBinding2 != null ? pinEntryBinding2.tvClear : null;
        if (textView10 != null) {
            textView10.setOnClickListener(new ClickDispatcher(19, this));
        }
        PinEntryBinding pinEntryBinding3 = (PinEntryBinding) binding;
        ImageView imageView2 = pinEntryBinding3 != null ? pinEntryBinding3.ivClear : null;
        if (imageView2 != null) {
            imageView2.setOnClickListener(new ViewClickListener(22, this));
        }
        PinEntryBinding pinEntryBinding4 = (PinEntryBinding) binding;
        ImageView imageView3 = pinEntryBinding4 != null ? pinEntryBinding4.ivBack : null;
        if (imageView3 != null) {
            imageView3.setOnClickListener(new DispatchingClickListener(5, this));
        }
        PinEntryBinding pinEntryBinding5 = (PinEntryBinding) binding;
        TextView textView11 = pinEntryBinding5 != null ? pinEntryBinding5.tvLogout : null;
        if (textView11 != null) {
            textView11.setOnClickListener(new EnterPinClickListener(this, 1));
        }
        if (getIntent() != null) {
            // getSerializableExtra returns null for a missing key, so either field can stay null.
            // A value of another type would throw ClassCastException at the cast.
            this.notificationChat = (NotificationChatModel) getIntent().getSerializableExtra("notificationChatModel");
            this.patientChat = (PatientChat) getIntent().getSerializableExtra("patientChatModel");
        }
    }
}
