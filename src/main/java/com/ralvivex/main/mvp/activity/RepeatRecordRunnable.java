/*
 * Builds an output path tagged OUT and stores it as the sample name. It then joins the recorded
 * parts into that path, with an UploadPartCallback to handle the result.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.controller.VideoFileController;

final class RepeatRecordRunnable implements Runnable {
    final RepeatRecordMessageCallback holder;

    RepeatRecordRunnable(RepeatRecordMessageCallback repeatRecordMessageCallback) {
        this.holder = repeatRecordMessageCallback;
    }

    @Override
    public final void run() {
        // The sample name must be set first, because joinVideos reads it back through
        // getSampleName.
        this.holder.recordPart.setSampleName(this.holder.recordPart.activity.buildOutputPath((VideoFileController) null, "OUT"));
        this.holder.recordPart.activity.joinVideos(this.holder.recordPart.getPartLabels(), this.holder.recordPart.getSampleName(), new UploadPartCallback(this));
    }
}
