/*
 * Clears Glide's disk cache for the settings screen; Glide requires that call off the main thread.
 */
package com.ralvivex.main.mvp.activity;

class ClearGlideCacheTask implements Runnable {
    final SettingActivity activity;

    ClearGlideCacheTask(SettingActivity activity) {
        this.activity = activity;
    }

    public void run() {
        com.bumptech.glide.Glide.get(activity).clearDiskCache();
    }
}
