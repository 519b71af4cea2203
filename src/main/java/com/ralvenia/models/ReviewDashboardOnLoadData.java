/*
 * Wraps a ReviewData payload and a message. Both start null and are stored unchecked through plain
 * accessors.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class ReviewDashboardOnLoadData {
    private String message;
    private ReviewData data;

    public final String getMessage() {
        return this.message;
    }

    public final ReviewData getData() {
        return this.data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setData(ReviewData reviewData) {
        this.data = reviewData;
    }
}
