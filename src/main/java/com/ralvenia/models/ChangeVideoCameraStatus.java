/*
 * Carries a camera on/off change for a call: the room, initiator and recipient ids, plus the
 * cameraOff and sender flags. Each flag can be read through two getters that return the same
 * field.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class ChangeVideoCameraStatus {
    private String initiatorId;
    /**
     * Written only by setCameraOff; because it is a Boolean, both getters return null until that
     * call.
     */
    private Boolean isCameraOff;
    private Boolean isSender;
    private String recipientId;
    private String roomId;

    public final String getInitiatorId() {
        return this.initiatorId;
    }

    public final String getRecipientId() {
        return this.recipientId;
    }

    public final String getRoomId() {
        return this.roomId;
    }

    public final Boolean isCameraOff() {
        return this.isCameraOff;
    }

    public final Boolean isSender() {
        return this.isSender;
    }

    // The same flags under the property names Kotlin callers set (camera.sender, camera.cameraOff).
    public final Boolean getSender() {
        return this.isSender;
    }

    public final Boolean getCameraOff() {
        return this.isCameraOff;
    }

    /**
     * Stores the value without unboxing, so a null argument is accepted and read back as null.
     */
    public final void setCameraOff(Boolean cameraOff) {
        this.isCameraOff = cameraOff;
    }

    public final void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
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
