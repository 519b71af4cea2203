/*
 * Holds only a list of contact ids, which starts empty and cannot be set to null.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class UserOnlineModel
{
	private ArrayList<Integer> contacts;
	
	public final ArrayList<Integer> getContacts()
	{
		return contacts;
	}
	
	public UserOnlineModel()
	{
		contacts = new ArrayList<Integer>();
	}
	
	public final void setContacts(ArrayList<Integer> al)
	{
		Intrinsics.checkNotNullParameter(al, "<set-?>");
		contacts = al;
	}
}
