/*
 * Pairs a UserDatas object with a message, both null until set.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class UserDetailResponse
{
	private UserDatas data;
	private String message;
	
	public final UserDatas getData()
	{
		return data;
	}
	
	public final String getMessage()
	{
		return message;
	}
	
	public final void setData(UserDatas userDatas)
	{
		data = userDatas;
	}
	
	public final void setMessage(String str)
	{
		message = str;
	}
}
