/*
 * Keeps a ProfileRepo and a single state flow from ViewUtils.createStateFlow, which is reachable
 * as both mutableState and state.
 */
package com.ralvenia.views.homeDashboard.profile.views.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import app.chat.repo.ProfileRepo;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.log.ViewUtils;

public final class SettingsViewModel extends ViewModel {
    public final ProfileRepo repository;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public SettingsViewModel(ProfileRepo profileRepo) {
        this.repository = profileRepo;
        this.mutableState = ViewUtils.createStateFlow();
        // Both fields refer to one flow object, so there is no separate read-only copy, and a
        // value set through one is seen through the other.
        this.state = this.mutableState;
    }
}
