package com.ralvenia.views.homeDashboard.profile.views.resetpw.viewmodel;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.log.ViewUtils;

import androidx.lifecycle.ViewModel;

import app.chat.repo.ProfileRepo;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ResetPasswordViewModel extends ViewModel {
    public final ProfileRepo repository;
    public final MutableStateFlow currentPasswordState;
    public final MutableStateFlow currentPasswordStateFlow;
    public final MutableStateFlow newPasswordState;
    public final MutableStateFlow newPasswordStateFlow;
    public final MutableStateFlow confirmPasswordState;
    public final MutableStateFlow confirmPasswordStateFlow;

    // The first commit's ResetPasswordActivity collects and calls these members, which its view
    // model lacks: the three steps of the reset (send code, verify it, set the new password) run in
    // ResetPasswordSteps.kt, which also puts each result into the three states above.
    public final MutableStateFlow<Boolean> shouldShowEmail = StateFlowKt.MutableStateFlow(false);
    public final MutableSharedFlow<Unit> sendCodeSuccessEvent = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final MutableStateFlow<Boolean> isLoadingShowing = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Boolean> isLoadingLoginShowing = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Boolean> shouldShowNewPassword = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Boolean> shouldShowLogin = StateFlowKt.MutableStateFlow(false);
    // The email that the code was sent to; the new password is set for it.
    public String email = "";

    public final void forgotPassword(String email) {
        ResetPasswordStepsKt.sendCode(this, email);
    }

    public final void verifyPin(String email, String code) {
        ResetPasswordStepsKt.checkCode(this, email, code);
    }

    public final void sendNewPassword(String password) {
        ResetPasswordStepsKt.setPassword(this, this.email, password);
    }

    public ResetPasswordViewModel(ProfileRepo repository){
        super();
        this.repository = repository;
        // Each input gets its own createState() call. Within each input, the State and StateFlow
        // fields hold that same instance. The current, new and confirm values are kept in separate
        // streams.
        MutableStateFlow currentState = ViewUtils.createState();
        this.currentPasswordState = currentState;
        this.currentPasswordStateFlow = currentState;
        MutableStateFlow newState = ViewUtils.createState();
        this.newPasswordState = newState;
        this.newPasswordStateFlow = newState;
        MutableStateFlow confirmState = ViewUtils.createState();
        this.confirmPasswordState = confirmState;
        this.confirmPasswordStateFlow = confirmState;
    }
}
