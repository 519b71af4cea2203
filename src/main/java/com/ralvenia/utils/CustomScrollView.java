package com.ralvenia.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * A NestedScrollView that can be switched off: with scrollingEnabled false, both touch hooks
 * return false without calling the parent. The view then neither scrolls nor consumes the gesture,
 * and touches still reach its children. Scrolling starts enabled.
 */
public final class CustomScrollView extends NestedScrollView
{
	public boolean scrollingEnabled;
	
	public CustomScrollView(Context context, AttributeSet attributeSet)
	{
		super(context, attributeSet);
		Intrinsics.checkNotNullParameter(context, "context");
		new LinkedHashMap();
		scrollingEnabled = true;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent motionEvent)
	{
		Intrinsics.checkNotNullParameter(motionEvent, "ev");
		// Returning false here never steals a gesture from a child, so a child such as a nested
		// list keeps its own scrolling.
		if(scrollingEnabled)
		{
			return super.onInterceptTouchEvent(motionEvent);
		}
		return false;
	}
	
	@SuppressLint({"ClickableViewAccessibility"})
	@Override
	public boolean onTouchEvent(MotionEvent motionEvent)
	{
		Intrinsics.checkNotNullParameter(motionEvent, "ev");
		// Returning false reports the touch as unhandled, so the parent view may handle it.
		if(scrollingEnabled)
		{
			return super.onTouchEvent(motionEvent);
		}
		return false;
	}
	
	/**
	 * Takes effect from the next touch event; a gesture already under way is not cancelled.
	 */
	public final void setEnableScrolling(boolean z)
	{
		scrollingEnabled = z;
	}
}
