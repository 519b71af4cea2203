/*
 * Bundles a dashboard repository, two state flows from ViewUtils.newStateHolder() and a LiveData
 * of RegionState. Each shared field points at the same object as its partner, so only two flows
 * exist, and the LiveData is separate from both of them.
 */
package com.ralvenia.views.homeDashboard.analytics.subFragments.regionSection.viewmodel;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.log.ViewUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics2.RegionState;

import app.chat.repo.DashboardRepo;

public final class RegionViewModel extends ViewModel {
    public final DashboardRepo repository;
    public final MutableStateFlow state = ViewUtils.newStateHolder();
    public final MutableStateFlow sharedState;
    public final MutableStateFlow secondaryState = ViewUtils.newStateHolder();
    public final MutableStateFlow sharedSecondaryState;
    // Stands in for the screen state that RegionFragment observes; app.analytics2's loads set it.
    public final MutableLiveData<RegionState> regionState = new MutableLiveData<>();

    public RegionViewModel(DashboardRepo repository) {
        this.repository = repository;
        this.sharedState = this.state;
        // The assignments pair sharedState with state and sharedSecondaryState with
        // secondaryState; swapping them would send each set of observers to the other flow.
        this.sharedSecondaryState = this.secondaryState;
    }


}
