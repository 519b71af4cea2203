/*
 * Pairs an UpdateUserDataResponse with a message; both stay null until their setters run.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class UpdateUserDetailResponse
{
	private UpdateUserDataResponse data;
	private String message;
	
	public final UpdateUserDataResponse getData()
	{
		return data;
	}
	
	public final String getMessage()
	{
		return message;
	}
	
	public final void setData(UpdateUserDataResponse updateUserDataResponse)
	{
		data = updateUserDataResponse;
	}
	
	public final void setMessage(String str)
	{
		message = str;
	}
}
