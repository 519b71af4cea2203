/*
 * Holds a patient name and an index string, is Serializable, and can be built empty or with only a
 * name.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class PatientData implements Serializable {
    private String index;
    private String name;

    public PatientData(String name) {
        // Only the name is set here; index stays null until setIndex is called.
        this.name = name;
    }

    public final String getIndex() {
        return this.index;
    }

    public final String getName() {
        return this.name;
    }

    public final void setIndex(String index) {
        this.index = index;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public PatientData() {
    }
}
