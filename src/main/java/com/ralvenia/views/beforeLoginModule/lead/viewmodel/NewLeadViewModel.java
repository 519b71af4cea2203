/*
 * Holds an AuthRepo and a single state flow; _mutableState and state refer to one MutableStateFlow
 * instance, so a value written through either name is seen through both.
 */
package com.ralvenia.views.beforeLoginModule.lead.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.log.ViewUtils;

import app.chat.repo.AuthRepo;

public final class NewLeadViewModel extends ViewModel {
    public final MutableStateFlow _mutableState;
    public final AuthRepo repository;
    public final MutableStateFlow state;

    public NewLeadViewModel(AuthRepo repository) {
        this.repository = repository;
        MutableStateFlow createdState = ViewUtils.createStateFlow();
        this._mutableState = createdState;
        this.state = createdState;
    }
}
