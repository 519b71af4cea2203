package com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.chat.repo.DashboardRepo;

import app.log.ViewUtils;
import app.patient.viewmodel.PatientDetailsLoad;
import app.patient.viewmodel.PatientDetailsResponse;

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

    // The members below stand in for what CommlogFragment and the patient detail sheet call but
    // the first commit lacks: the lists of the last detail loaded, and the two loads.
    public final MutableLiveData<PatientDetailsResponse> dispatchPatientDetails = new MutableLiveData<>();

    public final void getPatientDetails(String patNum, int practiceId) {
        PatientDetailsLoad.load(this, patNum, practiceId, false);
    }

    public final void getPatientDetailsC(String patNum, int practiceId) {
        PatientDetailsLoad.load(this, patNum, practiceId, true);
    }
}
