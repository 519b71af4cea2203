/*
 * Holds a room's state for a call: room, initiator and recipient ids, who is present, whether the
 * call is video, start and end times, a time difference, a file path, a name and colour, a
 * ChatData and a uId. The fields are independent and stored without checks. Any object-typed field
 * may be null, while timeDifference reads 0 until set.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class RoomCreateOrJoinResponse {
    private ChatData chatModel;
    /**
     * startTime and endTime are plain Strings, so no time format and no order between them is
     * checked.
     */
    private String endTime;
    private String filePath;
    private String firstName;
    private String initiatorId;
    /**
     * The presence and video flags are boxed Booleans with three states: true, false, or null when
     * never set.
     */
    private Boolean isInitiatorPresent;
    private Boolean isRecipientPresent;
    private Boolean isVideoCall;
    private String lastName;
    private String profileColor;
    private String recipientId;
    private String roomId;
    private String startTime;
    /**
     * An int, so an unset difference reads 0 and cannot be told apart from a real zero.
     */
    private int timeDifference;
    /**
     * uId is stored exactly as given. In MessageModel, by contrast, setUId first passes the value
     * to kotlin.jvm.internal.Intrinsics.checkNotNullParameter.
     */
    private String uId;

    public final ChatData getChatModel() {
        return this.chatModel;
    }

    public final String getEndTime() {
        return this.endTime;
    }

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

    public final String getProfileColor() {
        return this.profileColor;
    }

    public final String getRecipientId() {
        return this.recipientId;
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
        // Returns the boxed value; testing it with Boolean.TRUE.equals(...) avoids a throw from
        // unboxing null.
        return this.isInitiatorPresent;
    }

    public final Boolean isRecipientPresent() {
        return this.isRecipientPresent;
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

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setTimeDifference(int timeDifference) {
        this.timeDifference = timeDifference;
    }

    public final void setUId(String uId) {
        this.uId = uId;
    }

    public final void setVideoCall(Boolean isVideoCall) {
        this.isVideoCall = isVideoCall;
    }
}
