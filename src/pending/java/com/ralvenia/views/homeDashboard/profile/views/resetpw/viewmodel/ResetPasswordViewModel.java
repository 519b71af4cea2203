package com.ralvenia.views.homeDashboard.profile.views.resetpw.viewmodel;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.log.ViewUtils;

import androidx.lifecycle.ViewModel;

import app.chat.repo.ProfileRepo;

public final class ResetPasswordViewModel extends ViewModel {
    public final ProfileRepo repository;
    public final MutableStateFlow currentPasswordState;
    public final MutableStateFlow currentPasswordStateFlow;
    public final MutableStateFlow newPasswordState;
    public final MutableStateFlow newPasswordStateFlow;
    public final MutableStateFlow confirmPasswordState;
    public final MutableStateFlow confirmPasswordStateFlow;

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
