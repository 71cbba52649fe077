/*
 * Runnable that clears Glide's disk image cache for the given context; Glide requires that call
 * off the main thread.
 */
package com.ralvivex.main.provider;

import android.content.Context;

import com.bumptech.glide.Glide;

final class ClearGlideCacheTask implements Runnable {
    final Context context;

    @Override
    public final void run() {
        Glide.get(context).clearDiskCache();
    }

    ClearGlideCacheTask(Context context) {
        this.context = context;
    }
}
