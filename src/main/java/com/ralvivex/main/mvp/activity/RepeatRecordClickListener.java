/*
 * On click, if the controller's current part is not the last sampler entry, stops the preview,
 * seeks playback over the clip from startTime to startTime plus clipDuration, and clears the
 * cover130 image.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;
import android.widget.ImageView;

import com.ralvivex.main.R;

final class RepeatRecordClickListener implements View.OnClickListener {
    final RepeatRecordActivity.RecordController holder;

    @Override
    public final void onClick(View view) {
        // Example: with 3 sampler times, parts 0 and 1 act and part 2 does nothing. With an empty
        // list, size minus 1 is -1, so no part acts.
        if (this.holder.getCurrentPart() < this.holder.getSamplerTimes().size() - 1) {
            this.holder.activity.stopPreview();
            this.holder.activity.seekPlayback(this.holder.activity.getStartTime(), this.holder.activity.getStartTime() + this.holder.activity.getClipDuration());
            ((ImageView) this.holder.activity._$_findCachedViewById(R.id.cover130)).setImageDrawable(null);
        }
    }

    RepeatRecordClickListener(RepeatRecordActivity.RecordController recordController) {
        this.holder = recordController;
    }
}
