package com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel;

import app.log.c_2;

import androidx.lifecycle.ViewModel;

import app.chat.repo.DashboardRepo;

import app.log.ViewUtils;

/**
 * Holds the repository and one state object; mutableState and state are the same instance, so
 * writes through mutableState reach observers of state.
 */
public final class PatientDetailViewModel extends ViewModel {
    public final DashboardRepo repository;
    public final c_2 mutableState;
    public final c_2 state;

    public PatientDetailViewModel(DashboardRepo dashboardRepo) {
        this.repository = dashboardRepo;
        c_2 flow = ViewUtils.createStateFlow();
        this.mutableState = flow;
        this.state = flow;
    }
}
