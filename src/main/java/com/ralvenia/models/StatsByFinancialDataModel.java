/*
 * Wraps a list of FinancialChartDatum with a message and an int status code. The list starts empty
 * and cannot be set to null, so callers can iterate getData() without a null check.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class StatsByFinancialDataModel
{
	private ArrayList<FinancialChartDatum> data;
	private String message;
	/**
	 * Primitive int, so an unset status reads as 0 rather than null.
	 */
	private int statusCode;
	
	public final ArrayList<FinancialChartDatum> getData()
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
	
	public StatsByFinancialDataModel()
	{
		data = new ArrayList<FinancialChartDatum>();
	}
	
	public final void setData(ArrayList<FinancialChartDatum> al)
	{
		// Throws on null so the list field stays non-null.
		Intrinsics.checkNotNullParameter(al, "<set-?>");
		data = al;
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
