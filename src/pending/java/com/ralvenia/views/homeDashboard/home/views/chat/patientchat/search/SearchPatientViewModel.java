package com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search;

import app.log.c_2;
import app.log.e_2;

import androidx.lifecycle.ViewModel;

import app.chat.repo.ChatRepo;

public final class SearchPatientViewModel extends ViewModel {
    public final ChatRepo repository;

    public final c_2 _searchPatientList;

    public final c_2 searchPatientList;

    /**
     * The public list field is the same object as the underscored one, assigned once here.
     */
    public SearchPatientViewModel(ChatRepo repository) {
        this.repository = repository;
        this._searchPatientList = e_2.d();
        this.searchPatientList = this._searchPatientList;
    }
}
