/*
 * Pairs an UpdateProfilePhotoDataResponse with a message; both are plain fields that stay null
 * until set.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class UpdateProfilePhotoResponse
{
	private UpdateProfilePhotoDataResponse data;
	private String message;
	
	public final UpdateProfilePhotoDataResponse getData()
	{
		return data;
	}
	
	public final String getMessage()
	{
		return message;
	}
	
	public final void setData(UpdateProfilePhotoDataResponse updateProfilePhotoDataResponse)
	{
		data = updateProfilePhotoDataResponse;
	}
	
	public final void setMessage(String str)
	{
		message = str;
	}
}
