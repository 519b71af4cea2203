/*
 * Carries a nullable Boolean result, a message and an int status code through getters and setters
 * that do no checks.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class AddComlogResponse {
    /**
     * Stays null until set, so unboxing it to boolean would throw a NullPointerException.
     */
    private Boolean data;
    private String message;
    private int statusCode;

    public final Boolean getData() {
        return data;
    }

    public final String getMessage() {
        return message;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final void setData(Boolean data) {
        this.data = data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
