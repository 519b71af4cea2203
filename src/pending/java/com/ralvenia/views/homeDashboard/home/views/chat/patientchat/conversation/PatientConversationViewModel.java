package com.ralvenia.views.homeDashboard.home.views.chat.patientchat.conversation;

import app.log.c_2;
import app.log.e_2;

import androidx.lifecycle.ViewModel;

import app.chat.repo.ChatRepo;

/**
 * Each underscored field and its public twin hold the same object, assigned once in the
 * constructor; the public field is not a separate copy.
 */
public final class PatientConversationViewModel extends ViewModel {
    public final ChatRepo repository;

    public final c_2 _patientList;
    public final c_2 patientList;

    public final c_2 _notificationCount;
    public final c_2 notificationCount;

    public final c_2 _sharedFiles;
    public final c_2 sharedFiles;

    public final c_2 _filterType;
    public final c_2 filterType;

    public final c_2 _recordAudioCloseCount;
    public final c_2 recordAudioCloseCount;

    public final c_2 _isPaginationReq;
    public final c_2 isPaginationReq;

    public final c_2 _scrollState;
    public final c_2 scrollState;

    public PatientConversationViewModel(ChatRepo repository) {
        this.repository = repository;
        // Every pair follows one pattern: the public field is set to the underscored one right
        // after it is created.
        this._patientList = e_2.d();
        this.patientList = this._patientList;
        this._notificationCount = e_2.d();
        this.notificationCount = this._notificationCount;
        this._sharedFiles = e_2.d();
        this.sharedFiles = this._sharedFiles;
        this._filterType = e_2.d();
        this.filterType = this._filterType;
        this._recordAudioCloseCount = e_2.d();
        this.recordAudioCloseCount = this._recordAudioCloseCount;
        this._isPaginationReq = e_2.d();
        this.isPaginationReq = this._isPaginationReq;
        this._scrollState = e_2.d();
        this.scrollState = this._scrollState;
    }
}
