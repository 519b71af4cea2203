/*
 * Wraps a ProviderData payload and a message. Both start null and are stored unchecked through
 * plain accessors.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class ProviderDashboardOnLoadData {
    private String message;
    private ProviderData data;

    public final String getMessage() {
        return this.message;
    }

    public final ProviderData getData() {
        return this.data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setData(ProviderData providerData) {
        this.data = providerData;
    }
}
