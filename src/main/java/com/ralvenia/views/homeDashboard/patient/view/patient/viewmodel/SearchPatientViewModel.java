/*
 * Stores the given dashboard repository and a single state flow made by ViewUtils.createStateFlow.
 * mutableState and state are the same object, so writers and observers share one current value and
 * nothing is copied between them.
 */
package com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import app.chat.repo.DashboardRepo;

import app.log.ViewUtils;

public final class SearchPatientViewModel extends ViewModel {
    public final DashboardRepo repository;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public SearchPatientViewModel(DashboardRepo dashboardRepo) {
        this.repository = dashboardRepo;
        MutableStateFlow flow = ViewUtils.createStateFlow();
        this.mutableState = flow;
        this.state = flow;
    }
}
