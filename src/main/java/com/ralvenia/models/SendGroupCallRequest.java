/*
 * Describes a group call request: group id and name, member ids, initiator, room, uId and a video
 * flag. Members start as an empty list, and the setter rejects null, so getGroupMembers never
 * returns null.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class SendGroupCallRequest
{
	private String groupId;
	/**
	 * Stored and returned by reference, so ids a caller adds to the list from getGroupMembers
	 * become part of this request.
	 */
	private ArrayList<Integer> groupMembers;
	private String groupName;
	private String initiatorId;
	private String roomId;
	private String uId;
	private Boolean isVideoCall;
	
	public final String getGroupId()
	{
		return groupId;
	}
	
	public final ArrayList<Integer> getGroupMembers()
	{
		return groupMembers;
	}
	
	public final String getGroupName()
	{
		return groupName;
	}
	
	public final String getInitiatorId()
	{
		return initiatorId;
	}
	
	public final String getRoomId()
	{
		return roomId;
	}
	
	public final String getUId()
	{
		return uId;
	}
	
	public final Boolean isVideoCall()
	{
		return isVideoCall;
	}
	
	public SendGroupCallRequest()
	{
		groupMembers = new ArrayList<Integer>();
	}
	
	public final void setGroupId(String str)
	{
		groupId = str;
	}
	
	public final void setGroupMembers(ArrayList<Integer> al)
	{
		// Throws if the list is null, which keeps the field non-null.
		Intrinsics.checkNotNullParameter(al, "<set-?>");
		groupMembers = al;
	}
	
	public final void setGroupName(String str)
	{
		groupName = str;
	}
	
	public final void setInitiatorId(String str)
	{
		initiatorId = str;
	}
	
	public final void setRoomId(String str)
	{
		roomId = str;
	}
	
	public final void setUId(String str)
	{
		uId = str;
	}
	
	public final void setVideoCall(Boolean bool)
	{
		isVideoCall = bool;
	}
}
