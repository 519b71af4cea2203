/*
 * Holds a minimal call request: initiator, recipient, room, uId and a video flag. All are stored
 * unchecked and are null until set.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class SendCallRequest {
    private String initiatorId;
    /**
     * Boxed, so isVideoCall() returns null when the flag was never set, and unboxing that null
     * would throw.
     */
    private Boolean isVideoCall;
    private String recipientId;
    private String roomId;
    private String uId;

    public final String getInitiatorId() {
        return this.initiatorId;
    }

    public final String getRecipientId() {
        return this.recipientId;
    }

    public final String getRoomId() {
        return this.roomId;
    }

    public final String getUId() {
        return this.uId;
    }

    public final Boolean isVideoCall() {
        return this.isVideoCall;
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

    public final void setUId(String uId) {
        this.uId = uId;
    }

    public final void setVideoCall(Boolean isVideoCall) {
        this.isVideoCall = isVideoCall;
    }
}
