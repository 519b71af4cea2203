/*
 * Wraps a list of CommLogs entries with a message, with no copying or validation.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class FilterCommlogResponse {
    /**
     * setData keeps the given list itself, so later changes to it show through getData; null until
     * set.
     */
    private ArrayList<CommLogs> data;
    private String message;

    public final ArrayList<CommLogs> getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setData(ArrayList<CommLogs> data) {
        this.data = data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
