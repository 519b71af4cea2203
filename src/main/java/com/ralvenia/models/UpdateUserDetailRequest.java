/*
 * Asks for user details to be updated: a login id and a list of UpdateDetails entries. The list
 * starts empty, its setter rejects null, and the getter returns the live list for callers to fill.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class UpdateUserDetailRequest
{
	/**
	 * Primitive int, so it is 0 until setLoginId is called.
	 */
	private int loginId;
	private ArrayList<UpdateDetails> userAccess;
	
	public final int getLoginId()
	{
		return loginId;
	}
	
	public final ArrayList<UpdateDetails> getUserAccess()
	{
		return userAccess;
	}
	
	public UpdateUserDetailRequest()
	{
		userAccess = new ArrayList<UpdateDetails>();
	}
	
	public final void setLoginId(int i)
	{
		loginId = i;
	}
	
	public final void setUserAccess(ArrayList<UpdateDetails> al)
	{
		Intrinsics.checkNotNullParameter(al, "<set-?>");
		userAccess = al;
	}
}
