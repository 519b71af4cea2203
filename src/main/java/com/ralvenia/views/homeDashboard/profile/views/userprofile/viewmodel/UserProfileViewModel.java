/*
 * Holds a ProfileRepo and one state flow from ViewUtils.createStateFlow, which is reachable under
 * three field names.
 */
package com.ralvenia.views.homeDashboard.profile.views.userprofile.viewmodel;

import androidx.lifecycle.ViewModel;

import app.chat.repo.ProfileRepo;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.log.ViewUtils;

public final class UserProfileViewModel extends ViewModel {
    public final ProfileRepo repository;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;
    // UserProfileActivity rebinds its sections on each state under this name.
    public final MutableStateFlow userProfile;

    public UserProfileViewModel(ProfileRepo profileRepo) {
        this.repository = profileRepo;
        this.mutableState = ViewUtils.createStateFlow();
        this.state = this.mutableState;
        // mutableState, state and userProfile all refer to the same flow, so a value set through
        // any one of them reaches collectors of every name.
        this.userProfile = this.mutableState;
    }
}
