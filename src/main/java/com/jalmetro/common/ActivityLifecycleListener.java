/*
 * Once registered with the Application, it writes one debug line per lifecycle step of every
 * activity; saving instance state is the only callback that logs nothing.
 */
package com.jalmetro.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * Logs each activity's lifecycle under BuglyAppLike's tag.
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    private final BuglyAppLike appLike;

    public ActivityLifecycleListener(BuglyAppLike appLike) {
        this.appLike = appLike;
    }

    /**
     * Every logged callback goes through here, so changing the tag or the format changes all of
     * them.
     */
    private void log(Activity activity, String event) {
        // Lines read as the activity's simple class name and the event, for example "MainActivity
        // resumed".
        Log.d(BuglyAppLike.TAG, activity.getClass().getSimpleName() + " " + event);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        log(activity, "created");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        log(activity, "started");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        log(activity, "resumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        log(activity, "paused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        log(activity, "stopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        log(activity, "destroyed");
    }
}
