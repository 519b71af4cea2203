/*
 * Carries a Datum payload, a message and an int status code, each with a plain getter and setter
 * and no checks.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class HygieneFilterModel {
    private Datum data;
    private String message;
    /**
     * Primitive int, so it reads 0 until setStatusCode is called and is never null.
     */
    private int statusCode;

    public final Datum getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final void setData(Datum datum) {
        this.data = datum;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
