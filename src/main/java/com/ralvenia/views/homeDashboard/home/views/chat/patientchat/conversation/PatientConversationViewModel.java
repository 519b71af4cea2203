package com.ralvenia.views.homeDashboard.home.views.chat.patientchat.conversation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.chat.conversation.ChatFilterPage;
import app.chat.conversation.ConversationStatus;
import app.chat.conversation.PatientListPage;
import app.chat.conversation.RefreshListData;
import app.chat.conversation.Resource;
import com.ralvenia.models.PatientsList;
import com.ralvenia.models.UnReadCountData;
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
    // ArchiveChatObserver collects the archive results (Result) from mutableArchiveChatFlow;
    // PatientConversationFragment collects archiveChatFlow, which carries them as a Resource.
    public final MutableStateFlow<Resource<ConversationStatus>> archiveChatFlow = StateFlowKt.MutableStateFlow(new Resource.Loading<>());
    // ChatStateObserver collects reloadChatsFlow (Result) and reloads the list on success: completing
    // a task and marking a chat unread emit into it.
    public final MutableStateFlow reloadChatsFlow = ViewUtils.createStateFlow();
    public final MutableStateFlow mutableCompleteTaskFlow = reloadChatsFlow;
    public final MutableStateFlow completeTaskFlow = mutableCompleteTaskFlow;
    public final MutableStateFlow mutableUnreadCountFlow = ViewUtils.createStateFlow();
    public final MutableStateFlow unreadCountFlow = mutableUnreadCountFlow;
    public final MutableStateFlow mutableUnreadMessageFlow = reloadChatsFlow;
    public final MutableStateFlow unreadMessageFlow = mutableUnreadMessageFlow;

    // The flows PatientConversationFragment collects (the first commit names them but lacks them):
    // each starts at Loading and is set by the loaders in ConversationLoaders.kt.
    public final MutableStateFlow<Resource<PatientListPage>> patientsListFlow = StateFlowKt.MutableStateFlow(new Resource.Loading<>());
    public final MutableStateFlow<Resource<ChatFilterPage>> filtersFlow = StateFlowKt.MutableStateFlow(new Resource.Loading<>());
    public final MutableStateFlow<Resource<RefreshListData>> refreshListFlow = StateFlowKt.MutableStateFlow(new Resource.Loading<>());
    public final MutableStateFlow<Resource<UnReadCountData>> unReadCountFlow = StateFlowKt.MutableStateFlow(new Resource.Loading<>());
    public final MutableStateFlow<Resource<ConversationStatus>> tokenExpireFlow = StateFlowKt.MutableStateFlow(new Resource.Loading<>());
    public final MutableStateFlow<Resource<Boolean>> chatStateFlow = StateFlowKt.MutableStateFlow(new Resource.Loading<>());
    // The flow TokenObserver collects (Result), for the token check of the patient conversation.
    public final MutableStateFlow tokenFlow = ViewUtils.createStateFlow();
    // The patient whose long press asked for the options dialog (_showBlurDialog sets it; PatientConversationFragment opens the dialog).
    public final MutableStateFlow<PatientsList> showBlurDialog = StateFlowKt.MutableStateFlow(null);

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
