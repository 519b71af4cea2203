/*
 * Holds the profile repository passed in and one UI state flow created by ViewUtils. uiState and
 * uiStateFlow name the same flow object, so a value set through either reaches collectors of both.
 */
package com.ralvenia.views.homeDashboard.profile.views.notification.viewmodel;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.log.ViewUtils;

import androidx.lifecycle.ViewModel;

import app.chat.repo.ProfileRepo;

public final class MessagingNotiViewModel extends ViewModel {
    public final ProfileRepo repository;
    public final MutableStateFlow uiState;
    public final MutableStateFlow uiStateFlow;

    public MessagingNotiViewModel(ProfileRepo repository){
        super();
        this.repository = repository;
        MutableStateFlow state = ViewUtils.createState();
        this.uiState = state;
        this.uiStateFlow = state;
    }
}
