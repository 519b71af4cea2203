/*
 * Holds a ProfileRepo and one state flow made by ViewUtils.createStateFlow, which is exposed under
 * two field names.
 */
package com.ralvenia.views.homeDashboard.profile.views.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import app.chat.repo.ProfileRepo;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.log.ViewUtils;

public final class SettingsFilterViewModel extends ViewModel {
    public final ProfileRepo repository;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public SettingsFilterViewModel(ProfileRepo profileRepo) {
        this.repository = profileRepo;
        this.mutableState = ViewUtils.createStateFlow();
        // state is the same object as mutableState, so a value set through either field is seen by
        // collectors of both.
        this.state = this.mutableState;
    }
}
