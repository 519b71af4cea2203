/*
 * Carries a mute change for a call: the room, initiator and recipient ids, a first and last name,
 * and the mute and sender flags. Each flag has two getters that return the same field and a single
 * setter.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class ChangeCallMuteStatus {
    private String firstName;
    private String initiatorId;
    /**
     * Written only by setMute and read by both isMute and getMute, so the two getters can never
     * disagree.
     */
    private Boolean isMute;
    /**
     * Null until setSender is called; after that, isSender and getSender return the same Boolean.
     */
    private Boolean isSender;
    private String lastName;
    private String recipientId;
    private String roomId;

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getInitiatorId() {
        return this.initiatorId;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getRecipientId() {
        return this.recipientId;
    }

    public final String getRoomId() {
        return this.roomId;
    }

    public final Boolean isMute() {
        return this.isMute;
    }

    public final Boolean isSender() {
        return this.isSender;
    }

    // The same flags under the property names Kotlin callers set (mute.sender, mute.mute).
    public final Boolean getSender() {
        return this.isSender;
    }

    public final Boolean getMute() {
        return this.isMute;
    }

    /**
     * First and last name are kept as separate fields and are never combined here.
     */
    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setMute(Boolean mute) {
        this.isMute = mute;
    }

    public final void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    public final void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public final void setSender(Boolean sender) {
        this.isSender = sender;
    }
}
