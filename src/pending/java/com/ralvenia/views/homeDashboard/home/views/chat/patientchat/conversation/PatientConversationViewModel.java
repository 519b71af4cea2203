package com.ralvenia.views.homeDashboard.home.views.chat.patientchat.conversation;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.log.ViewUtils;

import androidx.lifecycle.ViewModel;

import app.chat.repo.ChatRepo;

/**
 * Each underscored field and its public twin hold the same object, assigned once in the
 * constructor; the public field is not a separate copy.
 */
public final class PatientConversationViewModel extends ViewModel {
    public final ChatRepo repository;

    public final MutableStateFlow _patientList;
    public final MutableStateFlow patientList;

    public final MutableStateFlow _notificationCount;
    public final MutableStateFlow notificationCount;

    public final MutableStateFlow _sharedFiles;
    public final MutableStateFlow sharedFiles;

    public final MutableStateFlow _filterType;
    public final MutableStateFlow filterType;

    public final MutableStateFlow _recordAudioCloseCount;
    public final MutableStateFlow recordAudioCloseCount;

    public final MutableStateFlow _isPaginationReq;
    public final MutableStateFlow isPaginationReq;

    public final MutableStateFlow _scrollState;
    public final MutableStateFlow scrollState;

    // The flows below stand in for what the patient conversation's actions emit into (the first
    // commit's continuations name them but the view model lacks them): archive, complete task,
    // unread count and mark unread, each Loading and then the request's result.
    public final MutableStateFlow mutableArchiveChatFlow = ViewUtils.createStateFlow();
    public final MutableStateFlow archiveChatFlow = mutableArchiveChatFlow;
    public final MutableStateFlow mutableCompleteTaskFlow = ViewUtils.createStateFlow();
    public final MutableStateFlow completeTaskFlow = mutableCompleteTaskFlow;
    public final MutableStateFlow mutableUnreadCountFlow = ViewUtils.createStateFlow();
    public final MutableStateFlow unreadCountFlow = mutableUnreadCountFlow;
    public final MutableStateFlow mutableUnreadMessageFlow = ViewUtils.createStateFlow();
    public final MutableStateFlow unreadMessageFlow = mutableUnreadMessageFlow;

    public PatientConversationViewModel(ChatRepo repository) {
        this.repository = repository;
        // Every pair follows one pattern: the public field is set to the underscored one right
        // after it is created.
        this._patientList = ViewUtils.createStateFlow();
        this.patientList = this._patientList;
        this._notificationCount = ViewUtils.createStateFlow();
        this.notificationCount = this._notificationCount;
        this._sharedFiles = ViewUtils.createStateFlow();
        this.sharedFiles = this._sharedFiles;
        this._filterType = ViewUtils.createStateFlow();
        this.filterType = this._filterType;
        this._recordAudioCloseCount = ViewUtils.createStateFlow();
        this.recordAudioCloseCount = this._recordAudioCloseCount;
        this._isPaginationReq = ViewUtils.createStateFlow();
        this.isPaginationReq = this._isPaginationReq;
        this._scrollState = ViewUtils.createStateFlow();
        this.scrollState = this._scrollState;
    }
}
