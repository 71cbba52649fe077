package com.ralvivex.main.mvp.activity;

import android.content.Context;

class ClearGlideCacheTask implements Runnable {
    final SettingActivity activity;

    ClearGlideCacheTask(SettingActivity activity) {
        this.activity = activity;
    }

    public void run() {
        com.bumptech.glide.Glide.get((Context) activity).clearDiskCache();
    }
}
