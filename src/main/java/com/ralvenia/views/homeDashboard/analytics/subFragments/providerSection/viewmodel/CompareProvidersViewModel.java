/*
 * Holds a dashboard repository and one mutable state flow made by ViewUtils.newStateHolder().
 * sharedState is the same object as state, so a write through either field reaches every collector
 * of both.
 */
package com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.viewmodel;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.log.ViewUtils;

import androidx.lifecycle.ViewModel;

import app.chat.repo.DashboardRepo;

public final class CompareProvidersViewModel extends ViewModel {
    public final DashboardRepo repository;
    public final MutableStateFlow state = ViewUtils.newStateHolder();
    public final MutableStateFlow sharedState;


    public CompareProvidersViewModel(DashboardRepo repository) {
        this.repository = repository;
        this.sharedState = this.state;
    }

    
}
