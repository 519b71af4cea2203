/*
 * Describes a group call room being created or joined: the room, group and initiator ids, the
 * group name, start and end times, an int time difference, a uId, video and initiator-present
 * flags, an attached ChatData and an Integer list of group members. Each accessor reads or writes
 * a single field, and groupMembers is the only field that starts non-null.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class GroupRoomCreateOrJoinResponse {
    private ChatData chatModel;
    /**
     * Start and end times are plain strings; nothing here parses them or checks that the end comes
     * after the start.
     */
    private String endTime;
    private String groupId;
    private String groupName;
    private String initiatorId;
    /**
     * Read through isInitiatorPresent and written through setInitiatorPresent; null until set.
     */
    private Boolean isInitiatorPresent;
    private Boolean isVideoCall;
    private String roomId;
    private String startTime;
    /**
     * A primitive int, so it reads 0 until setTimeDifference runs; it is not derived from
     * startTime or endTime here.
     */
    private int timeDifference;
    private String uId;
    /**
     * Starts as an empty list, so a new object returns a list rather than null, but
     * setGroupMembers can replace it with any list, including null.
     */
    private ArrayList<Integer> groupMembers = new ArrayList<>();

    public final ChatData getChatModel() {
        return this.chatModel;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final ArrayList<Integer> getGroupMembers() {
        return this.groupMembers;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final String getInitiatorId() {
        return this.initiatorId;
    }

    public final String getRoomId() {
        return this.roomId;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final int getTimeDifference() {
        return this.timeDifference;
    }

    public final String getUId() {
        return this.uId;
    }

    public final Boolean isInitiatorPresent() {
        return this.isInitiatorPresent;
    }

    public final Boolean isVideoCall() {
        return this.isVideoCall;
    }

    public final void setChatModel(ChatData chatData) {
        this.chatModel = chatData;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public final void setGroupMembers(ArrayList<Integer> groupMembers) {
        this.groupMembers = groupMembers;
    }

    public final void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public final void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
    }

    public final void setInitiatorPresent(Boolean initiatorPresent) {
        this.isInitiatorPresent = initiatorPresent;
    }

    public final void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setTimeDifference(int timeDifference) {
        this.timeDifference = timeDifference;
    }

    public final void setUId(String uId) {
        this.uId = uId;
    }

    public final void setVideoCall(Boolean videoCall) {
        this.isVideoCall = videoCall;
    }
}
