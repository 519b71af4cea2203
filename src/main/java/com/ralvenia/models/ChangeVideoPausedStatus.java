/*
 * Carries a video pause change for a call: the room, initiator and recipient ids, a first and last
 * name, and the deviceLocked and sender flags. Unlike the mute and camera models, each flag here
 * has only the is-prefixed getter.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class ChangeVideoPausedStatus {
    private String firstName;
    private String initiatorId;
    /**
     * Null until setDeviceLocked runs, so a caller that unboxes isDeviceLocked to boolean before
     * then gets a NullPointerException.
     */
    private Boolean isDeviceLocked;
    /**
     * Written through setSender and read only through isSender.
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

    public final Boolean isDeviceLocked() {
        return this.isDeviceLocked;
    }

    public final Boolean isSender() {
        return this.isSender;
    }

    public final void setDeviceLocked(Boolean deviceLocked) {
        this.isDeviceLocked = deviceLocked;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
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
