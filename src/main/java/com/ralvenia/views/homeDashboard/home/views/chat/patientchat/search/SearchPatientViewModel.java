/*
 * Keeps the patient search results for the search screen in one state flow made by
 * ViewUtils.createStateFlow. _searchPatientList, searchPatientList and mutableSearchResults all
 * point to that same instance, so a value set through any of them reaches collectors of every
 * other.
 */
package com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.log.ViewUtils;

import androidx.lifecycle.ViewModel;

import app.chat.repo.ChatRepo;

public final class SearchPatientViewModel extends ViewModel {
    public final ChatRepo repository;

    public final MutableStateFlow _searchPatientList;

    public final MutableStateFlow searchPatientList;

    // The same flow under the name SearchPatientsListCoroutine emits into (the first commit's view
    // model lacks it).
    public final MutableStateFlow mutableSearchResults;

    public SearchPatientViewModel(ChatRepo repository) {
        this.repository = repository;
        this._searchPatientList = ViewUtils.createStateFlow();
        this.searchPatientList = this._searchPatientList;
        this.mutableSearchResults = this._searchPatientList;
    }
}
