/*
 * Holds a profile repository and one mutable state flow created by ViewUtils.createState, exposed
 * through two public fields that point at the same object.
 */
package com.ralvenia.views.homeDashboard.profile.views.changecolor.viewmodel;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.log.ViewUtils;

import androidx.lifecycle.ViewModel;

import app.chat.repo.ProfileRepo;

public final class ChangeColorViewModel extends ViewModel {

    public final ProfileRepo repository;
    public final MutableStateFlow colorState;
    // Same instance as colorState, exposed for observers.
    public final MutableStateFlow currentColorState;

    /**
     * Both fields are final and set from one call, so a value written through either field is seen
     * by observers of the other.
     */
    public ChangeColorViewModel(ProfileRepo profileRepo) {
        this.repository = profileRepo;
        this.colorState = ViewUtils.createState();
        this.currentColorState = this.colorState;
    }
}
