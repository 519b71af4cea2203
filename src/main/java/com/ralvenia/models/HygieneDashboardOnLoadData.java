/*
 * Pairs a message string with a HygieneData payload; both start null and are set and read
 * independently.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class HygieneDashboardOnLoadData {
    private String message;
    private HygieneData data;

    public final String getMessage() {
        return this.message;
    }

    public final HygieneData getData() {
        return this.data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setData(HygieneData hygieneData) {
        this.data = hygieneData;
    }
}
