/*
 * Same shape as PracticeDashboardOnLoadData, but the payload is a DashboardData. Both fields start
 * null and are stored unchecked.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class PracticeDashboardOnLoadDataNew {
    private String message;
    private DashboardData data;

    public final String getMessage() {
        return this.message;
    }

    public final DashboardData getData() {
        return this.data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setData(DashboardData dashboardData) {
        this.data = dashboardData;
    }
}
