/*
 * Wraps a PatientDetail payload and a message. Both start null and are read and written through
 * plain accessors.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class PatientDetailModel {
    private PatientDetail data;
    private String message;

    public final PatientDetail getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setData(PatientDetail patientDetail) {
        this.data = patientDetail;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
