/*
 * Handles a tap on a search result. It copies the tapped SearchPatientList's fields into a
 * PatientsList and, when the result has a non-empty phone number, starts PatientChatActivity
 * through the activity's result launcher. Otherwise it shows a short toast. The keyboard is hidden
 * on both paths.
 */
package com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search;

import android.content.Intent;
import android.widget.Toast;

import app.callchat.SnackbarHelper;

import com.ralvenia.models.PatientsList;
import com.ralvenia.models.SearchPatientList;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SearchResultHandler extends Lambda implements Function1 {
    public final SearchPatientChatActivity activity;

    @Override
    public final Object invoke(Object p1) {
        SearchPatientList it = (SearchPatientList) p1;
        // Each getter is guarded, so a null item yields a patient whose copied fields are null.
        // Fields not taken from the result are passed as null or false.
        PatientsList patient = new PatientsList(null, null, it != null ? it.getBirthDate() : null, it != null ? it.getPatNum() : null, it != null ? it.getPatPhoneNo() : null, null, it != null ? it.getPracticeId() : null, it != null ? it.getPatient() : null, it != null ? it.getPracticeName() : null, null, null, null, null, null, null, null, false, it != null ? it.isUnreadMsg() : null, it != null ? it.isAssignTask() : null, it != null ? it.isCompTask() : null, it != null ? it.getArchiveStatus() : null, 130595, null);
        if (it != null) {
            String phoneNo = it.getPatPhoneNo();
            if (phoneNo != null) {
                // Only a non-null item with a non-null, non-empty phone number opens the chat. A
                // null item, a null number or "" falls through to the toast below.
                if (phoneNo.length() != 0) {
                    Intent intent = new Intent(this.activity, PatientChatActivity.class);
                    intent.putExtra("patientData", patient);
                    intent.putExtra("isFromArchive", it != null ? it.getArchiveStatus() : null);
                    intent.putExtra("filterType", this.activity.filterType);
                    // The chat is launched through the launcher registered in
                    // SearchPatientChatActivity's constructor, so its result comes back to that
                    // activity.
                    this.activity.launcher.launch(intent);
                    SnackbarHelper.hideKeyboard(this.activity);
                    // Returning here skips the invalid-number toast.
                    return Unit.INSTANCE;
                }
            }
        }

        SearchPatientChatActivity currentActivity = this.activity;
        // The literal 0 is Toast.LENGTH_SHORT.
        Toast.makeText(currentActivity, "Phone number is invalid", 0).show();
        SnackbarHelper.hideKeyboard(this.activity);
        return Unit.INSTANCE;
    }

    public SearchResultHandler(SearchPatientChatActivity activity) {
        super(1);
        this.activity = activity;
    }
}
