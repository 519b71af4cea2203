/*
 * Wraps a LoginResponse.CommonList payload with a message, and stores and returns both as given.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class CommonListResponse {

    /**
     * Typed as the nested CommonList of LoginResponse; null until setData runs.
     */
    private LoginResponse.CommonList data;
    private String message;

    public final LoginResponse.CommonList getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setData(LoginResponse.CommonList commonList) {
        this.data = commonList;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
