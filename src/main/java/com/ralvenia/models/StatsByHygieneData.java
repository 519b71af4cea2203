/*
 * Holds a ChartValues object and a list of FinancialHygieneChartDatum; the list starts empty and
 * its setter rejects null.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class StatsByHygieneData
{
	/**
	 * No setter in this class assigns chartValues, so a newly constructed instance returns null
	 * from getChartValues.
	 */
	private ChartValues chartValues;
	private ArrayList<FinancialHygieneChartDatum> financialChartData;
	
	public final ChartValues getChartValues()
	{
		return chartValues;
	}
	
	public final ArrayList<FinancialHygieneChartDatum> getFinancialChartData()
	{
		return financialChartData;
	}
	
	public StatsByHygieneData()
	{
		financialChartData = new ArrayList<FinancialHygieneChartDatum>();
	}
	
	public final void setFinancialChartData(ArrayList<FinancialHygieneChartDatum> al)
	{
		Intrinsics.checkNotNullParameter(al, "<set-?>");
		financialChartData = al;
	}
}
