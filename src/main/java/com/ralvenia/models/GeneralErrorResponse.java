/*
 * Holds an error message and an int status code behind plain getters and setters.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class GeneralErrorResponse {
    private String message;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int statusCode;

    public final String getMessage() {
        return this.message;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
