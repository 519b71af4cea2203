/*
 * Holds a candidate string, an id, an Integer label and a type string, each read and written
 * directly with no checks.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class CandidateModel {
    private String candidate;
    private String id;
    /**
     * An Integer rather than an int, so an unset label reads as null instead of 0.
     */
    private Integer label;
    private String type;

    public final String getCandidate() {
        return this.candidate;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getLabel() {
        return this.label;
    }

    public final String getType() {
        return this.type;
    }

    public final void setCandidate(String candidate) {
        this.candidate = candidate;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLabel(Integer label) {
        this.label = label;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
