/*
 * Opens the media viewer for one chat message: called with a message and the tapped index, it
 * passes that message's media URLs, the index and the open patient to ViewMediaActivity.
 */
package com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat;

import android.content.Intent;

import com.ralvenia.models.PatientChat;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.media.ViewMediaActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ViewMediaLauncher extends Lambda implements Function2 {
    public final PatientChatActivity activity;

    public ViewMediaLauncher(PatientChatActivity patientChatActivity) {
        super(2);
        this.activity = patientChatActivity;
    }

    @Override
    public final Object invoke(Object chat, Object position) {
        PatientChat patientChat = (PatientChat) chat;
        // position must be a Number or this cast throws; it is unboxed to the index the viewer
        // shows first.
        int i10 = ((Number) position).intValue();
        Intent intent = new Intent(this.activity, ViewMediaActivity.class);
        // A null chat still launches the viewer, with a null mediaUrls extra.
        intent.putExtra("mediaUrls", patientChat != null ? patientChat.getMediaUrls() : null);
        intent.putExtra("position", i10);
        intent.putExtra("patientData", this.activity.getViewModel().getPatientsList());
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
