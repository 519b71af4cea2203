/*
 * Holds a single ProfileData payload, which is null until setData is called.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class ProfileSettingModel {
    private ProfileData data;

    public final ProfileData getData() {
        return this.data;
    }

    public final void setData(ProfileData profileData) {
        this.data = profileData;
    }
}
