/*
 * Starts saving the lesson video when clicked, but only if the preview activity reports that
 * saving is allowed.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.jalmetro.common.thread.ThreadPools;

final class EveryDayLessonClickListener implements View.OnClickListener {
    final EveryDayLessonPreviewActivity activity;

    @Override
    public final void onClick(View it) {
        if (this.activity.canSaveVideo()) {
            // The saving flag is set on the calling thread before the task is queued, so it is
            // already set when the task starts.
            this.activity.setSaving(true);
            // The single-thread pool runs queued save tasks one after another.
            ThreadPools.getSinglePool().execute(new SaveVideoToCameraTask(this));
        }

    }

    EveryDayLessonClickListener(EveryDayLessonPreviewActivity activity) {
        this.activity = activity;
    }
}
