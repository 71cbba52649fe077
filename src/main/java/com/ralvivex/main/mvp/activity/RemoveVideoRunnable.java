/*
 * Runnable that takes the splash video view out of its parent layout; VideoCompletionListener
 * posts it 50 ms after adding the permission fragment.
 */
package com.ralvivex.main.mvp.activity;

class RemoveVideoRunnable implements Runnable {
    final VideoCompletionListener completionListener;

    @Override
    public void run() {
        SplashActivity activity = this.completionListener.activity;
        activity.flParent.removeView(activity.video);
    }

    RemoveVideoRunnable(VideoCompletionListener videoCompletionListener) {
        this.completionListener = videoCompletionListener;
    }
}
