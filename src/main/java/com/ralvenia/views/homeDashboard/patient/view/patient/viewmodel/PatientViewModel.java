/*
 * Keeps the dashboard repository it is given and one state flow from ViewUtils.createStateFlow.
 * Both mutableState and state point at that same flow, so a value emitted through one is seen
 * through the other.
 */
package com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import app.chat.repo.DashboardRepo;

import app.log.ViewUtils;

public final class PatientViewModel extends ViewModel {
    public final DashboardRepo repository;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public PatientViewModel(DashboardRepo dashboardRepo) {
        this.repository = dashboardRepo;
        MutableStateFlow flow = ViewUtils.createStateFlow();
        this.mutableState = flow;
        this.state = flow;
    }
}
