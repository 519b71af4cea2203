/*
 * Carries a Boolean result with a message and an int status code. The result is boxed, so it has
 * three states: true, false and null when never set.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class TokenResponse
{
	private Boolean data;
	private String message;
	private int statusCode;
	
	public final Boolean getData()
	{
		return data;
	}
	
	public final String getMessage()
	{
		return message;
	}
	
	public final int getStatusCode()
	{
		return statusCode;
	}
	
	public final void setData(Boolean bool)
	{
		data = bool;
	}
	
	public final void setMessage(String str)
	{
		message = str;
	}
	
	public final void setStatusCode(int i)
	{
		statusCode = i;
	}
}
