package com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.viewmodel;

import state.StateHolder;
import app.log.ViewUtils;

import androidx.lifecycle.ViewModel;

import app.chat.repo.DashboardRepo;

public final class CompareProvidersViewModel extends ViewModel {
    public final DashboardRepo repository;
    public final StateHolder state = ViewUtils.newStateHolder();
    public final StateHolder sharedState;


    public CompareProvidersViewModel(DashboardRepo repository) {
        this.repository = repository;
        // sharedState is the same holder as state, not a second one, so both names always see the
        // same values.
        this.sharedState = this.state;
    }

    
}
