/*
 * Wraps a RegionData payload and a message. Both start null and are stored unchecked through plain
 * accessors.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class RegionDashboardOnLoadData {
    private String message;
    private RegionData data;

    public final String getMessage() {
        return this.message;
    }

    public final RegionData getData() {
        return this.data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setData(RegionData regionData) {
        this.data = regionData;
    }
}
