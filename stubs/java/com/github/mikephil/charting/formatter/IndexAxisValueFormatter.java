// Stand-in for MPAndroidChart's IndexAxisValueFormatter (library not served): the label at the
// value's rounded index, or "" outside the list.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

public class IndexAxisValueFormatter extends ValueFormatter {
    private String[] mValues = new String[0];

    public IndexAxisValueFormatter() {
    }

    public IndexAxisValueFormatter(String[] values) {
        if (values != null) setValues(values);
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        if (values != null) setValues(values.toArray(new String[0]));
    }

    @Override
    public String getFormattedValue(float value) {
        // MPAndroidChart gives "" for a fractional value like 1.6, while this stub shows the label
        // at the rounded index, 2.
        int index = Math.round(value);
        if (index < 0 || index >= mValues.length) return "";
        return mValues[index];
    }

    public String[] getValues() {
        return mValues;
    }

    public void setValues(String[] values) {
        mValues = values == null ? new String[0] : values;
    }
}
