package com.ralvenia.views.homeDashboard.profile.views.resetpw.viewmodel;

import app.log.StateStream;
import app.log.ViewUtils;

import androidx.lifecycle.ViewModel;

import app.chat.repo.ProfileRepo;

public final class ResetPasswordViewModel extends ViewModel {
    public final ProfileRepo repository;
    public final StateStream currentPasswordState;
    public final StateStream currentPasswordStateFlow;
    public final StateStream newPasswordState;
    public final StateStream newPasswordStateFlow;
    public final StateStream confirmPasswordState;
    public final StateStream confirmPasswordStateFlow;

    public ResetPasswordViewModel(ProfileRepo repository){
        super();
        this.repository = repository;
        // Each input gets its own createState() call. Within each input, the State and StateFlow
        // fields hold that same instance. The current, new and confirm values are kept in separate
        // streams.
        StateStream currentState = ViewUtils.createState();
        this.currentPasswordState = currentState;
        this.currentPasswordStateFlow = currentState;
        StateStream newState = ViewUtils.createState();
        this.newPasswordState = newState;
        this.newPasswordStateFlow = newState;
        StateStream confirmState = ViewUtils.createState();
        this.confirmPasswordState = confirmState;
        this.confirmPasswordStateFlow = confirmState;
    }
}
