/*
 * Handles the end of the splash video by marking the ad as shown and suspending the video, then
 * either running app initialisation or showing the permission description fragment.
 */
package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

import com.ralvivex.main.R;
import com.jalmetro.common.utils.AppPrefs;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final SplashActivity activity;

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.isAdShown = true;
        this.activity.video.suspend();
        // A positive first-launch flag or a new user skips the permission fragment and runs both
        // init calls instead.
        if (AppPrefs.INSTANCE.getFirstLaunchFlag() > 0 || this.activity.isNewUser()) {
            this.activity.initAppState();
            this.activity.initUmeng();
            return;
        }
        this.activity.getSupportFragmentManager().beginTransaction().add(R.id.fl_parent, PermissionDescFragment.newInstance(), "PermissionDescFragment").commit();
        // The video view is removed 50 ms after the fragment transaction is committed rather than
        // at once.
        this.activity.flParent.postDelayed(new RemoveVideoRunnable(this), 50);
    }

    VideoCompletionListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
