/*
 * Wraps a StatsByHygieneData with a message and an int status code; data stays null until setData
 * is called, and an unset status reads 0.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class StatsByHygieneDataModel
{
	private StatsByHygieneData data;
	private String message;
	private int statusCode;
	
	public final StatsByHygieneData getData()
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
	
	public final void setData(StatsByHygieneData statsByHygieneData)
	{
		data = statsByHygieneData;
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
