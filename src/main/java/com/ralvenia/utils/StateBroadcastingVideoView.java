/*
 * A VideoView that tells an optional PlayPauseListener after start() and pause() have run. Each
 * override calls the parent first and only then notifies, so the listener sees playback already
 * changed. With no listener set, both calls behave like a plain VideoView.
 */
package com.ralvenia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import java.util.LinkedHashMap;

public final class StateBroadcastingVideoView extends VideoView
{
	public PlayPauseListener playPauseListener;
	
	public StateBroadcastingVideoView(Context context, AttributeSet attributeSet)
	{
		super(context, attributeSet);
		new LinkedHashMap();
	}
	
	@Override
	public void pause()
	{
		super.pause();
		// Reads the field once into a local, so the null check and the call use the same listener.
		PlayPauseListener playPauseListener = this.playPauseListener;
		if(playPauseListener != null)
		{
			playPauseListener.onPause();
		}
	}
	
	/**
	 * Replaces any earlier listener; passing null stops the notifications.
	 */
	public final void setPlayPauseListener(PlayPauseListener playPauseListener)
	{
		this.playPauseListener = playPauseListener;
	}
	
	@Override
	public void start()
	{
		super.start();
		PlayPauseListener playPauseListener = this.playPauseListener;
		if(playPauseListener != null)
		{
			playPauseListener.onPlay();
		}
	}
	
	public interface PlayPauseListener
	{
		void onPlay();
		
		void onPause();
	}
}
