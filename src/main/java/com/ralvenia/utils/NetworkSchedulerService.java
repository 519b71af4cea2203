/*
 * A JobService that, while its job runs, listens for connectivity change broadcasts through an
 * InternetConnectorReceiver created in onCreate. onStartJob registers the receiver and onStopJob
 * unregisters it, so each stop must follow a start on the same receiver.
 */
package com.ralvenia.utils;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.IntentFilter;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkSchedulerService extends JobService
{
	public InternetConnectorReceiver connectivityReceiver;
	
	@Override
	public void onCreate()
	{
		connectivityReceiver = new InternetConnectorReceiver();
	}
	
	@Override
	public boolean onStartJob(JobParameters jobParameters)
	{
		Intrinsics.checkNotNullParameter("onStartJob" + connectivityReceiver, "message");
		// Registered at runtime, so the receiver gets this broadcast only while the job is
		// running.
		registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
		// Returning true tells JobScheduler the job keeps running after this method returns, so
		// the receiver stays registered until onStopJob.
		return true;
	}
	
	@Override
	public boolean onStopJob(JobParameters jobParameters)
	{
		// onStartJob registers the receiver again when the job is retried.
		unregisterReceiver(connectivityReceiver);
		// Returning true asks JobScheduler to reschedule the job.
		return true;
	}
}
