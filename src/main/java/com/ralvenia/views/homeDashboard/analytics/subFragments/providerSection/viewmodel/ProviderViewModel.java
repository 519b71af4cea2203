/*
 * Keeps a dashboard repository and two separate state flows, each made by
 * ViewUtils.newStateHolder(). sharedState is the same object as state, not as secondaryState, so
 * changes to secondaryState are seen only through that field.
 */
package com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.viewmodel;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.log.ViewUtils;

import androidx.lifecycle.ViewModel;

import app.chat.repo.DashboardRepo;

public final class ProviderViewModel extends ViewModel {
    public final DashboardRepo repository;
    public final MutableStateFlow<Object> state = ViewUtils.newStateHolder();
    public final MutableStateFlow<Object> sharedState;
    public final MutableStateFlow<Object> secondaryState = ViewUtils.newStateHolder();


    public ProviderViewModel(DashboardRepo repository) {
        this.repository = repository;
        this.sharedState = this.state;
    }

   
}
