/*
 * Pairs an sdp string with a type string. Both start null and are stored unchecked; the call
 * request classes hold one as their offerOrAnswer field.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class OfferOrAnswer {
    private String sdp;
    private String type;

    public final String getSdp() {
        return this.sdp;
    }

    public final String getType() {
        return this.type;
    }

    public final void setSdp(String sdp) {
        this.sdp = sdp;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
