/*
 * Wraps a Data payload and a message. Both start null and are stored exactly as given by their
 * setters.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class PracticeDashboardOnLoadData {
    private String message;
    private Data data;

    public final String getMessage() {
        return this.message;
    }

    public final Data getData() {
        return this.data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setData(Data data) {
        this.data = data;
    }
}
