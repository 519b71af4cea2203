package com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import app.chat.repo.DashboardRepo;

import app.log.ViewUtils;

/**
 * Holds the repository and one state object; mutableState and state are the same instance, so
 * writes through mutableState reach observers of state.
 */
public final class PatientDetailViewModel extends ViewModel {
    public final DashboardRepo repository;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public PatientDetailViewModel(DashboardRepo dashboardRepo) {
        this.repository = dashboardRepo;
        MutableStateFlow flow = ViewUtils.createStateFlow();
        this.mutableState = flow;
        this.state = flow;
    }
}
