/*
 * Clears cached data for the settings screen: it deletes the video directory given by a new
 * VideoFileController, then has CacheUtils clear the remaining cache.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.controller.VideoFileController;
import com.ralvivex.main.utils.CacheUtils;

import java.io.File;

class SettingCacheRunnable implements Runnable {
    final SettingActivity activity;

    SettingCacheRunnable(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The absolute form of the video directory is passed, whatever form getVideoDir returns.
        File cacheDir = new VideoFileController().getVideoDir().getAbsoluteFile();

        activity.deleteDirectory(cacheDir);
        CacheUtils.clearAllCache(activity);
    }
}
