/*
 * Holds what one chart hover shows: a name, a value, a y-axis label and an Integer color, each set
 * and read with no checks.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class ChartHoverModel {
    /**
     * An Integer, so it is null when no color was set; value is kept as text, not as a number.
     */
    private Integer color;
    private String name;
    private String value;
    private String yAxisLabel;

    public final Integer getColor() {
        return this.color;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getYAxisLabel() {
        return this.yAxisLabel;
    }

    public final void setColor(Integer color) {
        this.color = color;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final void setYAxisLabel(String yAxisLabel) {
        this.yAxisLabel = yAxisLabel;
    }
}
