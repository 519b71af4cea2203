/*
 * Holds a ProfileRepo and one flow from ViewUtils.createStateFlow; state is that same flow, typed
 * as holding Result values.
 */
package com.ralvenia.views.homeDashboard.profile.views.useraccess.viewmodel;

import androidx.lifecycle.ViewModel;

import app.chat.repo.ProfileRepo;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.log.ViewUtils;
import app.result.Result;

public final class UserAccessViewModel extends ViewModel {
    public final ProfileRepo repository;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow<Result<?>> state;

    public UserAccessViewModel(ProfileRepo profileRepo) {
        this.repository = profileRepo;
        this.mutableState = ViewUtils.createStateFlow();
        // Both fields are one object; only their declared types differ, and mutableState carries
        // no element type.
        this.state = this.mutableState;
    }
}
