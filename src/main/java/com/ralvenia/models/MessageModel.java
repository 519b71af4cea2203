/*
 * Describes one chat message: its text, an optional media path and name, an int type, a time, a
 * status, a progress flag, the sender's name, image and colour, optional call data, a group-change
 * flag and a uId. Every field except mediaPath can be changed after construction; mediaPath is
 * final and set only by the constructors. Every string setter and the main constructor reject null
 * through kotlin.jvm.internal.Intrinsics.checkNotNullParameter, so those strings stay non-null.
 * The class is Serializable, so serializing it also needs callData, when non-null, to be of a
 * serializable class.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class MessageModel implements Serializable {
    private CallDataModel callData;
    private boolean isGroupChange;
    private String mediaName;
    /**
     * Final with no setter, so changing the media path needs a new MessageModel.
     */
    private final String mediaPath;
    private String message;
    private String messageTime;
    /**
     * Any int is accepted here and by setMessageType; no range is checked.
     */
    private int messageType;
    private String profileColor;
    private String senderImage;
    private String senderName;
    private boolean setProgress;
    private String status;
    private String uId;

    /**
     * Eight string arguments go through kotlin.jvm.internal.Intrinsics.checkNotNullParameter before any field is set. mediaPath and
     * callDataModel are not passed to it, so either may be null.
     */
    public MessageModel(String message, String mediaPath, int messageType, String messageTime, String status, boolean setProgress, String mediaName, String senderName, String senderImage, String profileColor, CallDataModel callDataModel, boolean isGroupChange, String uId) {
        // All checks run before any assignment, so a null argument throws before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageTime, "messageTime");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaName, "mediaName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(senderName, "senderName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(senderImage, "senderImage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileColor, "profileColor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uId, "uId");
        this.message = message;
        this.mediaPath = mediaPath;
        this.messageType = messageType;
        this.messageTime = messageTime;
        this.status = status;
        this.setProgress = setProgress;
        this.mediaName = mediaName;
        this.senderName = senderName;
        this.senderImage = senderImage;
        this.profileColor = profileColor;
        this.callData = callDataModel;
        this.isGroupChange = isGroupChange;
        this.uId = uId;
    }

    public final CallDataModel getCallData() {
        // May return null, because both the constructor and setCallData accept null.
        return this.callData;
    }

    public final String getMediaName() {
        return this.mediaName;
    }

    public final String getMediaPath() {
        return this.mediaPath;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getMessageTime() {
        return this.messageTime;
    }

    public final int getMessageType() {
        return this.messageType;
    }

    public final String getProfileColor() {
        return this.profileColor;
    }

    public final String getSenderImage() {
        return this.senderImage;
    }

    public final String getSenderName() {
        return this.senderName;
    }

    public final boolean getSetProgress() {
        return this.setProgress;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getUId() {
        return this.uId;
    }

    public final boolean isGroupChange() {
        return this.isGroupChange;
    }

    /**
     * Unlike the string setters, this one and setGroupChange store their argument without a
     * kotlin.jvm.internal.Intrinsics.checkNotNullParameter call, so callData can be set back to null.
     */
    public final void setCallData(CallDataModel callDataModel) {
        this.callData = callDataModel;
    }

    public final void setGroupChange(boolean isGroupChange) {
        this.isGroupChange = isGroupChange;
    }

    public final void setMediaName(String mediaName) {
        // Throws on null before assigning, so the previous media name is kept.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaName, "<set-?>");
        this.mediaName = mediaName;
    }

    public final void setMessage(String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setMessageTime(String messageTime) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageTime, "<set-?>");
        this.messageTime = messageTime;
    }

    public final void setMessageType(int messageType) {
        // Stored without a range check, like the constructor's messageType.
        this.messageType = messageType;
    }

    public final void setProfileColor(String profileColor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileColor, "<set-?>");
        this.profileColor = profileColor;
    }

    public final void setSenderImage(String senderImage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(senderImage, "<set-?>");
        this.senderImage = senderImage;
    }

    public final void setSenderName(String senderName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(senderName, "<set-?>");
        this.senderName = senderName;
    }

    public final void setSetProgress(boolean setProgress) {
        this.setProgress = setProgress;
    }

    public final void setStatus(String status) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final void setUId(String uId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uId, "<set-?>");
        this.uId = uId;
    }

    // Bits set in defaultsMask make mediaPath, callDataModel and isGroupChange fall back to their defaults.
    public MessageModel(String message, String mediaPath, int messageType, String messageTime, String status, boolean setProgress, String mediaName, String senderName, String senderImage, String profileColor, CallDataModel callDataModel, boolean isGroupChange, String uId, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker messageDialogFragment) {
        // For example, a mask of 1026 (2 + 1024) passes null for mediaPath and callData and keeps
        // the given isGroupChange. A mask of 2048 passes false for isGroupChange. Any other bits
        // are ignored, and the strings still go through the primary constructor's null checks.
        this(message, (defaultsMask & 2) != 0 ? null : mediaPath, messageType, messageTime, status, setProgress, mediaName, senderName, senderImage, profileColor, (defaultsMask & 1024) != 0 ? null : callDataModel, (defaultsMask & 2048) != 0 ? false : isGroupChange, uId);
    }
}
