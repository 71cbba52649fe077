package com.ralvivex.main.viewholder;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.view.TaskCoverView;
import com.jalmetro.common.log.AppLog;

/**
 * Runs on a pool thread: fetches the task's cover and hands it to the cover view on the UI thread,
 * unless the card has been rebound to another cover meanwhile.
 */
final class CoverLoadTask implements Runnable {
    private final TaskItemViewHolder holder;
    private final TaskCoverView coverView;
    private final String coverUrl;

    CoverLoadTask(TaskItemViewHolder holder, TaskCoverView coverView, String coverUrl) {
        this.holder = holder;
        this.coverView = coverView;
        this.coverUrl = coverUrl;
        coverView.setTag(coverUrl);
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(coverUrl)) {
            return;
        }
        try {
            final Bitmap cover = Glide.with(coverView.getContext().getApplicationContext())
                    .asBitmap()
                    .load(ApiClient.prependUrlPrefix(coverUrl))
                    .submit()
                    .get();
            coverView.post(new Runnable() {
                @Override
                public void run() {
                    if (coverUrl.equals(coverView.getTag())) {
                        coverView.setCover(cover);
                    }
                }
            });
        } catch (Exception e) {
            AppLog.logDebug("show", "task cover: " + e.getMessage());
        }
    }
}
