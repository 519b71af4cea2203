/*
 * Pairs a FinancialDashboardData with a message; both stay null until their setters are called.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

@Keep
public final class StatsByFinancialNewModel
{
	private FinancialDashboardData data;
	private String message;
	
	public final FinancialDashboardData getData()
	{
		return data;
	}
	
	public final String getMessage()
	{
		return message;
	}
	
	public final void setData(FinancialDashboardData financialDashboardData)
	{
		data = financialDashboardData;
	}
	
	public final void setMessage(String str)
	{
		message = str;
	}
}
