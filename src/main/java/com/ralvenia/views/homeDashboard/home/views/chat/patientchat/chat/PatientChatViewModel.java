/*
 * Holds the state shared by a patient chat screen: a chat repository, five event streams (typing,
 * read receipts, sending, scrolling and media), and three LiveData holders for the open patient,
 * draft text and patient details. The constructor creates every stream and holder, so none of
 * these fields is ever null.
 */
package com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralvenia.models.PatientDetails;
import com.ralvenia.models.PatientsList;

import app.chat.repo.ChatRepo;

public final class PatientChatViewModel extends ViewModel {
    public final ChatRepo repository;
    public final MutableSharedFlow typingEvents;
    /**
     * Each ...View field is the same object as the stream above it, not a read-only copy, so
     * anything holding the view field can also emit.
     */
    public final MutableSharedFlow typingEventsView;
    public final MutableSharedFlow readReceiptEvents;
    public final MutableSharedFlow readReceiptEventsView;
    public final MutableSharedFlow sendEvents;
    public final MutableSharedFlow sendEventsView;
    public final MutableSharedFlow scrollEvents;
    public final MutableSharedFlow scrollEventsView;
    public final MutableSharedFlow mediaEvents;
    public final MutableSharedFlow mediaEventsView;

    public final MutableLiveData<PatientsList> patientsList;
    public final MutableLiveData<String> messageText;
    public final MutableLiveData<PatientDetails> patientDetails;

    public PatientChatViewModel(ChatRepo repository) {
        this.repository = repository;
        // With zero replay, zero extra buffer and SUSPEND, emit waits until every current
        // collector has taken the value, and a value emitted while nothing collects is lost.
        typingEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        typingEventsView = typingEvents;
        readReceiptEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        readReceiptEventsView = readReceiptEvents;
        sendEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        sendEventsView = sendEvents;
        scrollEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        scrollEventsView = scrollEvents;
        mediaEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        mediaEventsView = mediaEvents;
        // The holders start empty, so getPatientsList() and currentPatient() return null until
        // patientsList is set.
        patientsList = new MutableLiveData<>();
        messageText = new MutableLiveData<>();
        patientDetails = new MutableLiveData<>();
    }

    /** The patient whose thread is open, as the send observer reads it (the same as getPatientsList()). */
    public final PatientsList currentPatient() {
        return getPatientsList();
    }

    public final PatientsList getPatientsList() {
        return patientsList.getValue();
    }

    public final void setMessageText(String string) {
        // setValue notifies observers at once and, under LiveData's rules, must be called on the
        // main thread.
        messageText.setValue(string);
    }
}
