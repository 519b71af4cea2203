/*
 * Carries a one-to-one call message: initiator and recipient ids, a room id, a type string, an
 * OfferOrAnswer, presence and video flags, and a first and last name, colour and file path. It has
 * no uId or time fields, and every value is stored unchecked, so any field may be null until set.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class SendCallMessageRequest {
    private String filePath;
    private String firstName;
    private String initiatorId;
    /**
     * Boxed Booleans, so each flag is null until set, and the is... getters return that null.
     */
    private Boolean isInitiatorPresent;
    private Boolean isRecipientPresent;
    private Boolean isVideoCall;
    private String lastName;
    /**
     * Holds the OfferOrAnswer object itself, so later changes through that object's setters show
     * here too.
     */
    private OfferOrAnswer offerOrAnswer;
    private String profileColor;
    private String recipientId;
    private String roomId;
    /**
     * A free string with no checks. It is a separate field from offerOrAnswer.getType(), and
     * nothing here makes the two match.
     */
    private String type;

    public final String getFilePath() {
        return this.filePath;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getInitiatorId() {
        return this.initiatorId;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final OfferOrAnswer getOfferOrAnswer() {
        return this.offerOrAnswer;
    }

    public final String getProfileColor() {
        return this.profileColor;
    }

    public final String getRecipientId() {
        return this.recipientId;
    }

    public final String getRoomId() {
        return this.roomId;
    }

    public final String getType() {
        return this.type;
    }

    public final Boolean isInitiatorPresent() {
        return this.isInitiatorPresent;
    }

    public final Boolean isRecipientPresent() {
        return this.isRecipientPresent;
    }

    public final Boolean isVideoCall() {
        return this.isVideoCall;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
    }

    public final void setInitiatorPresent(Boolean isInitiatorPresent) {
        this.isInitiatorPresent = isInitiatorPresent;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setOfferOrAnswer(OfferOrAnswer offerOrAnswer) {
        this.offerOrAnswer = offerOrAnswer;
    }

    public final void setProfileColor(String profileColor) {
        this.profileColor = profileColor;
    }

    public final void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    public final void setRecipientPresent(Boolean isRecipientPresent) {
        this.isRecipientPresent = isRecipientPresent;
    }

    public final void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setVideoCall(Boolean isVideoCall) {
        this.isVideoCall = isVideoCall;
    }
}
