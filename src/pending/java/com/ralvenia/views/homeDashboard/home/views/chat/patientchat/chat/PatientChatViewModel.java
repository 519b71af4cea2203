package com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat;

import events.EventStream;
import events.EventStreams;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralvenia.models.PatientDetails;
import com.ralvenia.models.PatientsList;

import app.chat.repo.ChatRepo;

/**
 * Each *View field is assigned the same object as its partner stream, not a copy, so both names
 * reach one stream.
 */
public final class PatientChatViewModel extends ViewModel {
    public final ChatRepo repository;
    public final EventStream typingEvents;
    public final EventStream typingEventsView;
    public final EventStream readReceiptEvents;
    public final EventStream readReceiptEventsView;
    public final EventStream sendEvents;
    public final EventStream sendEventsView;
    public final EventStream scrollEvents;
    public final EventStream scrollEventsView;
    public final EventStream mediaEvents;
    public final EventStream mediaEventsView;

    public final MutableLiveData<PatientsList> patientsList;
    public final MutableLiveData<String> messageText;
    public final MutableLiveData<PatientDetails> patientDetails;

    public PatientChatViewModel(ChatRepo repository) {
        this.repository = repository;
        typingEvents = EventStreams.create();
        // Aliases typingEvents; the same pairing repeats for the four streams below.
        typingEventsView = typingEvents;
        readReceiptEvents = EventStreams.create();
        readReceiptEventsView = readReceiptEvents;
        sendEvents = EventStreams.create();
        sendEventsView = sendEvents;
        scrollEvents = EventStreams.create();
        scrollEventsView = scrollEvents;
        mediaEvents = EventStreams.create();
        mediaEventsView = mediaEvents;
        patientsList = new MutableLiveData<>();
        messageText = new MutableLiveData<>();
        patientDetails = new MutableLiveData<>();
    }

    /**
     * Returns whatever patientsList currently holds; the media launcher forwards it as the
     * patientData extra.
     */
    public final PatientsList getPatientsList() {
        return patientsList.getValue();
    }

    public final void setMessageText(String string) {
        messageText.setValue(string);
    }
}
