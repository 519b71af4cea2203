package com.ralvenia.utils;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.IntentFilter;

import qg.j_2;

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
		j_2.f("message", "onStartJob" + connectivityReceiver);
		registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
		// Returning true marks the job as still running until jobFinished is called.
		return true;
	}
	
	@Override
	public boolean onStopJob(JobParameters jobParameters)
	{
		// Returning true asks the scheduler to retry the job after it is stopped.
		return true;
	}
}
