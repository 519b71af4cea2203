/*
 * Holds the details sent about one call participant: the initiator and recipient ids, room id,
 * name, profile colour, file path, a nested CandidateModel and flags for sender, video call and
 * who is present. Each field has a getter and setter and no logic of its own. @Keep stops code
 * shrinking from removing or renaming the class and its members.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class SendCandidateModel
{
	/**
	 * Null until setCandidateDetails is called; the setter stores the given object itself, so
	 * later changes to it show through this model.
	 */
	private CandidateModel candidateDetails;
	private String filePath;
	private String firstName;
	private String initiatorId;
	/**
	 * Boxed Boolean, like the other three flags, so it is null until its setter is called;
	 * unboxing an unset flag to boolean throws NullPointerException.
	 */
	private Boolean isInitiatorPresent;
	private Boolean isRecipientPresent;
	private Boolean isSender;
	private Boolean isVideoCall;
	private String lastName;
	private String profileColor;
	private String recipientId;
	private String roomId;
	
	public final CandidateModel getCandidateDetails()
	{
		return candidateDetails;
	}
	
	public final String getFilePath()
	{
		return filePath;
	}
	
	public final String getFirstName()
	{
		return firstName;
	}
	
	public final String getInitiatorId()
	{
		return initiatorId;
	}
	
	public final String getLastName()
	{
		return lastName;
	}
	
	public final String getProfileColor()
	{
		return profileColor;
	}
	
	public final String getRecipientId()
	{
		return recipientId;
	}
	
	public final String getRoomId()
	{
		return roomId;
	}
	
	public final Boolean isInitiatorPresent()
	{
		return isInitiatorPresent;
	}
	
	public final Boolean isRecipientPresent()
	{
		return isRecipientPresent;
	}
	
	public final Boolean isSender()
	{
		return isSender;
	}
	
	public final Boolean isVideoCall()
	{
		return isVideoCall;
	}
	
	public final void setCandidateDetails(CandidateModel candidateModel)
	{
		candidateDetails = candidateModel;
	}
	
	public final void setFilePath(String str)
	{
		filePath = str;
	}
	
	public final void setFirstName(String str)
	{
		firstName = str;
	}
	
	public final void setInitiatorId(String str)
	{
		initiatorId = str;
	}
	
	public final void setInitiatorPresent(Boolean bool)
	{
		isInitiatorPresent = bool;
	}
	
	public final void setLastName(String str)
	{
		lastName = str;
	}
	
	public final void setProfileColor(String str)
	{
		profileColor = str;
	}
	
	public final void setRecipientId(String str)
	{
		recipientId = str;
	}
	
	public final void setRecipientPresent(Boolean bool)
	{
		isRecipientPresent = bool;
	}
	
	public final void setRoomId(String str)
	{
		roomId = str;
	}
	
	public final void setSender(Boolean bool)
	{
		isSender = bool;
	}
	
	public final void setVideoCall(Boolean bool)
	{
		isVideoCall = bool;
	}
}
