package com.ralvenia.views.beforeLoginModule.lead.viewmodel;

import androidx.lifecycle.ViewModel;

import common.StateHolder;
import app.log.ViewUtils;

import app.chat.repo.AuthRepo;

public final class NewLeadViewModel extends ViewModel {
    public final StateHolder _mutableState;
    public final AuthRepo repository;
    public final StateHolder state;

    public NewLeadViewModel(AuthRepo repository) {
        this.repository = repository;
        // One object is stored in both fields, so a write through _mutableState is seen through
        // state.
        StateHolder createdState = ViewUtils.createStateFlow();
        this._mutableState = createdState;
        this.state = createdState;
    }
}
