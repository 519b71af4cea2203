package com.ralvenia.views.homeDashboard.home.views.chat.patientchat.assigntask;

import state.StateHolder;
import app.log.ViewUtils;

import androidx.lifecycle.ViewModel;

import app.chat.repo.ChatRepo;

public final class AssignTaskViewModel extends ViewModel {
    public final ChatRepo repository;
    public final StateHolder state = ViewUtils.newStateHolder();
    public final StateHolder sharedState;
    public final StateHolder secondaryState = ViewUtils.newStateHolder();
    public final StateHolder sharedSecondaryState;


    public AssignTaskViewModel(ChatRepo repository) {
        this.repository = repository;
        // Each shared field refers to the holder it mirrors, not a copy. Updates made through
        // either name are visible through both.
        this.sharedState = this.state;
        this.sharedSecondaryState = this.secondaryState;
    }

}
