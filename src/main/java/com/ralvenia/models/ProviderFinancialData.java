/*
 * Carries a list of FinancialChartData, a message and an int status code. Only the list is guarded
 * against null; the message may be null and the status code reads 0 until set.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class ProviderFinancialData {
    /**
     * Starts as an empty list, and setData rejects null, so through these methods getData never
     * returns null. getData returns the list itself, not a copy.
     */
    private ArrayList<FinancialChartData> data = new ArrayList<>();
    private String message;
    private int statusCode;

    public final ArrayList<FinancialChartData> getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final void setData(ArrayList<FinancialChartData> data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
