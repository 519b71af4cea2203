/*
 * Pairs a UserAndPractices object with a message; each is null until set.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class UserAndPracticesListModel
{
	private UserAndPractices data;
	private String message;
	
	public final UserAndPractices getData()
	{
		return data;
	}

	public final String getMessage()
	{
		return message;
	}
	
	public final void setData(UserAndPractices userAndPractices)
	{
		data = userAndPractices;
	}
	
	public final void setMessage(String str)
	{
		message = str;
	}
}
