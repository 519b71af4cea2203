/*
 * Holds a chat repository and two state flows. The first starts at Result.Loading, so collectors
 * see a loading value before any result is set; the second comes from ViewUtils.newStateHolder().
 * Each shared field is the same object as its partner.
 */
package com.ralvenia.views.homeDashboard.home.views.chat.patientchat.assigntask;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.log.ViewUtils;

import androidx.lifecycle.ViewModel;

import app.chat.repo.ChatRepo;

public final class AssignTaskViewModel extends ViewModel {
    public final ChatRepo repository;
    public final MutableStateFlow state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(app.result.Result.Loading);
    public final MutableStateFlow sharedState;
    public final MutableStateFlow secondaryState = ViewUtils.newStateHolder();
    public final MutableStateFlow sharedSecondaryState;


    public AssignTaskViewModel(ChatRepo repository) {
        this.repository = repository;
        this.sharedState = this.state;
        this.sharedSecondaryState = this.secondaryState;
    }

}
