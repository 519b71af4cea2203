/*
 * Wraps a PatientDatum payload and a message. Both start null, so callers should check getData()
 * before use.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class PatientDashboardData {
    private PatientDatum data;
    private String message;

    public final PatientDatum getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setData(PatientDatum patientDatum) {
        this.data = patientDatum;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
