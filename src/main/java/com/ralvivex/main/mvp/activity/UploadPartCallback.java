/*
 * Listens to TXVideoJoiner on behalf of RepeatRecordActivity and ignores progress updates. On
 * completion it reads the activity and the output name through the owning RepeatRecordRunnable,
 * then handles the result on the main thread.
 */
package com.ralvivex.main.mvp.activity;

import android.widget.Toast;

import com.ralvivex.main.app.Route;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoJoiner;

/**
 * The recorded parts of the work mode were joined into one video: the progress view closes and
 * the preview screen opens on the joined file.
 */
final class UploadPartCallback implements TXVideoJoiner.TXVideoJoinerListener {
    final RepeatRecordRunnable task;

    UploadPartCallback(RepeatRecordRunnable task) {
        this.task = task;
    }

    @Override
    public void onJoinProgress(float progress) {
    }

    @Override
    public void onJoinComplete(TXVideoEditConstants.TXJoinerResult result) {
        // Both values are read on the joiner's thread before posting. output goes to the preview
        // screen on success and into the toast on failure.
        final RepeatRecordActivity activity = task.holder.recordPart.activity;
        final String output = task.holder.recordPart.getSampleName();
        activity.runOnUiThread(() -> {
            activity.showSynthesisProgress(false);
            // A retCode of 0 means success. A null result or any other code shows a toast naming
            // the output instead.
            if (result != null && result.retCode == 0) {
                Route.ToRepeatPreviewActivity(activity, activity.getTraceReadId(), output, activity.getAspectRatio(),
                        activity.getScheme(), activity.getTask(), activity.getLevelId(), activity.getGroupId(),
                        activity.getRecordTaskId(), activity.getImageUrl(), activity.getContentName(), activity.getDifficultyId());
            } else {
                Toast.makeText(activity, output + "合成失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
