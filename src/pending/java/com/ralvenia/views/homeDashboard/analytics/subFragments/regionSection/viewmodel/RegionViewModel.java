package com.ralvenia.views.homeDashboard.analytics.subFragments.regionSection.viewmodel;

import state.StateHolder;
import app.log.ViewUtils;

import androidx.lifecycle.ViewModel;

import app.chat.repo.DashboardRepo;

public final class RegionViewModel extends ViewModel {
    public final DashboardRepo repository;
    public final StateHolder state = ViewUtils.newStateHolder();
    public final StateHolder sharedState;
    public final StateHolder secondaryState = ViewUtils.newStateHolder();
    public final StateHolder sharedSecondaryState;

    public RegionViewModel(DashboardRepo repository) {
        this.repository = repository;
        // Each shared field refers to its own holder rather than a new one, so a write through
        // either name is seen through both.
        this.sharedState = this.state;
        this.sharedSecondaryState = this.secondaryState;
    }


}
