/*
 * Wraps a PracticeDetails payload and a message. Both start null and are stored unchecked through
 * plain accessors.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class PracticeDetailsResponseModel {
    private PracticeDetails data;
    private String message;

    public final PracticeDetails getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setData(PracticeDetails practiceDetails) {
        this.data = practiceDetails;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
