/*
 * Holds the fields of a group call message: who acted, the group id and name, member ids, the
 * initiator, an OfferOrAnswer, a room id, a type string and a video flag. Each field has its own
 * getter and setter, and no field depends on another, so the setters can be called in any order.
 * The only null guard is on the member list.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class GroupSendCallMessageRequest {
   private String actionBy, groupId, groupName;
   /**
    * Starts as an empty list, and setGroupMembers rejects null, so through this class's methods
    * the list is never null.
    */
   private ArrayList<Integer> groupMembers = new ArrayList<>();
   private String initiatorId;
    private OfferOrAnswer offerOrAnswer;
    private String roomId;
    private String type;
    /**
     * Boxed Boolean, so an unset flag is null and isVideoCall() hands that null back; unboxing it
     * to boolean would throw.
     */
    private Boolean isVideoCall;

    public final String getActionBy() {
        return this.actionBy;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final ArrayList<Integer> getGroupMembers() {
        // Returns the stored list itself, so a caller adding members changes this request.
        return this.groupMembers;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final String getInitiatorId() {
        return this.initiatorId;
    }

    public final OfferOrAnswer getOfferOrAnswer() {
        return this.offerOrAnswer;
    }

    public final String getRoomId() {
        return this.roomId;
    }

    public final String getType() {
        return this.type;
    }

    public final Boolean isVideoCall() {
        return this.isVideoCall;
    }

    public final void setActionBy(String actionBy) {
        this.actionBy = actionBy;
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public final void setGroupMembers(ArrayList<Integer> groupMembers) {
        // Throws on null before the assignment, so the old list is kept.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupMembers, "<set-?>");
        this.groupMembers = groupMembers;
    }

    public final void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public final void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
    }

    public final void setOfferOrAnswer(OfferOrAnswer offerOrAnswer) {
        this.offerOrAnswer = offerOrAnswer;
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
