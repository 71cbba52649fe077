/*
 * Computes the total cache size text, then posts it to a SettingCacheSizeUpdater on the UI thread
 * for display.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.utils.CacheUtils;

class SettingLoadRunnable implements Runnable {
    final SettingActivity activity;

    SettingLoadRunnable(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        try {
            String cacheSize = CacheUtils.getTotalCacheSize(activity);

            activity.runOnUiThread(new SettingCacheSizeUpdater(this, cacheSize));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
