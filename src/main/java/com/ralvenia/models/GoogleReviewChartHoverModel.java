/*
 * Holds what one review chart hover shows: the ratings, the total reviews and a y-axis label, all
 * kept as strings and set or read without checks.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class GoogleReviewChartHoverModel {
    /**
     * Kept as text, so no numeric parsing or range check happens here.
     */
    private String googleRatings;
    private String totalReviews;
    private String yAxisLabel;

    public final String getGoogleRatings() {
        return this.googleRatings;
    }

    public final String getTotalReviews() {
        return this.totalReviews;
    }

    public final String getYAxisLabel() {
        return this.yAxisLabel;
    }

    public final void setGoogleRatings(String googleRatings) {
        this.googleRatings = googleRatings;
    }

    public final void setTotalReviews(String totalReviews) {
        this.totalReviews = totalReviews;
    }

    public final void setYAxisLabel(String yAxisLabel) {
        this.yAxisLabel = yAxisLabel;
    }
}
