/*
 * Pairs a login id with a list of contact ids; the list starts empty and its setter rejects null.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class SetOnline
{
	private ArrayList<Integer> Contacts;
	/**
	 * An int, so it reads 0 until setLoginId is called.
	 */
	private int LoginId;
	
	public final ArrayList<Integer> getContacts()
	{
		return Contacts;
	}
	
	public final int getLoginId()
	{
		return LoginId;
	}
	
	public SetOnline()
	{
		Contacts = new ArrayList<Integer>();
	}
	
	public final void setContacts(ArrayList<Integer> al)
	{
		Intrinsics.checkNotNullParameter(al, "<set-?>");
		Contacts = al;
	}
	
	public final void setLoginId(int i)
	{
		LoginId = i;
	}
}
