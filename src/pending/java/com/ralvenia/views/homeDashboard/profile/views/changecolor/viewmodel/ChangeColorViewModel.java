package com.ralvenia.views.homeDashboard.profile.views.changecolor.viewmodel;

import common.StateHolder;
import app.log.ViewUtils;

import androidx.lifecycle.ViewModel;

import app.chat.repo.ProfileRepo;

public final class ChangeColorViewModel extends ViewModel {

    public final ProfileRepo repository;
    public final StateHolder colorState;
    // Same instance as colorState, exposed for observers.
    public final StateHolder currentColorState;

    /**
     * Holds the profile repository and a single color state that is created once per view model,
     * so it lasts through configuration changes.
     */
    public ChangeColorViewModel(ProfileRepo profileRepo) {
        this.repository = profileRepo;
        this.colorState = ViewUtils.createState();
        this.currentColorState = this.colorState;
    }
}
