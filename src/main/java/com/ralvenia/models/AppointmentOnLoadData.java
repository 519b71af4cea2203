/*
 * Wraps one AppointmentOnLoadDatum payload with a message, and stores and returns both exactly as
 * given.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class AppointmentOnLoadData {

    /**
     * Null until setData is called.
     */
    private AppointmentOnLoadDatum data;
    private String message;

    public final AppointmentOnLoadDatum getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setData(AppointmentOnLoadDatum appointmentOnLoadDatum) {
        this.data = appointmentOnLoadDatum;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
