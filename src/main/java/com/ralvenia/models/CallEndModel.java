/*
 * Describes the end of a call: the room, the initiator and recipient ids, an attached ChatData,
 * and Boolean flags for answered, sender and video. Each accessor reads or writes one field
 * directly, so every value is null until it is set.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class CallEndModel {
    /**
     * setChatModel stores the reference it is given, so later changes to that object show through
     * getChatModel.
     */
    private ChatData chatModel;
    private String initiatorId;
    /**
     * The getter keeps the is prefix but the setter drops it: setCallAnswered writes the field
     * that isCallAnswered returns.
     */
    private Boolean isCallAnswered;
    private Boolean isSender;
    private Boolean isVideoCall;
    private String recipientId;
    private String roomId;

    public final ChatData getChatModel() {
        return this.chatModel;
    }

    public final String getInitiatorId() {
        return this.initiatorId;
    }

    public final String getRecipientId() {
        return this.recipientId;
    }

    public final String getRoomId() {
        return this.roomId;
    }

    public final Boolean isCallAnswered() {
        return this.isCallAnswered;
    }

    public final Boolean isSender() {
        return this.isSender;
    }

    public final Boolean isVideoCall() {
        return this.isVideoCall;
    }

    public final void setCallAnswered(Boolean callAnswered) {
        this.isCallAnswered = callAnswered;
    }

    public final void setChatModel(ChatData chatData) {
        this.chatModel = chatData;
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

    public final void setVideoCall(Boolean videoCall) {
        this.isVideoCall = videoCall;
    }
}
