/*
 * Glide listener for the learning report's share background. Both outcomes dismiss the activity's
 * loading state, and a loaded drawable becomes the cover before message 1 is sent to the
 * activity's handler.
 */
package com.ralvivex.main.mvp.activity;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class LearningReportImageListener implements RequestListener<Drawable> {
    final LearningReportShareBackgroundCallback owner;

    LearningReportImageListener(LearningReportShareBackgroundCallback learningReportCallback) {
        this.owner = learningReportCallback;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object obj, Target<Drawable> target, boolean z) {
        LearningReportActivity.dismissLoading(this.owner.activity);
        return true;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean z) {
        LearningReportActivity.dismissLoading(this.owner.activity);
        this.owner.activity.setCover(drawable);
        Handler handler = this.owner.activity.getHandler();
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
        // Returning true stops Glide from placing the drawable on the target itself; setCover
        // above receives it instead.
        return true;
    }
}
