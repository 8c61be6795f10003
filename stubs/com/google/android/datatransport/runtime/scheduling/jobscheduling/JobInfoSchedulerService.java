/*
 * Stand-in for Google's datatransport JobInfoSchedulerService (transport-runtime is not served
 * here): the job that uploads queued events; nothing is queued here, so each job ends at once.
 * a is the shrinker's name of its static counter.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int a;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
